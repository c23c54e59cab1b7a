/*
 * Fills a CompleteOrderInfoFragment's injectable fields from two providers stored at construction.
 * The presenter type here is CompletingOrderInfoPresenter, not a class named after the fragment. A
 * caller builds the injector with create or the constructor and calls injectMembers for each
 * fragment. That call sets the child-fragment injector through the DaggerFragment helper and then
 * assigns the presenter.
 */
package com.talvomex.worker.ui.complete.complete_order_info;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CompleteOrderInfoFragment_MembersInjector
    implements MembersInjector<CompleteOrderInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CompletingOrderInfoPresenter> presenterProvider;

  public CompleteOrderInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CompletingOrderInfoPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompleteOrderInfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CompletingOrderInfoPresenter> presenterProvider) {
    return new CompleteOrderInfoFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CompleteOrderInfoFragment instance) {
    // A null target fails with a NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // Reads the presenter provider on each call and writes the result into a field visible from
    // this package.
    instance.presenter = presenterProvider.get();
  }
}
