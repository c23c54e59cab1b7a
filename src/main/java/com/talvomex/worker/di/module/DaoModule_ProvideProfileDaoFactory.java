/*
 * Supplies ProfileStorage by passing a PreferencesManager, a Gson instance and a
 * SelectedIntervalCache, all taken from providers, to the module's provideProfileDao. The
 * constructor only stores these providers, and get() resolves them and delegates.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.cache.SelectedIntervalCache;
import com.talvomex.worker.data.persistence.prefs.ProfileStorage;
import com.talvomex.worker.utils.PreferencesManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideProfileDaoFactory implements Factory<ProfileStorage> {
  private final DaoModule module;

  private final Provider<PreferencesManager> prefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SelectedIntervalCache> selectedIntervalCacheProvider;

  /**
   * No provider is invoked here, so building the factory creates none of the three dependencies.
   */
  public DaoModule_ProvideProfileDaoFactory(DaoModule module,
      Provider<PreferencesManager> prefsProvider, Provider<Gson> gsonProvider,
      Provider<SelectedIntervalCache> selectedIntervalCacheProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
    this.selectedIntervalCacheProvider = selectedIntervalCacheProvider;
  }

  @Override
  public ProfileStorage get() {
    // Evaluated left to right: preferences, then Gson, then the selected-interval cache, each
    // resolved again on every call. Whether the cache object is shared between calls depends on
    // what its provider returns, not on this class. A null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideProfileDao(prefsProvider.get(), gsonProvider.get(), selectedIntervalCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor, with parameters in the same order.
   */
  public static Factory<ProfileStorage> create(DaoModule module,
      Provider<PreferencesManager> prefsProvider, Provider<Gson> gsonProvider,
      Provider<SelectedIntervalCache> selectedIntervalCacheProvider) {
    return new DaoModule_ProvideProfileDaoFactory(module, prefsProvider, gsonProvider, selectedIntervalCacheProvider);
  }
}
