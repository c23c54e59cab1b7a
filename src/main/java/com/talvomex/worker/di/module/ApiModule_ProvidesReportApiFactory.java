/*
 * Supplies ReportApi from ApiModule.providesReportApi, using a Retrofit obtained from the provider
 * each time get() is called.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.ReportApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesReportApiFactory implements Factory<ReportApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesReportApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportApi get() {
    // The provider is queried before the module method runs, so a failure resolving Retrofit
    // surfaces here first. A null ReportApi is turned into a NullPointerException.
    return Preconditions.checkNotNull(module.providesReportApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportApi> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesReportApiFactory(module, retrofitProvider);
  }
}
