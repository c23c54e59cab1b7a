/*
 * Supplies FcmTokenStorage by passing the PreferencesManager from its provider to the module's
 * provideFcmTokenStorage.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.prefs.FcmTokenStorage;
import com.talvomex.worker.utils.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideFcmTokenStorageFactory implements Factory<FcmTokenStorage> {
  private final DaoModule module;

  private final Provider<PreferencesManager> prefsProvider;

  public DaoModule_ProvideFcmTokenStorageFactory(DaoModule module,
      Provider<PreferencesManager> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FcmTokenStorage get() {
    // Fetches the preferences object and calls the module on every invocation, because no result
    // is kept. If the module returns null, a NullPointerException with the message below is
    // thrown.
    return Preconditions.checkNotNull(
        module.provideFcmTokenStorage(prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut with the same effect as the constructor.
   */
  public static Factory<FcmTokenStorage> create(DaoModule module,
      Provider<PreferencesManager> prefsProvider) {
    return new DaoModule_ProvideFcmTokenStorageFactory(module, prefsProvider);
  }
}
