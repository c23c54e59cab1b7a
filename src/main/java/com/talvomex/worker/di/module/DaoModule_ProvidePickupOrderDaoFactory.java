/*
 * Supplies CurrentPackStorage by calling the module's providePickupOrderDao with a
 * PreferencesManager and a Gson instance, each taken from its own provider when get() runs.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.utils.PreferencesManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvidePickupOrderDaoFactory implements Factory<CurrentPackStorage> {
  private final DaoModule module;

  private final Provider<PreferencesManager> prefsProvider;

  private final Provider<Gson> gsonProvider;

  public DaoModule_ProvidePickupOrderDaoFactory(DaoModule module,
      Provider<PreferencesManager> prefsProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CurrentPackStorage get() {
    // The preferences provider is resolved before the Gson provider, and both are asked again each
    // time because nothing is cached. If providePickupOrderDao returns null, the call fails with
    // NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.providePickupOrderDao(prefsProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<CurrentPackStorage> create(DaoModule module,
      Provider<PreferencesManager> prefsProvider, Provider<Gson> gsonProvider) {
    return new DaoModule_ProvidePickupOrderDaoFactory(module, prefsProvider, gsonProvider);
  }
}
