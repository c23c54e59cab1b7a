/*
 * Gives a CourierStartToShopFragment two members when injectMembers runs. The child-fragment
 * dispatching injector is set through the Dagger Android support helper, and the presenter is
 * taken from its own provider. Both providers are fixed at construction, and create is a static
 * shortcut to the constructor that returns the MembersInjector type.
 */
package com.talvomex.worker.ui.pack.courier_start_shop;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CourierStartToShopFragment_MembersInjector implements MembersInjector<CourierStartToShopFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CourierStartToShopPresenter> presenterProvider;

  public CourierStartToShopFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CourierStartToShopPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourierStartToShopFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CourierStartToShopPresenter> presenterProvider) {
    return new CourierStartToShopFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CourierStartToShopFragment instance) {
    // Null is refused before either provider is used, so a failed call leaves no member set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The child injector is set first and the presenter second; neither step reads the other's
    // result.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // This is a direct field write, so presenter cannot be private in the fragment. A new get() is
    // made on every injection, and whether that gives a fresh presenter depends on how the
    // provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
