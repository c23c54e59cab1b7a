/*
 * Supplies ProfileApi by resolving Retrofit from the stored provider and passing it to
 * ApiModule.provideProfileApi, with null results rejected.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.ProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideProfileApiFactory implements Factory<ProfileApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideProfileApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    // Nothing is cached here: each get() repeats both the provider lookup and the module call.
    // checkNotNull turns a null ProfileApi into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideProfileApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileApi> create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideProfileApiFactory(module, retrofitProvider);
  }
}
