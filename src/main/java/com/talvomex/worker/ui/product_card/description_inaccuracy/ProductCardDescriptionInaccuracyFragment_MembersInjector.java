/*
 * Supplies a ProductCardDescriptionInaccuracyFragment with its dependencies when Dagger injects
 * it. The child-fragment injector is set through DaggerFragment's helper, then the presenter field
 * is assigned from its provider. The injector holds no state beyond these two providers.
 */
package com.talvomex.worker.ui.product_card.description_inaccuracy;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProductCardDescriptionInaccuracyFragment_MembersInjector implements MembersInjector<ProductCardDescriptionInaccuracyFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ProductCardDescriptionInaccuracyPresenter> presenterProvider;

  public ProductCardDescriptionInaccuracyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ProductCardDescriptionInaccuracyPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductCardDescriptionInaccuracyFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ProductCardDescriptionInaccuracyPresenter> presenterProvider) {
    return new ProductCardDescriptionInaccuracyFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductCardDescriptionInaccuracyFragment instance) {
    // A null fragment raises NullPointerException with a fixed message, and no provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This goes through the base-class helper because the child-fragment injector is a field of
    // DaggerFragment, not of this fragment type.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    instance.presenter = presenterProvider.get();
  }
}
