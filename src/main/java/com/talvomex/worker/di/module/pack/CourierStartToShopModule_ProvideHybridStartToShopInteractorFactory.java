/*
 * Builds the HybridToShopInteractor by passing six provider-supplied dependencies to
 * CourierStartToShopModule.provideHybridStartToShopInteractor. The same module backs the presenter
 * factory for this screen, and that factory takes a HybridToShopInteractor provider, the type
 * produced here. No object is kept between calls. Each get() resolves every dependency again and
 * asks the module for a fresh result.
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

public final class CourierStartToShopModule_ProvideHybridStartToShopInteractorFactory implements Factory<HybridToShopInteractor> {
  private final CourierStartToShopModule module;

  /**
   * Despite its name, this holds the CurrentPackStorage source, and it is always passed as the
   * first module argument.
   */
  private final Provider<CurrentPackStorage> packOrderStorageProvider;

  private final Provider<HybridPackStorage> hybridPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<OrderRepository> ordersRepositoryProvider;

  private final Provider<ArrivalTimeMapper> arrivalTimeMapperProvider;

  public CourierStartToShopModule_ProvideHybridStartToShopInteractorFactory(CourierStartToShopModule module, Provider<CurrentPackStorage> packOrderStorageProvider, Provider<HybridPackStorage> hybridPackStorageProvider, Provider<OrdersApi> ordersApiProvider, Provider<LocationService> locationServiceProvider, Provider<OrderRepository> ordersRepositoryProvider, Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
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
    // Java evaluates arguments left to right, so the providers are queried in this order:
    // CurrentPackStorage, HybridPackStorage, OrdersApi, LocationService, OrderRepository, then
    // ArrivalTimeMapper. If any provider throws, the later ones and the module method are never
    // reached. A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.provideHybridStartToShopInteractor(packOrderStorageProvider.get(), hybridPackStorageProvider.get(), ordersApiProvider.get(), locationServiceProvider.get(), ordersRepositoryProvider.get(), arrivalTimeMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor. The arguments are kept as passed and are not checked for
   * null.
   */
  public static Factory<HybridToShopInteractor> create(CourierStartToShopModule module, Provider<CurrentPackStorage> packOrderStorageProvider, Provider<HybridPackStorage> hybridPackStorageProvider, Provider<OrdersApi> ordersApiProvider, Provider<LocationService> locationServiceProvider, Provider<OrderRepository> ordersRepositoryProvider, Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    return new CourierStartToShopModule_ProvideHybridStartToShopInteractorFactory(module, packOrderStorageProvider, hybridPackStorageProvider, ordersApiProvider, locationServiceProvider, ordersRepositoryProvider, arrivalTimeMapperProvider);
  }
}
