/*
 * Builds a LocationService for the Dagger graph. It passes a Context, a GeoApiContext and a
 * LocationManager, each taken from its own provider, to ServiceModule.provideLocationService. The
 * providers are stored at construction and read only inside get(), so those dependencies are not
 * resolved until a LocationService is requested. create performs the same construction as the
 * constructor.
 */
package com.talvomex.worker.di.module;

import android.content.Context;
import android.location.LocationManager;

import com.talvomex.worker.data.service.LocationService;
import com.google.maps.GeoApiContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideLocationServiceFactory implements Factory<LocationService> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GeoApiContext> geoApiContextProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public ServiceModule_ProvideLocationServiceFactory(
      ServiceModule module,
      Provider<Context> contextProvider,
      Provider<GeoApiContext> geoApiContextProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.geoApiContextProvider = geoApiContextProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationService get() {
    // The arguments follow the module method's order: context, geo context, then location manager.
    // A null result raises an exception here instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideLocationService(
            contextProvider.get(), geoApiContextProvider.get(), locationManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static counterpart of the constructor is typed as Factory so that callers see only the
   * interface.
   */
  public static Factory<LocationService> create(
      ServiceModule module,
      Provider<Context> contextProvider,
      Provider<GeoApiContext> geoApiContextProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new ServiceModule_ProvideLocationServiceFactory(
        module, contextProvider, geoApiContextProvider, locationManagerProvider);
  }
}
