/*
 * Supplies CatalogApi by passing the Retrofit from its provider to ApiModule.providesCatalogApi
 * and rejecting a null result.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.CatalogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesCatalogApiFactory implements Factory<CatalogApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCatalogApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CatalogApi get() {
    // Both the Retrofit lookup and the module call run again on every get(), so any reuse of the
    // CatalogApi instance depends on scoping applied outside this class.
    return Preconditions.checkNotNull(module.providesCatalogApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CatalogApi> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCatalogApiFactory(module, retrofitProvider);
  }
}
