/*
 * Supplies SplashScreenPresenter through Dagger's Factory interface from a SplashScreenModule and
 * three providers, for the splash interactor, schedulers and profile interactor. get() resolves
 * those providers in that order and hands the values to provideSpalshPresenter, then rejects a
 * null result.
 */
package com.talvomex.worker.di.module.main;

import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.splash.SplashInteractor;
import com.talvomex.worker.domain.usecase.ProfileInteractor;
import com.talvomex.worker.ui.splash.SplashScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashScreenModule_ProvideSpalshPresenterFactory implements Factory<SplashScreenPresenter> {
  /**
   * The module is stored as given and is called only inside get().
   */
  private final SplashScreenModule module;

  private final Provider<SplashInteractor> splashInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  public SplashScreenModule_ProvideSpalshPresenterFactory(
      SplashScreenModule module, 
      Provider<SplashInteractor> splashInteractorProvider, 
      Provider<SchedulersProvider> schedulersProvider, 
      Provider<ProfileInteractor> profileInteractorProvider) {
    this.module = module;
    this.splashInteractorProvider = splashInteractorProvider;
    this.schedulersProvider = schedulersProvider;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public SplashScreenPresenter get() {
    // Each call fetches three fresh provider values and makes one module call. If a provider
    // fails, the later ones are not asked and no presenter is made.
    return Preconditions.checkNotNull(
        module.provideSpalshPresenter(splashInteractorProvider.get(), schedulersProvider.get(), profileInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static Factory<SplashScreenPresenter> create(SplashScreenModule module, Provider<SplashInteractor> splashInteractorProvider, Provider<SchedulersProvider> schedulersProvider, Provider<ProfileInteractor> profileInteractorProvider) {
    return new SplashScreenModule_ProvideSpalshPresenterFactory(module, splashInteractorProvider, schedulersProvider, profileInteractorProvider);
  }
}
