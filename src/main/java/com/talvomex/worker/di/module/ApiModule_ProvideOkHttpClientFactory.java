/*
 * Builds the OkHttpClient by passing five interceptor dependencies to
 * ApiModule.provideOkHttpClient and rejecting a null result. The constructor or the static create
 * method stores the module and one Provider per interceptor, and nothing is resolved until get()
 * runs. Each get() call queries every provider again and calls the module method again, so no
 * client is cached in this class.
 */
package com.talvomex.worker.di.module;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.talvomex.worker.data.api.DeviceInfoInterceptor;
import com.talvomex.worker.data.api.TokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Module instance whose provideOkHttpClient does the actual construction; this class only
   * resolves that method's arguments.
   */
  private final ApiModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> authInterceptorProvider;

  private final Provider<DeviceInfoInterceptor> deviceInfoInterceptorProvider;

  private final Provider<StethoInterceptor> stethoInterceptorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> authInterceptorProvider,
      Provider<DeviceInfoInterceptor> deviceInfoInterceptorProvider,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.deviceInfoInterceptorProvider = deviceInfoInterceptorProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: logging,
    // auth, device info, Stetho, token. An exception from one stops the later ones. A null client
    // makes checkNotNull throw a NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(module.provideOkHttpClient(loggingInterceptorProvider.get(), authInterceptorProvider.get(), deviceInfoInterceptorProvider.get(), stethoInterceptorProvider.get(), tokenInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, with the result typed as the Factory
   * interface.
   */
  public static Factory<OkHttpClient> create(ApiModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> authInterceptorProvider,
      Provider<DeviceInfoInterceptor> deviceInfoInterceptorProvider,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider, authInterceptorProvider, deviceInfoInterceptorProvider, stethoInterceptorProvider, tokenInterceptorProvider);
  }
}
