/*
 * Supplies Retrofit by resolving an OkHttpClient, a GsonConverterFactory and a CallAdapterFactory
 * from their providers and passing all three to ApiModule.provideRetrofit. The three providers
 * stay unresolved until get() runs, so constructing this factory resolves nothing.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.CallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<CallAdapterFactory> adapterFactoryProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<CallAdapterFactory> adapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are called in argument order: the client first, then the converter, then the
    // adapter factory. An exception from any of them aborts the call. A null Retrofit from the
    // module fails fast with a NullPointerException instead of being returned to the caller.
    return Preconditions.checkNotNull(module.provideRetrofit(clientProvider.get(), gsonConverterFactoryProvider.get(), adapterFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ApiModule module, Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<CallAdapterFactory> adapterFactoryProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, clientProvider, gsonConverterFactoryProvider, adapterFactoryProvider);
  }
}
