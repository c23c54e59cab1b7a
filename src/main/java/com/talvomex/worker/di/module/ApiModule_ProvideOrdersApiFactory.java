/*
 * Supplies OrdersApi by passing the Retrofit from its provider to ApiModule.provideOrdersApi and
 * throwing a NullPointerException if that method returns null.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.OrdersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOrdersApiFactory implements Factory<OrdersApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOrdersApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrdersApi get() {
    // Retrofit is fetched on every call rather than once in the constructor, so the Retrofit
    // provider's own scoping decides whether instances are shared.
    return Preconditions.checkNotNull(module.provideOrdersApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrdersApi> create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOrdersApiFactory(module, retrofitProvider);
  }
}
