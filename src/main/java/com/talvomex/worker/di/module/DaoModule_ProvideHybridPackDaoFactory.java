/*
 * Supplies HybridPackStorage through the module's provideHybridPackDao, fed with the
 * PreferencesManager that its provider returns.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.utils.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideHybridPackDaoFactory implements Factory<HybridPackStorage> {
  private final DaoModule module;

  private final Provider<PreferencesManager> prefsProvider;

  public DaoModule_ProvideHybridPackDaoFactory(DaoModule module,
      Provider<PreferencesManager> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public HybridPackStorage get() {
    // The provider and the module method both run again on each call, since nothing is stored
    // between calls. A null return is rejected with a NullPointerException that carries the
    // message below.
    return Preconditions.checkNotNull(
        module.provideHybridPackDao(prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as invoking the constructor with these two arguments.
   */
  public static Factory<HybridPackStorage> create(DaoModule module,
      Provider<PreferencesManager> prefsProvider) {
    return new DaoModule_ProvideHybridPackDaoFactory(module, prefsProvider);
  }
}
