/*
 * Creates the OrderDetailsRepository from the OrdersApi and a SchedulersProvider. Both are
 * requested from providers inside get() and handed to the repository module's
 * provideOrderDetailsRepository.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.data.system.SchedulersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOrderDetailsRepositoryFactory implements Factory<OrderDetailsRepository> {
  private final RepositoryModule module;
  private final Provider<OrdersApi> ordersApiProvider;
  private final Provider<SchedulersProvider> schedulersProvider;

  public RepositoryModule_ProvideOrderDetailsRepositoryFactory(RepositoryModule module,
      Provider<OrdersApi> ordersApiProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.ordersApiProvider = ordersApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OrderDetailsRepository get() {
    // The API is resolved before the schedulers. Because the factory caches nothing, each request
    // gathers its inputs and calls the module again, and a null result throws NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideOrderDetailsRepository(ordersApiProvider.get(), schedulersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Produces the same factory as the constructor does with these three arguments.
   */
  public static Factory<OrderDetailsRepository> create(RepositoryModule module,
      Provider<OrdersApi> ordersApiProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new RepositoryModule_ProvideOrderDetailsRepositoryFactory(module, ordersApiProvider, schedulersProvider);
  }
}
