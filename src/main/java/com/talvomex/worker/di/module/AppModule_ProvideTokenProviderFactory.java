/*
 * Supplies the TokenStorage binding through AppModule.provideTokenProvider, passing it a
 * PreferencesManager resolved from the stored provider.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.prefs.TokenStorage;
import com.talvomex.worker.utils.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTokenProviderFactory implements Factory<TokenStorage> {
  private final AppModule module;

  private final Provider<PreferencesManager> prefsProvider;

  public AppModule_ProvideTokenProviderFactory(AppModule module,
      Provider<PreferencesManager> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TokenStorage get() {
    // PreferencesManager is looked up on each call before the module method runs, and any failure
    // there propagates out of get(). A null TokenStorage throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideTokenProvider(prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TokenStorage> create(AppModule module,
      Provider<PreferencesManager> prefsProvider) {
    return new AppModule_ProvideTokenProviderFactory(module, prefsProvider);
  }
}
