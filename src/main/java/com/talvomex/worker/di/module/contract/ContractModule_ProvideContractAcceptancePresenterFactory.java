/*
 * Supplies ContractAcceptancePresenter through Dagger's Factory interface by holding a
 * ContractModule and three providers and handing them to provideContractAcceptancePresenter on
 * each get(). The constructor and create only store references, so nothing is resolved until get()
 * runs. Each call then asks every provider for its value, in argument order, and checks the
 * module's result for null.
 */
package com.talvomex.worker.di.module.contract;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.usecase.ProfileInteractor;
import com.talvomex.worker.ui.login.contract.acceptance.ContractAcceptancePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractModule_ProvideContractAcceptancePresenterFactory implements Factory<ContractAcceptancePresenter> {
  /**
   * The module whose provideContractAcceptancePresenter builds the presenter; get() dereferences
   * it without a prior check.
   */
  private final ContractModule module;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public ContractModule_ProvideContractAcceptancePresenterFactory(
      ContractModule module, 
      Provider<ProfileInteractor> profileInteractorProvider, 
      Provider<SchedulersProvider> schedulersProvider, 
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.profileInteractorProvider = profileInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ContractAcceptancePresenter get() {
    // No presenter is cached here. Two get() calls mean two module calls and six provider lookups.
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideContractAcceptancePresenter(profileInteractorProvider.get(), schedulersProvider.get(), resourceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the public constructor but returns the Factory interface type.
   */
  public static Factory<ContractAcceptancePresenter> create(ContractModule module, Provider<ProfileInteractor> profileInteractorProvider, Provider<SchedulersProvider> schedulersProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new ContractModule_ProvideContractAcceptancePresenterFactory(module, profileInteractorProvider, schedulersProvider, resourceManagerProvider);
  }
}
