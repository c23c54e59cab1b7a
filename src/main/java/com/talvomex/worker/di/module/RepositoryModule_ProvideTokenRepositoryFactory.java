/*
 * Yields an FcmTokenRepository by resolving the FcmTokenStorage provider and passing the storage
 * to the module's provideTokenRepository on every get. A null from the module becomes a
 * NullPointerException.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.prefs.FcmTokenStorage;
import com.talvomex.worker.data.repository.FcmTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTokenRepositoryFactory implements Factory<FcmTokenRepository> {
  private final RepositoryModule module;

  private final Provider<FcmTokenStorage> storageProvider;

  public RepositoryModule_ProvideTokenRepositoryFactory(RepositoryModule module,
      Provider<FcmTokenStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public FcmTokenRepository get() {
    // The storage is fetched before the module runs, so an exception from the storage provider
    // stops the call before the module is reached.
    return Preconditions.checkNotNull(
        module.provideTokenRepository(storageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FcmTokenRepository> create(RepositoryModule module,
      Provider<FcmTokenStorage> storageProvider) {
    return new RepositoryModule_ProvideTokenRepositoryFactory(module, storageProvider);
  }
}
