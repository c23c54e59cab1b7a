/*
 * Dagger factory for CheckinStorage.Impl. Each get call takes a PreferencesManager from the held
 * provider and constructs a new Impl with it. Whether instances end up shared depends on that
 * provider and any scope around the binding.
 */
package com.talvomex.worker.data.persistence.prefs;

import com.talvomex.worker.utils.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckinStorage_Impl_Factory implements Factory<CheckinStorage.Impl> {
  private final Provider<PreferencesManager> prefsProvider;

  public CheckinStorage_Impl_Factory(Provider<PreferencesManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CheckinStorage.Impl get() {
    return new CheckinStorage.Impl(prefsProvider.get());
  }

  public static Factory<CheckinStorage.Impl> create(
      Provider<PreferencesManager> prefsProvider) {
    return new CheckinStorage_Impl_Factory(prefsProvider);
  }
}
