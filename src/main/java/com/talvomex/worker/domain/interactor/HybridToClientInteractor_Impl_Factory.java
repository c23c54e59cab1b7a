/*
 * Supplies HybridToClientInteractor.Impl to Dagger from six providers: current and hybrid pack
 * storage, the orders API, the location service, the profile repository and the arrival time
 * mapper. Building the factory only stores the providers. Nothing is resolved until get() takes
 * one value from each and passes them by position to the Impl constructor. The static create
 * method builds the factory from the same six providers.
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.data.service.LocationService;
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HybridToClientInteractor_Impl_Factory implements Factory<HybridToClientInteractor.Impl> {
  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<HybridPackStorage> hybridPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ArrivalTimeMapper> arrivalTimeMapperProvider;

  /**
   * There are no null checks here. A null provider fails with a NullPointerException only when
   * get() calls it, not when the factory is built.
   */
  public HybridToClientInteractor_Impl_Factory(
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.hybridPackStorageProvider = hybridPackStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.arrivalTimeMapperProvider = arrivalTimeMapperProvider;
  }

  @Override
  public HybridToClientInteractor.Impl get() {
    // The six provider calls run left to right on every invocation. The argument order must match
    // the parameter order of the Impl constructor, and each call returns a fresh Impl.
    return new HybridToClientInteractor.Impl(currentPackStorageProvider.get(), hybridPackStorageProvider.get(), ordersApiProvider.get(), locationServiceProvider.get(), profileRepositoryProvider.get(), arrivalTimeMapperProvider.get());
  }

  public static Factory<HybridToClientInteractor.Impl> create(
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    // The return type is the Factory interface, so callers depend on the interface and not on this
    // class.
    return new HybridToClientInteractor_Impl_Factory(currentPackStorageProvider, hybridPackStorageProvider, ordersApiProvider, locationServiceProvider, profileRepositoryProvider, arrivalTimeMapperProvider);
  }
}
