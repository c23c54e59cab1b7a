/*
 * Fills a CompleteOrderCommentaryFragment's injectable fields from two providers kept since
 * construction. Callers obtain the injector through create or the constructor and call
 * injectMembers for each fragment. That call hands the child-fragment injector provider to the
 * DaggerFragment helper first. It then reads a CompleteOrderCommentaryPresenter from its provider
 * into the fragment's presenter field.
 */
package com.talvomex.worker.ui.complete.complete_order_commentary;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CompleteOrderCommentaryFragment_MembersInjector
    implements MembersInjector<CompleteOrderCommentaryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CompleteOrderCommentaryPresenter> presenterProvider;

  public CompleteOrderCommentaryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CompleteOrderCommentaryPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompleteOrderCommentaryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CompleteOrderCommentaryPresenter> presenterProvider) {
    return new CompleteOrderCommentaryFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CompleteOrderCommentaryFragment instance) {
    // Rejects a null target with a NullPointerException, so neither provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // The provider is read again on every injectMembers call, and the result is written straight
    // into a field this package can reach.
    instance.presenter = presenterProvider.get();
  }
}
