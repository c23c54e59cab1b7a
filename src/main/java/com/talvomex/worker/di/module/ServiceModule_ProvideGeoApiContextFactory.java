/*
 * Lets a Dagger graph obtain a GeoApiContext from ServiceModule. get() calls provideGeoApiContext
 * on the held module and throws if it returns null.
 */
package com.talvomex.worker.di.module;

import com.google.maps.GeoApiContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideGeoApiContextFactory implements Factory<GeoApiContext> {
  private final ServiceModule module;

  public ServiceModule_ProvideGeoApiContextFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public GeoApiContext get() {
    // The module is called on every get(), so any reuse of one context must come from the module
    // or from a provider that wraps this factory.
    return Preconditions.checkNotNull(
        module.provideGeoApiContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeoApiContext> create(ServiceModule module) {
    return new ServiceModule_ProvideGeoApiContextFactory(module);
  }
}
