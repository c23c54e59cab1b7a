/*
 * Supplies an optional StethoInterceptor directly from ApiModule.provideStathoInterceptor, with no
 * other dependencies.
 */
package com.talvomex.worker.di.module;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

public final class ApiModule_ProvideStathoInterceptorFactory implements Factory<StethoInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideStathoInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public StethoInterceptor get() {
    // Unlike the other factories here, there is no checkNotNull: get() is marked @Nullable, so a
    // null from the module is returned unchanged and callers must accept it.
    return module.provideStathoInterceptor();
  }

  public static Factory<StethoInterceptor> create(ApiModule module) {
    return new ApiModule_ProvideStathoInterceptorFactory(module);
  }
}
