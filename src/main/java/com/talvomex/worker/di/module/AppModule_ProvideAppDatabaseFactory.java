/*
 * Dagger factory that builds the `RoomAppDatabase`. It resolves a Context from its provider and
 * passes it to `AppModule.provideAppDatabase`; a null database fails with a
 * `NullPointerException`.
 */
package com.talvomex.worker.di.module;

import android.content.Context;

import com.talvomex.worker.data.persistence.database.RoomAppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppDatabaseFactory implements Factory<RoomAppDatabase> {
  private final AppModule module;

  /**
   * The Context is looked up only when `get` runs, not at construction.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomAppDatabase get() {
    // Each `get` resolves the Context and calls the module again; nothing is cached in this
    // factory.
    return Preconditions.checkNotNull(
        module.provideAppDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomAppDatabase> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAppDatabaseFactory(module, contextProvider);
  }
}
