/*
 * Fills the members of a ContractDetailsFragment. The child-fragment injector declared by
 * DaggerFragment is set through DaggerFragment_MembersInjector, then presenter is set from
 * presenterProvider. create builds the same injector as the constructor.
 */
package com.talvomex.worker.ui.login.contract.details;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ContractDetailsFragment_MembersInjector implements MembersInjector<ContractDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Queried once per injectMembers call. Whether repeated calls yield one ContractDetailsPresenter
   * or several depends on how this provider is bound.
   */
  private final Provider<ContractDetailsPresenter> presenterProvider;

  public ContractDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ContractDetailsPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContractDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ContractDetailsPresenter> presenterProvider) {
    return new ContractDetailsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContractDetailsFragment instance) {
    // Null instances are refused before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // Direct field write, which requires presenter to stay accessible from this package.
    instance.presenter = presenterProvider.get();
  }
}
