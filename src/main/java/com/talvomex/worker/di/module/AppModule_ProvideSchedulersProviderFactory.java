/*
 * Supplies SchedulersProvider from AppModule.provideSchedulersProvider, which takes no arguments,
 * keeping only the module as state.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.system.SchedulersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSchedulersProviderFactory implements Factory<SchedulersProvider> {
  private final AppModule module;

  public AppModule_ProvideSchedulersProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    // Every call goes back to the module. A null SchedulersProvider is turned into a
    // NullPointerException rather than returned.
    return Preconditions.checkNotNull(module.provideSchedulersProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulersProvider> create(AppModule module) {
    return new AppModule_ProvideSchedulersProviderFactory(module);
  }
}
