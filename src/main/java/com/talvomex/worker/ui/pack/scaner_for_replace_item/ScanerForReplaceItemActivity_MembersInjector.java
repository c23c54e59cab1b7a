/*
 * Fills the injectable fields of a ScanerForReplaceItemActivity from two providers: the
 * framework-fragment dispatching injector is handed to the Dagger Android helper for
 * DaggerActivity, and the presenter is written straight into the activity's presenter field. The
 * constructor and create only store the providers, so nothing is resolved until injectMembers
 * runs.
 */
package com.talvomex.worker.ui.pack.scaner_for_replace_item;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScanerForReplaceItemActivity_MembersInjector implements MembersInjector<ScanerForReplaceItemActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ScanerForReplaceItemPresenter> presenterProvider;

  public ScanerForReplaceItemActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ScanerForReplaceItemPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanerForReplaceItemActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ScanerForReplaceItemPresenter> presenterProvider) {
    return new ScanerForReplaceItemActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScanerForReplaceItemActivity instance) {
    // A null activity is rejected before any provider is asked, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    // The provider is asked again on each call, so whether activities share a presenter depends on
    // that provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
