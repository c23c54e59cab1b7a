/*
 * Supplies TokenInterceptor by giving ApiModule.provideTokenInterceptor an Android Context taken
 * from its provider.
 */
package com.talvomex.worker.di.module;

import android.content.Context;

import com.talvomex.worker.data.api.TokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideTokenInterceptorFactory implements Factory<TokenInterceptor> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideTokenInterceptorFactory(ApiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenInterceptor get() {
    // The Context is resolved on each call and passed straight through; this class keeps no
    // reference to it beyond the provider. A null interceptor from the module raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideTokenInterceptor(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TokenInterceptor> create(ApiModule module,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideTokenInterceptorFactory(module, contextProvider);
  }
}
