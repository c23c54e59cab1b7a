/*
 * Injects a ProductCartDescriptionFragment. After a null check, it sets the fragment's
 * child-fragment injector through DaggerFragment's helper, then stores a presenter taken from its
 * provider in the presenter field. Both providers are captured once, through the constructor or
 * create.
 */
package com.talvomex.worker.ui.product_card.description;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProductCartDescriptionFragment_MembersInjector implements MembersInjector<ProductCartDescriptionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ProductCartDescriptionPresenter> presenterProvider;

  public ProductCartDescriptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ProductCartDescriptionPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductCartDescriptionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ProductCartDescriptionPresenter> presenterProvider) {
    return new ProductCartDescriptionFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductCartDescriptionFragment instance) {
    // Rejecting null here keeps the providers from being queried for a target that cannot receive
    // values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // The field is written directly from this class, so it must not be private; package visibility
    // is enough.
    instance.presenter = presenterProvider.get();
  }
}
