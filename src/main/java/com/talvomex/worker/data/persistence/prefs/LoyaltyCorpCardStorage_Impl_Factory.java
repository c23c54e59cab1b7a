/*
 * Dagger factory for LoyaltyCorpCardStorage.Impl. Each get call asks the held provider for a
 * PreferencesManager and constructs a new Impl around it. Sharing between callers therefore comes
 * only from how that provider or the surrounding binding is scoped.
 */
package com.talvomex.worker.data.persistence.prefs;

import com.talvomex.worker.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyCorpCardStorage_Impl_Factory implements Factory<LoyaltyCorpCardStorage.Impl> {
  private final Provider<PreferencesManager> prefsProvider;

  public LoyaltyCorpCardStorage_Impl_Factory(Provider<PreferencesManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LoyaltyCorpCardStorage.Impl get() {
    return new LoyaltyCorpCardStorage.Impl(prefsProvider.get());
  }

  public static Factory<LoyaltyCorpCardStorage.Impl> create(
      Provider<PreferencesManager> prefsProvider) {
    return new LoyaltyCorpCardStorage_Impl_Factory(prefsProvider);
  }
}
