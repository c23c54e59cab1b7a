/*
 * Offers the repository module's OrderCache to Dagger through a Factory that depends on nothing
 * but the module.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.cache.OrderCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideOrderCacheFactory implements Factory<OrderCache> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideOrderCacheFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public OrderCache get() {
    // Calls provideOrderCache anew on each get() and rejects a null cache with
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideOrderCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderCache> create(RepositoryModule module) {
    return new RepositoryModule_ProvideOrderCacheFactory(module);
  }
}
