/*
 * Supplies ScanOneItemStorage by passing the PreferencesManager from its provider to the module's
 * provideScanOneItemDao.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.prefs.ScanOneItemStorage;
import com.talvomex.worker.utils.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideScanOneItemDaoFactory implements Factory<ScanOneItemStorage> {
  private final DaoModule module;

  private final Provider<PreferencesManager> prefsProvider;

  public DaoModule_ProvideScanOneItemDaoFactory(DaoModule module,
      Provider<PreferencesManager> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ScanOneItemStorage get() {
    // Re-resolves the preferences provider and re-runs the module method on each call, with no
    // stored result. A null return raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideScanOneItemDao(prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory exactly as the constructor does.
   */
  public static Factory<ScanOneItemStorage> create(DaoModule module,
      Provider<PreferencesManager> prefsProvider) {
    return new DaoModule_ProvideScanOneItemDaoFactory(module, prefsProvider);
  }
}
