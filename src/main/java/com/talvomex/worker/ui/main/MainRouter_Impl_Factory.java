/*
 * Builds a MainRouter.Impl around the MainActivity that activityProvider returns. No result is
 * cached here, so each get call creates a new Impl.
 */
package com.talvomex.worker.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRouter_Impl_Factory implements Factory<MainRouter.Impl> {
  private final Provider<MainActivity> activityProvider;

  public MainRouter_Impl_Factory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MainRouter.Impl get() {
    return new MainRouter.Impl(activityProvider.get());
  }

  public static Factory<MainRouter.Impl> create(Provider<MainActivity> activityProvider) {
    return new MainRouter_Impl_Factory(activityProvider);
  }
}
