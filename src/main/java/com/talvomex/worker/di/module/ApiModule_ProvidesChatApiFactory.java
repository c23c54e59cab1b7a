/*
 * Supplies ChatApi by passing the Retrofit resolved from the stored provider to
 * ApiModule.providesChatApi.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.ChatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesChatApiFactory implements Factory<ChatApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesChatApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    // checkNotNull throws a NullPointerException with the given message if providesChatApi returns
    // null, so a successful get() always yields a non-null ChatApi. Nothing is cached between
    // calls.
    return Preconditions.checkNotNull(module.providesChatApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatApi> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesChatApiFactory(module, retrofitProvider);
  }
}
