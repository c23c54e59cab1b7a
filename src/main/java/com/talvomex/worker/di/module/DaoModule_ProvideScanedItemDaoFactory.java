/*
 * Supplies ScanAllItemsStorage by calling the module's provideScanedItemDao with the
 * PreferencesManager taken from its provider.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.prefs.ScanAllItemsStorage;
import com.talvomex.worker.utils.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideScanedItemDaoFactory implements Factory<ScanAllItemsStorage> {
  private final DaoModule module;

  private final Provider<PreferencesManager> prefsProvider;

  public DaoModule_ProvideScanedItemDaoFactory(DaoModule module,
      Provider<PreferencesManager> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ScanAllItemsStorage get() {
    // Nothing is cached, so every call fetches preferences again and asks the module again. If the
    // module returns null, NullPointerException with the message below is thrown.
    return Preconditions.checkNotNull(
        module.provideScanedItemDao(prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor.
   */
  public static Factory<ScanAllItemsStorage> create(DaoModule module,
      Provider<PreferencesManager> prefsProvider) {
    return new DaoModule_ProvideScanedItemDaoFactory(module, prefsProvider);
  }
}
