/*
 * Produces HybridToShopInteractor.Impl for Dagger. It holds providers for current and hybrid pack
 * storage, the orders API, the location service, the order repository and the arrival time mapper.
 * Each get() resolves all six in field order and passes them by position into a new Impl. The
 * static create gives the same result as calling the constructor directly.
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.data.repository.OrderRepository;
import com.talvomex.worker.data.service.LocationService;
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HybridToShopInteractor_Impl_Factory implements Factory<HybridToShopInteractor.Impl> {
  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<HybridPackStorage> hybridPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  private final Provider<LocationService> locationServiceProvider;

  /**
   * This field is named ordersRepositoryProvider but its type is OrderRepository. It supplies the
   * fifth Impl constructor argument.
   */
  private final Provider<OrderRepository> ordersRepositoryProvider;

  private final Provider<ArrivalTimeMapper> arrivalTimeMapperProvider;

  /**
   * The constructor only assigns fields. A null provider goes unnoticed until get() dereferences
   * it and throws a NullPointerException.
   */
  public HybridToShopInteractor_Impl_Factory(
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<OrderRepository> ordersRepositoryProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.hybridPackStorageProvider = hybridPackStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.arrivalTimeMapperProvider = arrivalTimeMapperProvider;
  }

  @Override
  public HybridToShopInteractor.Impl get() {
    // Each call queries every provider once, left to right, and builds a new Impl. The result
    // therefore reflects whatever each provider returns at that moment.
    return new HybridToShopInteractor.Impl(currentPackStorageProvider.get(), hybridPackStorageProvider.get(), ordersApiProvider.get(), locationServiceProvider.get(), ordersRepositoryProvider.get(), arrivalTimeMapperProvider.get());
  }

  public static Factory<HybridToShopInteractor.Impl> create(
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<OrderRepository> ordersRepositoryProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    return new HybridToShopInteractor_Impl_Factory(currentPackStorageProvider, hybridPackStorageProvider, ordersApiProvider, locationServiceProvider, ordersRepositoryProvider, arrivalTimeMapperProvider);
  }
}
