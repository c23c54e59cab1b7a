/*
 * Dagger factory for FcmTokenStorage.Impl. Every get asks the stored provider for a
 * PreferencesManager and returns a fresh Impl built on it. The static create method is simply
 * another way to call the constructor.
 */
package com.talvomex.worker.data.persistence.prefs;

import com.talvomex.worker.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmTokenStorage_Impl_Factory implements Factory<FcmTokenStorage.Impl> {
  private final Provider<PreferencesManager> prefsProvider;

  public FcmTokenStorage_Impl_Factory(Provider<PreferencesManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FcmTokenStorage.Impl get() {
    return new FcmTokenStorage.Impl(prefsProvider.get());
  }

  public static Factory<FcmTokenStorage.Impl> create(
      Provider<PreferencesManager> prefsProvider) {
    return new FcmTokenStorage_Impl_Factory(prefsProvider);
  }
}
