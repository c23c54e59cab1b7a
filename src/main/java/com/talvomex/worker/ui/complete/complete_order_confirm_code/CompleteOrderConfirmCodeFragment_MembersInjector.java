/*
 * Fills a CompleteOrderConfirmCodeFragment's injectable fields from two providers fixed at
 * construction. An injector comes from create or the constructor, and injectMembers runs once for
 * each fragment instance. In each call the child-fragment injector provider goes to the
 * DaggerFragment helper first. After that a CompleteOrderConfirmCodePresenter is read from its
 * provider and assigned to the fragment's presenter field.
 */
package com.talvomex.worker.ui.complete.complete_order_confirm_code;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CompleteOrderConfirmCodeFragment_MembersInjector
    implements MembersInjector<CompleteOrderConfirmCodeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CompleteOrderConfirmCodePresenter> presenterProvider;

  public CompleteOrderConfirmCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CompleteOrderConfirmCodePresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompleteOrderConfirmCodeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CompleteOrderConfirmCodePresenter> presenterProvider) {
    return new CompleteOrderConfirmCodeFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CompleteOrderConfirmCodeFragment instance) {
    // A null fragment raises a NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // The presenter is obtained anew from the provider on every call, and the fragment field must
    // be reachable from this package.
    instance.presenter = presenterProvider.get();
  }
}
