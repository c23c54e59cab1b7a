/*
 * Produces HybridToClientInteractor by resolving six dependencies and passing them to the module's
 * provideHybridToClientInteractor. The dependencies are two pack storages, the orders API, a
 * location service, the profile repository and an arrival-time mapper. Each is looked up from its
 * provider only when get() is called. No result is cached here, so repeated get() calls invoke the
 * module method again, and a null return raises NullPointerException.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.data.service.LocationService;
import com.talvomex.worker.domain.interactor.HybridToClientInteractor;
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HybridStartToClientModule_ProvideHybridToClientInteractorFactory implements Factory<HybridToClientInteractor> {
  private final HybridStartToClientModule module;

  /**
   * Supplies the CurrentPackStorage, which the module method takes as its first argument.
   */
  private final Provider<CurrentPackStorage> packOrderStorageProvider;

  private final Provider<HybridPackStorage> hybridPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ArrivalTimeMapper> arrivalTimeMapperProvider;

  /**
   * Only stores the module and providers; no provider is called here.
   */
  public HybridStartToClientModule_ProvideHybridToClientInteractorFactory(
      HybridStartToClientModule module, Provider<CurrentPackStorage> packOrderStorageProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider, Provider<LocationService> locationServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    this.module = module;
    this.packOrderStorageProvider = packOrderStorageProvider;
    this.hybridPackStorageProvider = hybridPackStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.arrivalTimeMapperProvider = arrivalTimeMapperProvider;
  }

  @Override
  public HybridToClientInteractor get() {
    // Each provider.get() runs in argument order before the module method is entered: current pack
    // storage, hybrid pack storage, orders API, location, profile repository, then arrival-time
    // mapper. Any exception from a provider propagates out of get() unchanged.
    return Preconditions.checkNotNull(
        module.provideHybridToClientInteractor(packOrderStorageProvider.get(), hybridPackStorageProvider.get(), ordersApiProvider.get(), locationServiceProvider.get(), profileRepositoryProvider.get(), arrivalTimeMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the instance through the Factory interface.
   */
  public static Factory<HybridToClientInteractor> create(
      HybridStartToClientModule module, Provider<CurrentPackStorage> packOrderStorageProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider, Provider<LocationService> locationServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    return new HybridStartToClientModule_ProvideHybridToClientInteractorFactory(module, packOrderStorageProvider, hybridPackStorageProvider, ordersApiProvider, locationServiceProvider, profileRepositoryProvider, arrivalTimeMapperProvider);
  }
}
