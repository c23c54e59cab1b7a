/*
 * Hands out a SelectedIntervalCache by calling the module's no-argument
 * provideSelectedIntervalCache on every get, and throws a NullPointerException if the result is
 * null.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.cache.SelectedIntervalCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideSelectedIntervalCacheFactory implements Factory<SelectedIntervalCache> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideSelectedIntervalCacheFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public SelectedIntervalCache get() {
    // No providers are involved, so the module alone decides whether each call yields a new cache
    // or the same one.
    return Preconditions.checkNotNull(
        module.provideSelectedIntervalCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectedIntervalCache> create(RepositoryModule module) {
    return new RepositoryModule_ProvideSelectedIntervalCacheFactory(module);
  }
}
