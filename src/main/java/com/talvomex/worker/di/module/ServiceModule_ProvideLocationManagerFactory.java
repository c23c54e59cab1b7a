/*
 * Dagger factory for the `LocationManager`. Each `get` resolves a Context from its provider and
 * hands it to `ServiceModule.provideLocationManager`. A null manager fails with a
 * `NullPointerException` instead of being injected.
 */
package com.talvomex.worker.di.module;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final ServiceModule module;

  /**
   * Kept as a provider so the Context is fetched lazily, on every `get` call.
   */
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideLocationManagerFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return Preconditions.checkNotNull(
        module.provideLocationManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationManager> create(ServiceModule module, Provider<Context> contextProvider) {
    return new ServiceModule_ProvideLocationManagerFactory(module, contextProvider);
  }
}
