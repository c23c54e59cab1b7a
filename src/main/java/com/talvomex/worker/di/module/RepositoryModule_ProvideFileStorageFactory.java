/*
 * Yields a FileStorage built by the repository module from an Android Context supplied through a
 * provider.
 */
package com.talvomex.worker.di.module;

import android.content.Context;

import com.talvomex.worker.data.repository.FileStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFileStorageFactory implements Factory<FileStorage> {
  private final RepositoryModule module;
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideFileStorageFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileStorage get() {
    // The Context is resolved from contextProvider on each call, so the storage receives whichever
    // Context that provider returns at that moment. A null FileStorage throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFileStorage(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper around the constructor.
   */
  public static Factory<FileStorage> create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideFileStorageFactory(module, contextProvider);
  }
}
