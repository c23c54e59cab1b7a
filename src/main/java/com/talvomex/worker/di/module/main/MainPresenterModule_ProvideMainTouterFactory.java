/*
 * Supplies MainRouter by asking the activity provider for the MainActivity on each get() and
 * passing it to provideMainTouter, which must return non-null.
 */
package com.talvomex.worker.di.module.main;

import com.talvomex.worker.ui.main.MainActivity;
import com.talvomex.worker.ui.main.MainRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainPresenterModule_ProvideMainTouterFactory implements Factory<MainRouter> {
  private final MainPresenterModule module;

  private final Provider<MainActivity> activityProvider;

  public MainPresenterModule_ProvideMainTouterFactory(
      MainPresenterModule module, 
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MainRouter get() {
    // The activity is looked up at call time, not at construction. A null router throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMainTouter(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainRouter> create(MainPresenterModule module, Provider<MainActivity> activityProvider) {
    return new MainPresenterModule_ProvideMainTouterFactory(module, activityProvider);
  }
}
