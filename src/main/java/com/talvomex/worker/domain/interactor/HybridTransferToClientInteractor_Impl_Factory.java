/*
 * Creates HybridTransferToClientInteractor.Impl for Dagger from hybrid pack storage, current pack
 * storage, the profile repository and the arrival time mapper. Its parameter order puts hybrid
 * storage before current storage, the reverse of the other hybrid factories in this package. The
 * providers are kept unresolved until get().
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HybridTransferToClientInteractor_Impl_Factory implements Factory<HybridTransferToClientInteractor.Impl> {
  private final Provider<HybridPackStorage> hybridPackStorageProvider;

  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ArrivalTimeMapper> arrivalTimeMapperProvider;

  /**
   * The hybrid-first parameter order must be kept in the constructor, in create and in get(). That
   * keeps them aligned with the Impl constructor's argument order.
   */
  public HybridTransferToClientInteractor_Impl_Factory(
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    this.hybridPackStorageProvider = hybridPackStorageProvider;
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.arrivalTimeMapperProvider = arrivalTimeMapperProvider;
  }

  @Override
  public HybridTransferToClientInteractor.Impl get() {
    // Four provider lookups run left to right on each call, and each call returns a new Impl.
    return new HybridTransferToClientInteractor.Impl(hybridPackStorageProvider.get(), currentPackStorageProvider.get(), profileRepositoryProvider.get(), arrivalTimeMapperProvider.get());
  }

  public static Factory<HybridTransferToClientInteractor.Impl> create(
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    return new HybridTransferToClientInteractor_Impl_Factory(hybridPackStorageProvider, currentPackStorageProvider, profileRepositoryProvider, arrivalTimeMapperProvider);
  }
}
