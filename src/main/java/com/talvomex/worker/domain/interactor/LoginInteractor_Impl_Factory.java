/*
 * Supplies LoginInteractor.Impl to Dagger from a profile repository provider and a
 * PreferencesManager provider. Both are held unresolved until get() asks each one once.
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginInteractor_Impl_Factory implements Factory<LoginInteractor.Impl> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<PreferencesManager> prefsProvider;

  public LoginInteractor_Impl_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesManager> prefsProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LoginInteractor.Impl get() {
    // A new Impl is built on every call. The repository comes first and the preferences second,
    // matching the Impl constructor.
    return new LoginInteractor.Impl(profileRepositoryProvider.get(), prefsProvider.get());
  }

  public static Factory<LoginInteractor.Impl> create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PreferencesManager> prefsProvider) {
    return new LoginInteractor_Impl_Factory(profileRepositoryProvider, prefsProvider);
  }
}
