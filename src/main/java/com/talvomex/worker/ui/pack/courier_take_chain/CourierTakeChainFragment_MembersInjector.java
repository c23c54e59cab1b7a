/*
 * Gives a CourierTakeChainFragment two members when injectMembers runs. The child-fragment
 * dispatching injector goes through the Dagger Android support helper, and the presenter comes
 * straight from its provider into the fragment's field. Both providers are set once at
 * construction, and create is a static equivalent of the constructor.
 */
package com.talvomex.worker.ui.pack.courier_take_chain;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CourierTakeChainFragment_MembersInjector implements MembersInjector<CourierTakeChainFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CourierTakeChainPresenter> presenterProvider;

  public CourierTakeChainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CourierTakeChainPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourierTakeChainFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CourierTakeChainPresenter> presenterProvider) {
    return new CourierTakeChainFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CourierTakeChainFragment instance) {
    // A null fragment raises a NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // Assigned by direct field access, so the field must be visible to this package. A new get()
    // happens on each injection, and the provider's scope decides whether presenters are shared.
    instance.presenter = presenterProvider.get();
  }
}
