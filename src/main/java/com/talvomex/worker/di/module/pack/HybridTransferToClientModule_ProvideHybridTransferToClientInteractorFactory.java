/*
 * Produces HybridTransferToClientInteractor from HybridTransferToClientModule. It fetches the
 * hybrid pack storage, current pack storage, profile repository and arrival-time mapper from their
 * providers and passes them, in that order, to the module's
 * provideHybridTransferToClientInteractor. Another factory in this package, driven by
 * HybridStartToClientModule, builds the same type from the same four dependencies in the same
 * order. Each get() calls the module again and rejects a null result.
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

public final class HybridTransferToClientModule_ProvideHybridTransferToClientInteractorFactory implements Factory<HybridTransferToClientInteractor> {
  /**
   * Module whose provide method builds the interactor; held for the factory's lifetime.
   */
  private final HybridTransferToClientModule module;

  private final Provider<HybridPackStorage> hybridPackStorageProvider;

  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ArrivalTimeMapper> arrivalTimeMapperProvider;

  /**
   * Constructor stores references only; no provider is called here.
   */
  public HybridTransferToClientModule_ProvideHybridTransferToClientInteractorFactory(
      HybridTransferToClientModule module,
      Provider<HybridPackStorage> hybridPackStorageProvider,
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
    // Throws NullPointerException with this message if the module method returns null. Provider
    // failures propagate unchanged.
    return Preconditions.checkNotNull(
        module.provideHybridTransferToClientInteractor(hybridPackStorageProvider.get(), currentPackStorageProvider.get(), profileRepositoryProvider.get(), arrivalTimeMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator taking the same five arguments as the constructor.
   */
  public static Factory<HybridTransferToClientInteractor> create(
      HybridTransferToClientModule module, Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    return new HybridTransferToClientModule_ProvideHybridTransferToClientInteractorFactory(module, hybridPackStorageProvider, currentPackStorageProvider, profileRepositoryProvider, arrivalTimeMapperProvider);
  }
}
