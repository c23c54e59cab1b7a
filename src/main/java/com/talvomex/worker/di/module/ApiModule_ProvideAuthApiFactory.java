/*
 * Adapts ApiModule's provideAuthApi to Dagger's Factory interface. Each get() pulls a Retrofit
 * from its provider, passes it to the module method, and refuses a null result.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Whether the Retrofit instance is shared depends on how retrofitProvider is scoped. This factory
 * itself does not cache anything.
 */
public final class ApiModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAuthApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // injection fails at this point instead of storing null.
    return Preconditions.checkNotNull(
        module.provideAuthApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthApi> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAuthApiFactory(module, retrofitProvider);
  }
}
