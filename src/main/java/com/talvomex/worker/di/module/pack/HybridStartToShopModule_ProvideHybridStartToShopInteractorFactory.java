/*
 * Produces HybridToShopInteractor by resolving six dependencies and calling the module's
 * provideHybridStartToShopInteractor. Each time get() runs, it fetches the pack storages, orders
 * API, location service, order repository and arrival-time mapper from their providers in that
 * order. The factory keeps no copy of what the module returns. The bound type is
 * HybridToShopInteractor, the same type the presenter factory in this package asks its provider
 * for.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.data.repository.OrderRepository;
import com.talvomex.worker.data.service.LocationService;
import com.talvomex.worker.domain.interactor.HybridToShopInteractor;
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HybridStartToShopModule_ProvideHybridStartToShopInteractorFactory implements Factory<HybridToShopInteractor> {
  private final HybridStartToShopModule module;

  /**
   * Holds the CurrentPackStorage provider, whose value is the first argument to the module method.
   */
  private final Provider<CurrentPackStorage> packOrderStorageProvider;

  private final Provider<HybridPackStorage> hybridPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  private final Provider<LocationService> locationServiceProvider;

  /**
   * Order repository provider. This interactor takes OrderRepository where the to-client
   * interactor takes ProfileRepository.
   */
  private final Provider<OrderRepository> ordersRepositoryProvider;

  private final Provider<ArrivalTimeMapper> arrivalTimeMapperProvider;

  /**
   * Stores references only; providers are not called until get().
   */
  public HybridStartToShopModule_ProvideHybridStartToShopInteractorFactory(
      HybridStartToShopModule module, Provider<CurrentPackStorage> packOrderStorageProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider, Provider<LocationService> locationServiceProvider,
      Provider<OrderRepository> ordersRepositoryProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    this.module = module;
    this.packOrderStorageProvider = packOrderStorageProvider;
    this.hybridPackStorageProvider = hybridPackStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.arrivalTimeMapperProvider = arrivalTimeMapperProvider;
  }

  @Override
  public HybridToShopInteractor get() {
    // A null interactor from the module fails here with NullPointerException rather than reaching
    // any caller.
    return Preconditions.checkNotNull(
        module.provideHybridStartToShopInteractor(packOrderStorageProvider.get(), hybridPackStorageProvider.get(), ordersApiProvider.get(), locationServiceProvider.get(), ordersRepositoryProvider.get(), arrivalTimeMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator mirroring the constructor; returns the Factory interface type.
   */
  public static Factory<HybridToShopInteractor> create(
      HybridStartToShopModule module, Provider<CurrentPackStorage> packOrderStorageProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider, Provider<LocationService> locationServiceProvider,
      Provider<OrderRepository> ordersRepositoryProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    return new HybridStartToShopModule_ProvideHybridStartToShopInteractorFactory(module, packOrderStorageProvider, hybridPackStorageProvider, ordersApiProvider, locationServiceProvider, ordersRepositoryProvider, arrivalTimeMapperProvider);
  }
}
