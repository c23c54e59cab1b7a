/*
 * Builds a LoginInteractor for Dagger by passing a ProfileRepository and a PreferencesManager,
 * each taken from its provider at call time, into the login module's provideLoginInteractor.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.domain.interactor.LoginInteractor;
import com.talvomex.worker.utils.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLoginInteractorFactory implements Factory<LoginInteractor> {
  private final LoginActivityModule module;
  private final Provider<ProfileRepository> profileRepositoryProvider;
  private final Provider<PreferencesManager> prefsProvider;

  public LoginActivityModule_ProvideLoginInteractorFactory(LoginActivityModule module,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<PreferencesManager> prefsProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LoginInteractor get() {
    // Nothing is cached here, so every get() resolves both providers and calls the module method
    // again. A null return fails fast with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginInteractor(profileRepositoryProvider.get(), prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<LoginInteractor> create(LoginActivityModule module,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<PreferencesManager> prefsProvider) {
    return new LoginActivityModule_ProvideLoginInteractorFactory(module, profileRepositoryProvider, prefsProvider);
  }
}
