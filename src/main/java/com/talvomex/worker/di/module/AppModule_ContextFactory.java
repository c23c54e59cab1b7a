/*
 * Supplies an Android Context by passing the WorkerApp resolved from its provider to
 * AppModule.context.
 */
package com.talvomex.worker.di.module;

import android.content.Context;

import com.talvomex.worker.WorkerApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<WorkerApp> appProvider;

  public AppModule_ContextFactory(AppModule module, Provider<WorkerApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    // The app instance is looked up on each call. A null Context from the module is rejected with
    // a NullPointerException, so consumers of this binding never receive null from it.
    return Preconditions.checkNotNull(module.context(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module, Provider<WorkerApp> appProvider) {
    return new AppModule_ContextFactory(module, appProvider);
  }
}
