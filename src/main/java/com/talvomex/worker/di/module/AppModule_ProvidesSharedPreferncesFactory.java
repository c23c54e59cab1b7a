/*
 * Supplies the PreferencesManager binding from AppModule.providesSharedPrefernces, passing it a
 * Context resolved from the stored provider.
 */
package com.talvomex.worker.di.module;

import android.content.Context;

import com.talvomex.worker.utils.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSharedPreferncesFactory implements Factory<PreferencesManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesSharedPreferncesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesManager get() {
    // The Context provider is called first and its result passed straight to the module. Nothing
    // is cached between calls, and a null PreferencesManager causes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.providesSharedPrefernces(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesManager> create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesSharedPreferncesFactory(module, contextProvider);
  }
}
