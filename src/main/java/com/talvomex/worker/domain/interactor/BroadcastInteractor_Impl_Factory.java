/*
 * Creates BroadcastInteractor.Impl instances, each built around the Context its provider yields
 * when the instance is requested.
 */
package com.talvomex.worker.domain.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastInteractor_Impl_Factory implements Factory<BroadcastInteractor.Impl> {
  private final Provider<Context> contextProvider;

  public BroadcastInteractor_Impl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call makes a new Impl, and the Context is fetched again each time.
   */
  @Override
  public BroadcastInteractor.Impl get() {
    return new BroadcastInteractor.Impl(contextProvider.get());
  }

  public static Factory<BroadcastInteractor.Impl> create(Provider<Context> contextProvider) {
    return new BroadcastInteractor_Impl_Factory(contextProvider);
  }
}
