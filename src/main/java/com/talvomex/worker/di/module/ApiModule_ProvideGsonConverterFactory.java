/*
 * Dagger factory that calls `ApiModule.provideGsonConverter` on every `get`, with no caching here.
 * A null return fails with a `NullPointerException` carrying the message below. `create` is a
 * static shorthand for the constructor.
 */
package com.talvomex.worker.di.module;

import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideGsonConverterFactory implements Factory<GsonConverterFactory> {
  private final ApiModule module;

  public ApiModule_ProvideGsonConverterFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return Preconditions.checkNotNull(
        module.provideGsonConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonConverterFactory> create(ApiModule module) {
    return new ApiModule_ProvideGsonConverterFactory(module);
  }
}
