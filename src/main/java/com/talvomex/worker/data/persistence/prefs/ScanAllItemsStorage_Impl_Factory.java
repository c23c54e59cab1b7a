/*
 * Dagger factory for ScanAllItemsStorage.Impl. Each get pulls a PreferencesManager from the stored
 * provider and constructs a new Impl with it. The static create method builds the same factory as
 * the public constructor does.
 */
package com.talvomex.worker.data.persistence.prefs;

import com.talvomex.worker.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanAllItemsStorage_Impl_Factory implements Factory<ScanAllItemsStorage.Impl> {
  private final Provider<PreferencesManager> prefsProvider;

  public ScanAllItemsStorage_Impl_Factory(Provider<PreferencesManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ScanAllItemsStorage.Impl get() {
    return new ScanAllItemsStorage.Impl(prefsProvider.get());
  }

  public static Factory<ScanAllItemsStorage.Impl> create(
      Provider<PreferencesManager> prefsProvider) {
    return new ScanAllItemsStorage_Impl_Factory(prefsProvider);
  }
}
