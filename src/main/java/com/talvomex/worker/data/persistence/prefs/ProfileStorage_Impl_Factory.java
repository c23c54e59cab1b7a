/*
 * Dagger factory for ProfileStorage.Impl, which needs three dependencies: preferences, a Gson
 * instance and the SelectedIntervalCache. The providers are kept from construction, and on each
 * get call every provider is asked once and the results are passed to a new Impl.
 */
package com.talvomex.worker.data.persistence.prefs;

import com.talvomex.worker.data.persistence.cache.SelectedIntervalCache;
import com.talvomex.worker.utils.PreferencesManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileStorage_Impl_Factory implements Factory<ProfileStorage.Impl> {
  private final Provider<PreferencesManager> prefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SelectedIntervalCache> selectedIntervalCacheProvider;

  public ProfileStorage_Impl_Factory(Provider<PreferencesManager> prefsProvider,
      Provider<Gson> gsonProvider,
      Provider<SelectedIntervalCache> selectedIntervalCacheProvider) {
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
    this.selectedIntervalCacheProvider = selectedIntervalCacheProvider;
  }

  @Override
  public ProfileStorage.Impl get() {
    // The arguments are passed in the order the Impl constructor takes them, preferences, then
    // Gson, then the cache, so changing that constructor means changing this call.
    return new ProfileStorage.Impl(prefsProvider.get(), gsonProvider.get(), selectedIntervalCacheProvider.get());
  }

  public static Factory<ProfileStorage.Impl> create(Provider<PreferencesManager> prefsProvider,
      Provider<Gson> gsonProvider,
      Provider<SelectedIntervalCache> selectedIntervalCacheProvider) {
    return new ProfileStorage_Impl_Factory(prefsProvider, gsonProvider, selectedIntervalCacheProvider);
  }
}
