/*
 * Wraps ApiModule's provideDeviceInfoInterceptor in a Dagger Factory. It has no dependencies:
 * get() only calls the module and rejects a null result.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.DeviceInfoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideDeviceInfoInterceptorFactory implements Factory<DeviceInfoInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideDeviceInfoInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public DeviceInfoInterceptor get() {
    // The module method is called again on every get(), so any reuse depends on scoping applied
    // outside this factory.
    return Preconditions.checkNotNull(
        module.provideDeviceInfoInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceInfoInterceptor> create(ApiModule module) {
    return new ApiModule_ProvideDeviceInfoInterceptorFactory(module);
  }
}
