/*
 * Supplies ContractDetailsPresenter through Dagger's Factory interface by storing a ContractModule
 * plus providers for PhotoInteractor, SchedulersProvider and ResourceManager. The providers are
 * resolved only inside get(), which passes their values to provideContractDetailsPresenter and
 * checks the result for null.
 */
package com.talvomex.worker.di.module.contract;

import com.talvomex.worker.data.system.ResourceManager;
import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.ui.login.contract.details.ContractDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractModule_ProvideContractDetailsPresenterFactory implements Factory<ContractDetailsPresenter> {
  /**
   * Holds the module that builds the presenter. It is set once in the constructor and read on
   * every get().
   */
  private final ContractModule module;

  private final Provider<PhotoInteractor> photoInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public ContractModule_ProvideContractDetailsPresenterFactory(
      ContractModule module, 
      Provider<PhotoInteractor> photoInteractorProvider, 
      Provider<SchedulersProvider> schedulersProvider, 
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.photoInteractorProvider = photoInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ContractDetailsPresenter get() {
    // The arguments are evaluated left to right, so the photo interactor is fetched first. If any
    // provider throws, the module is never called. A null return becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideContractDetailsPresenter(photoInteractorProvider.get(), schedulersProvider.get(), resourceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory from the same four references the constructor takes. No argument is
   * checked here.
   */
  public static Factory<ContractDetailsPresenter> create(ContractModule module, Provider<PhotoInteractor> photoInteractorProvider, Provider<SchedulersProvider> schedulersProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new ContractModule_ProvideContractDetailsPresenterFactory(module, photoInteractorProvider, schedulersProvider, resourceManagerProvider);
  }
}
