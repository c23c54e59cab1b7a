/*
 * Completes a PackTransferToCourierFragment by injecting two dependencies into it after it has
 * been created. The providers are captured once in the constructor. Every injectMembers call
 * rejects a null fragment, then sets the child-fragment dispatcher through the support
 * DaggerFragment helper, and finally assigns the courier-transfer presenter from its provider.
 */
package com.talvomex.worker.ui.pack.pack_transfer_to_courier;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PackTransferToCourierFragment_MembersInjector implements MembersInjector<PackTransferToCourierFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PackTransferToCourierPresenter> presenterProvider;

  public PackTransferToCourierFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PackTransferToCourierPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static MembersInjector<PackTransferToCourierFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PackTransferToCourierPresenter> presenterProvider) {
    return new PackTransferToCourierFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PackTransferToCourierFragment instance) {
    // The check precedes both injections, so a null fragment causes no provider lookups at all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // The presenter field is set by direct assignment, so it must be reachable from this package;
    // a value is fetched from presenterProvider on every injection.
    instance.presenter = presenterProvider.get();
  }
}
