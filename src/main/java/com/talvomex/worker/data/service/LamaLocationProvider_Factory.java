/*
 * Dagger factory for LamaLocationProvider. It builds the object with the LocationManager and
 * Context its constructor needs, then runs a members injector over the new object before returning
 * it. Every get() makes a new provider with its own fused client and location request.
 */
package com.talvomex.worker.data.service;

import android.content.Context;
import android.location.LocationManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LamaLocationProvider_Factory implements Factory<LamaLocationProvider> {
  /**
   * Applied after construction, so any field or method injection on the class and its
   * DaggerService base is done before the instance is handed out.
   */
  private final MembersInjector<LamaLocationProvider> lamaLocationProviderMembersInjector;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Context> mContextProvider;

  public LamaLocationProvider_Factory(
      MembersInjector<LamaLocationProvider> lamaLocationProviderMembersInjector,
      Provider<LocationManager> locationManagerProvider, Provider<Context> mContextProvider) {
    this.lamaLocationProviderMembersInjector = lamaLocationProviderMembersInjector;
    this.locationManagerProvider = locationManagerProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public LamaLocationProvider get() {
    // MembersInjectors.injectMembers returns the same instance after injecting it, which lets
    // construction and member injection happen in one expression.
    return MembersInjectors.injectMembers(lamaLocationProviderMembersInjector, new LamaLocationProvider(locationManagerProvider.get(), mContextProvider.get()));
  }

  public static Factory<LamaLocationProvider> create(
      MembersInjector<LamaLocationProvider> lamaLocationProviderMembersInjector,
      Provider<LocationManager> locationManagerProvider, Provider<Context> mContextProvider) {
    return new LamaLocationProvider_Factory(lamaLocationProviderMembersInjector, locationManagerProvider, mContextProvider);
  }
}
