/*
 * Supplies RemoteConfigInteractor.Impl to Dagger from a FirebaseRemoteConfig provider and a Gson
 * provider. Both are resolved on each get() call.
 */
package com.talvomex.worker.domain.interactor;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigInteractor_Impl_Factory implements Factory<RemoteConfigInteractor.Impl> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<Gson> gsonProvider;

  public RemoteConfigInteractor_Impl_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Gson> gsonProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemoteConfigInteractor.Impl get() {
    // The Remote Config instance is passed first and Gson second, and each call returns a new
    // Impl.
    return new RemoteConfigInteractor.Impl(firebaseRemoteConfigProvider.get(), gsonProvider.get());
  }

  public static Factory<RemoteConfigInteractor.Impl> create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Gson> gsonProvider) {
    return new RemoteConfigInteractor_Impl_Factory(firebaseRemoteConfigProvider, gsonProvider);
  }
}
