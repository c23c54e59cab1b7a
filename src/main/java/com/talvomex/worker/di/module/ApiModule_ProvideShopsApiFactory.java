/*
 * Supplies ShopApi from ApiModule.provideShopsApi, passing it a Retrofit resolved from the stored
 * provider on each call.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.ShopApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideShopsApiFactory implements Factory<ShopApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideShopsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopApi get() {
    // checkNotNull requires that provideShopsApi never returns null; if it does, a
    // NullPointerException with this message is thrown instead of a null ShopApi being handed out.
    return Preconditions.checkNotNull(module.provideShopsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopApi> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideShopsApiFactory(module, retrofitProvider);
  }
}
