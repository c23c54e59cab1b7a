/*
 * Supplies LocationStorage by passing the PreferencesManager from its provider to the module's
 * provideLocationDao.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.prefs.LocationStorage;
import com.talvomex.worker.utils.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideLocationDaoFactory implements Factory<LocationStorage> {
  private final DaoModule module;

  private final Provider<PreferencesManager> prefsProvider;

  public DaoModule_ProvideLocationDaoFactory(DaoModule module,
      Provider<PreferencesManager> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LocationStorage get() {
    // The preferences provider is consulted and the module method is run on every call, so this
    // class never reuses an earlier result. A null from the module triggers NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideLocationDao(prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory exactly as the constructor does.
   */
  public static Factory<LocationStorage> create(DaoModule module,
      Provider<PreferencesManager> prefsProvider) {
    return new DaoModule_ProvideLocationDaoFactory(module, prefsProvider);
  }
}
