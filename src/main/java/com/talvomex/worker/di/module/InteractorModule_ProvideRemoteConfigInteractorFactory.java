/*
 * Supplies a RemoteConfigInteractor by passing a FirebaseRemoteConfig instance and a Gson
 * instance, each from its provider, to the module's provideRemoteConfigInteractor on every get.
 * Nothing is kept between calls.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.domain.interactor.RemoteConfigInteractor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideRemoteConfigInteractorFactory implements Factory<RemoteConfigInteractor> {
  private final InteractorModule module;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<Gson> gsonProvider;

  public InteractorModule_ProvideRemoteConfigInteractorFactory(InteractorModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemoteConfigInteractor get() {
    // The remote config client is resolved before Gson. A null from the module is replaced by a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideRemoteConfigInteractor(firebaseRemoteConfigProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoteConfigInteractor> create(InteractorModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Gson> gsonProvider) {
    return new InteractorModule_ProvideRemoteConfigInteractorFactory(module, firebaseRemoteConfigProvider, gsonProvider);
  }
}
