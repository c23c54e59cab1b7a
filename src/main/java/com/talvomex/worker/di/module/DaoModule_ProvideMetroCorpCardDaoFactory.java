/*
 * Supplies LoyaltyCorpCardStorage by calling the module's provideMetroCorpCardDao with the
 * PreferencesManager taken from its provider.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.prefs.LoyaltyCorpCardStorage;
import com.talvomex.worker.utils.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideMetroCorpCardDaoFactory implements Factory<LoyaltyCorpCardStorage> {
  private final DaoModule module;

  private final Provider<PreferencesManager> prefsProvider;

  public DaoModule_ProvideMetroCorpCardDaoFactory(DaoModule module,
      Provider<PreferencesManager> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LoyaltyCorpCardStorage get() {
    // Resolves the preferences provider and calls provideMetroCorpCardDao anew each time, keeping
    // nothing between calls. If that method yields null, NullPointerException is thrown with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideMetroCorpCardDao(prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, taking the same two arguments.
   */
  public static Factory<LoyaltyCorpCardStorage> create(DaoModule module,
      Provider<PreferencesManager> prefsProvider) {
    return new DaoModule_ProvideMetroCorpCardDaoFactory(module, prefsProvider);
  }
}
