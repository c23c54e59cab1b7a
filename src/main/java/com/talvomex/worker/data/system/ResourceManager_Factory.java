/*
 * Supplies ResourceManager objects to Dagger by taking a Context from the held provider on each
 * get() call and building a new ResourceManager from it. Nothing is cached here, so any reuse
 * depends on how this factory is wrapped.
 */
package com.talvomex.worker.data.system;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceManager_Factory implements Factory<ResourceManager> {
  private final Provider<Context> contextProvider;

  public ResourceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceManager get() {
    return new ResourceManager(contextProvider.get());
  }

  /**
   * Static entry point that wraps the given provider; it is the same as calling the constructor
   * directly.
   */
  public static Factory<ResourceManager> create(Provider<Context> contextProvider) {
    return new ResourceManager_Factory(contextProvider);
  }
}
