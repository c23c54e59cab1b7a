/*
 * Injects an existing ScanerForMixedFragment in two steps. The first hands
 * childFragmentInjectorProvider to the support DaggerFragment helper, and the second assigns the
 * fragment's presenter field from presenterProvider. Both providers are fixed at construction,
 * either directly or through create, and are read again on every injectMembers call.
 */
package com.talvomex.worker.ui.pack.scaner_for_mixed;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ScanerForMixedFragment_MembersInjector implements MembersInjector<ScanerForMixedFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  /**
   * Queried once per injection. Each fragment gets whatever presenter the binding yields at that
   * moment, which may be a new instance.
   */
  private final Provider<ScanerForMixedPresenter> presenterProvider;

  public ScanerForMixedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ScanerForMixedPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanerForMixedFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ScanerForMixedPresenter> presenterProvider) {
    return new ScanerForMixedFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * The null check comes first so that a missing fragment fails with a clear message instead of
   * deep inside the helper. The child injector is set before the presenter, so a failure in that
   * step leaves the presenter field untouched.
   */
  @Override
  public void injectMembers(ScanerForMixedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    instance.presenter = presenterProvider.get();
  }
}
