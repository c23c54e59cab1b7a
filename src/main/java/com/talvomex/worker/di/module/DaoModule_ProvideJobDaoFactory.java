/*
 * Supplies CheckinStorage by calling the module's provideJobDao with the PreferencesManager taken
 * from its provider.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.prefs.CheckinStorage;
import com.talvomex.worker.utils.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideJobDaoFactory implements Factory<CheckinStorage> {
  private final DaoModule module;

  private final Provider<PreferencesManager> prefsProvider;

  public DaoModule_ProvideJobDaoFactory(DaoModule module,
      Provider<PreferencesManager> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CheckinStorage get() {
    // Each call pulls a fresh value from the preferences provider and asks the module again, with
    // no caching here. A null from provideJobDao raises NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideJobDao(prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, with no extra checks.
   */
  public static Factory<CheckinStorage> create(DaoModule module,
      Provider<PreferencesManager> prefsProvider) {
    return new DaoModule_ProvideJobDaoFactory(module, prefsProvider);
  }
}
