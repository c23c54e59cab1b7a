/*
 * Fills the injectable members of a ScannerForBasketFragment that already exists. It first stores
 * the child fragment injector through the support-library DaggerFragment helper, then sets the
 * presenter field from its provider. This class never creates the fragment and only holds the two
 * providers until injection is requested.
 */
package com.talvomex.worker.ui.pack.scaner_for_basket;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ScannerForBasketFragment_MembersInjector
    implements MembersInjector<ScannerForBasketFragment> {
  /**
   * Typed over the androidx Fragment to match the support DaggerFragment helper that stores it on
   * the fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<ScanerForBusketPresenter> presenterProvider;

  public ScannerForBasketFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ScanerForBusketPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScannerForBasketFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ScanerForBusketPresenter> presenterProvider) {
    return new ScannerForBasketFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * A null instance throws before either provider is touched. The presenter is assigned last, so
   * if the child injector step throws, the presenter stays unset. Each call draws a new value from
   * presenterProvider.
   */
  @Override
  public void injectMembers(ScannerForBasketFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    instance.presenter = presenterProvider.get();
  }
}
