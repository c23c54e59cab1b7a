/*
 * Injects an existing ScanerForQtyOrWeightItemActivity. It first stores the fragment injector
 * through the DaggerActivity helper and then assigns the presenter field from its provider. The
 * activity itself is never created here, and both providers are kept for every later injectMembers
 * call.
 */
package com.talvomex.worker.ui.pack.scaner_for_one_product;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScanerForQtyOrWeightItemActivity_MembersInjector implements
    MembersInjector<ScanerForQtyOrWeightItemActivity> {
  /**
   * Typed over the framework android.app.Fragment rather than the androidx one, to match
   * DaggerActivity_MembersInjector.injectFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentInjectorProvider;

  private final Provider<ScanerForQtyOrWeightPresenter> presenterProvider;

  public ScanerForQtyOrWeightItemActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ScanerForQtyOrWeightPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanerForQtyOrWeightItemActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ScanerForQtyOrWeightPresenter> presenterProvider) {
    return new ScanerForQtyOrWeightItemActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  /**
   * A null activity throws before any provider is queried. The fragment injector is stored before
   * the presenter, so if that step throws, the presenter remains unassigned. Each call pulls a
   * fresh value from presenterProvider.
   */
  @Override
  public void injectMembers(ScanerForQtyOrWeightItemActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerActivity_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider);
    instance.presenter = presenterProvider.get();
  }
}
