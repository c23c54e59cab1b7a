/*
 * Publishes the FirebaseRemoteConfig returned by the remote config module as a Dagger Factory with
 * no other dependencies.
 */
package com.talvomex.worker.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final RemoteConfigModule module;

  public RemoteConfigModule_ProvideFirebaseRemoteConfigFactory(RemoteConfigModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // This class keeps no copy, so whether successive calls yield the same instance is decided by
    // the module method. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideFirebaseRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseRemoteConfig> create(RemoteConfigModule module) {
    return new RemoteConfigModule_ProvideFirebaseRemoteConfigFactory(module);
  }
}
