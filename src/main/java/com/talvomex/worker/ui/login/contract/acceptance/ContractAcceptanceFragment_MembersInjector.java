/*
 * Fills the members of a ContractAcceptanceFragment. The child-fragment injector that
 * DaggerFragment declares is set through DaggerFragment_MembersInjector, then the presenter field
 * is set from its provider. Each injectMembers call asks presenterProvider for a value, so whether
 * fragments share a presenter depends on how that provider is bound.
 */
package com.talvomex.worker.ui.login.contract.acceptance;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ContractAcceptanceFragment_MembersInjector implements MembersInjector<ContractAcceptanceFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ContractAcceptancePresenter> presenterProvider;

  public ContractAcceptanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ContractAcceptancePresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContractAcceptanceFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ContractAcceptancePresenter> presenterProvider) {
    return new ContractAcceptanceFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContractAcceptanceFragment instance) {
    // Fails fast on null with a clear message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // Assigns the field directly, so presenter must stay non-private and visible from this
    // package.
    instance.presenter = presenterProvider.get();
  }
}
