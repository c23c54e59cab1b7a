/*
 * Fills in an existing PackOrdersFragment's dependencies. It first sets the child fragment
 * injector through DaggerFragment_MembersInjector, then sets the presenter field from
 * presenterProvider. Both providers are fixed at construction, and create is a static shorthand.
 * Each injectMembers call draws a presenter from the provider, so whether that presenter is new
 * depends on how the provider is scoped.
 */
package com.talvomex.worker.ui.main.orders;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PackOrdersFragment_MembersInjector implements MembersInjector<PackOrdersFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PackOrdersPresenter> presenterProvider;

  public PackOrdersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PackOrdersPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PackOrdersFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PackOrdersPresenter> presenterProvider) {
    return new PackOrdersFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PackOrdersFragment instance) {
    if (instance == null) {
      // A null fragment fails here, before either provider is read.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // Writes the field directly, so presenter must stay non-private and visible from this package.
    instance.presenter = presenterProvider.get();
  }
}
