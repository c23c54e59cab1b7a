/*
 * Performs field injection on an existing PackStartFragment. Two providers are held from
 * construction. On each injectMembers call the child-fragment dispatcher is set through the
 * support DaggerFragment helper before the presenter field is filled from its provider.
 */
package com.talvomex.worker.ui.pack.pack_order_start;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PackStartFragment_MembersInjector implements MembersInjector<PackStartFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PackStartPresenter> presenterProvider;

  public PackStartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PackStartPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Delegates to the constructor unchanged; both providers are stored as given.
   */
  public static MembersInjector<PackStartFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PackStartPresenter> presenterProvider) {
    return new PackStartFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PackStartFragment instance) {
    // Fails fast on null, before any dependency is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // Writes the field directly, so PackStartFragment.presenter must not be private; the
    // provider's scope decides whether the presenter is new or shared.
    instance.presenter = presenterProvider.get();
  }
}
