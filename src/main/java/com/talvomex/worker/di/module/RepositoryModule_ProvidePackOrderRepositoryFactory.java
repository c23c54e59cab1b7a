/*
 * Supplies an OrderRepository by taking an OrdersApi, an OrderCache, a LocationService and a
 * ProfileRepository from their providers and passing them to the module's
 * providePackOrderRepository method. The constructor or the static create method captures the
 * module and the four providers once. Each get call then resolves the providers again and calls
 * the module again, so this class keeps no result of its own. If the module returns null, get
 * throws a NullPointerException instead of returning it.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.cache.OrderCache;
import com.talvomex.worker.data.repository.OrderRepository;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.data.service.LocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePackOrderRepositoryFactory implements Factory<OrderRepository> {
  /**
   * The module whose providePackOrderRepository builds the repository; every get call goes to this
   * same module object.
   */
  private final RepositoryModule module;

  private final Provider<OrdersApi> ordersApiProvider;

  private final Provider<OrderCache> orderCacheProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public RepositoryModule_ProvidePackOrderRepositoryFactory(
      RepositoryModule module,
      Provider<OrdersApi> ordersApiProvider,
      Provider<OrderCache> orderCacheProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.ordersApiProvider = ordersApiProvider;
    this.orderCacheProvider = orderCacheProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public OrderRepository get() {
    // The providers are resolved left to right in parameter order before the module method runs.
    // If one of them fails, for example the LocationService provider, ProfileRepository is never
    // requested. checkNotNull throws NullPointerException with the message below when the module
    // returns null.
    return Preconditions.checkNotNull(
        module.providePackOrderRepository(
            ordersApiProvider.get(),
            orderCacheProvider.get(),
            locationServiceProvider.get(),
            profileRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that returns the same object the constructor would build, typed as Factory
   * so callers depend only on get.
   */
  public static Factory<OrderRepository> create(
      RepositoryModule module,
      Provider<OrdersApi> ordersApiProvider,
      Provider<OrderCache> orderCacheProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new RepositoryModule_ProvidePackOrderRepositoryFactory(
        module,
        ordersApiProvider,
        orderCacheProvider,
        locationServiceProvider,
        profileRepositoryProvider);
  }
}
