/*
 * Dagger factory for ScanOneItemStorage.Impl. On every get it asks the held provider for a
 * PreferencesManager and returns a newly constructed Impl. Whether callers share an instance is
 * decided by that provider's scope, not here.
 */
package com.talvomex.worker.data.persistence.prefs;

import com.talvomex.worker.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanOneItemStorage_Impl_Factory implements Factory<ScanOneItemStorage.Impl> {
  private final Provider<PreferencesManager> prefsProvider;

  public ScanOneItemStorage_Impl_Factory(Provider<PreferencesManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ScanOneItemStorage.Impl get() {
    return new ScanOneItemStorage.Impl(prefsProvider.get());
  }

  public static Factory<ScanOneItemStorage.Impl> create(
      Provider<PreferencesManager> prefsProvider) {
    return new ScanOneItemStorage_Impl_Factory(prefsProvider);
  }
}
