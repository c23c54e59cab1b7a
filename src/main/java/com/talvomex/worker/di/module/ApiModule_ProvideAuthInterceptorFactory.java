/*
 * Turns ApiModule's provideAuthInterceptor into a Factory for OkHttp's Interceptor. On each get(),
 * it takes a TokenStorage from the provider and hands it to the module, then rejects a null
 * interceptor before returning it.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.prefs.TokenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApiModule_ProvideAuthInterceptorFactory implements Factory<Interceptor> {
  private final ApiModule module;

  private final Provider<TokenStorage> tokenStorageProvider;

  public ApiModule_ProvideAuthInterceptorFactory(ApiModule module,
      Provider<TokenStorage> tokenStorageProvider) {
    this.module = module;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public Interceptor get() {
    // The TokenStorage is resolved at the moment get() is called, not when this factory is built,
    // so its provider is not touched until the interceptor is actually requested.
    return Preconditions.checkNotNull(
        module.provideAuthInterceptor(tokenStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(ApiModule module,
      Provider<TokenStorage> tokenStorageProvider) {
    return new ApiModule_ProvideAuthInterceptorFactory(module, tokenStorageProvider);
  }
}
