/*
 * Produces HybridTransferToClientInteractor for HybridStartToClientModule. get() fetches the
 * hybrid pack storage, current pack storage, profile repository and arrival-time mapper and passes
 * them to the module's provideHybridTransferToClientInteractor. No result is cached, and a null
 * return throws NullPointerException.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.domain.interactor.HybridTransferToClientInteractor;
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HybridStartToClientModule_ProvideHybridTransferToClientInteractorFactory implements Factory<HybridTransferToClientInteractor> {
  private final HybridStartToClientModule module;

  /**
   * Hybrid pack storage comes first and current pack storage second here, the reverse of the
   * to-client interactor factory. The module method's signature decides this order.
   */
  private final Provider<HybridPackStorage> hybridPackStorageProvider;

  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ArrivalTimeMapper> arrivalTimeMapperProvider;

  /**
   * Stores the module and providers only; nothing is resolved until get().
   */
  public HybridStartToClientModule_ProvideHybridTransferToClientInteractorFactory(
      HybridStartToClientModule module, Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    this.module = module;
    this.hybridPackStorageProvider = hybridPackStorageProvider;
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.arrivalTimeMapperProvider = arrivalTimeMapperProvider;
  }

  @Override
  public HybridTransferToClientInteractor get() {
    // Null from the module method becomes NullPointerException with this message. Provider
    // exceptions pass through unchanged.
    return Preconditions.checkNotNull(
        module.provideHybridTransferToClientInteractor(hybridPackStorageProvider.get(), currentPackStorageProvider.get(), profileRepositoryProvider.get(), arrivalTimeMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method with the same parameters as the constructor.
   */
  public static Factory<HybridTransferToClientInteractor> create(
      HybridStartToClientModule module, Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    return new HybridStartToClientModule_ProvideHybridTransferToClientInteractorFactory(module, hybridPackStorageProvider, currentPackStorageProvider, profileRepositoryProvider, arrivalTimeMapperProvider);
  }
}
