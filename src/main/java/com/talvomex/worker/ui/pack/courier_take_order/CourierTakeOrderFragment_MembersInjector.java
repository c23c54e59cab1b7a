/*
 * Gives a CourierTakeOrderFragment two members when injectMembers runs. The child-fragment
 * dispatching injector is set through the Dagger Android support helper, and the presenter is read
 * from its provider into the fragment's field. The providers are stored at construction, and
 * create is a static equivalent of the constructor.
 */
package com.talvomex.worker.ui.pack.courier_take_order;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CourierTakeOrderFragment_MembersInjector implements MembersInjector<CourierTakeOrderFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CourierTakeOrderPresenter> presenterProvider;

  public CourierTakeOrderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CourierTakeOrderPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourierTakeOrderFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CourierTakeOrderPresenter> presenterProvider) {
    return new CourierTakeOrderFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CourierTakeOrderFragment instance) {
    // Null is rejected before either provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // Direct field write, so presenter must not be private in the fragment. get() is called on
    // every injection, and the provider's scope decides whether each fragment gets its own
    // presenter.
    instance.presenter = presenterProvider.get();
  }
}
