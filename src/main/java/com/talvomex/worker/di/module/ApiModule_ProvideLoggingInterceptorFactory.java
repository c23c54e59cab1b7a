/*
 * Dagger factory for the HTTP logging interceptor. Every `get` calls
 * `ApiModule.provideLoggingInterceptor` again, so whether one instance is shared depends on the
 * module. A null return is rejected with a `NullPointerException`.
 */
package com.talvomex.worker.di.module;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideLoggingInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(ApiModule module) {
    return new ApiModule_ProvideLoggingInterceptorFactory(module);
  }
}
