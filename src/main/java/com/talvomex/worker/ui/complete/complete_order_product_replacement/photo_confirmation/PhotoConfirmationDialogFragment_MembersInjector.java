/*
 * Fills a PhotoConfirmationDialogFragment's two injectable fields from providers held since
 * construction. Unlike the other fragment injectors in this document, injectMembers writes the
 * childFragmentInjector field directly instead of going through the DaggerFragment helper.
 * Afterwards it assigns the presenter.
 */
package com.talvomex.worker.ui.complete.complete_order_product_replacement.photo_confirmation;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PhotoConfirmationDialogFragment_MembersInjector
    implements MembersInjector<PhotoConfirmationDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PhotoConfirmationPresenter> presenterProvider;

  public PhotoConfirmationDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PhotoConfirmationPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoConfirmationDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PhotoConfirmationPresenter> presenterProvider) {
    return new PhotoConfirmationDialogFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PhotoConfirmationDialogFragment instance) {
    // A null fragment raises a NullPointerException before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reads the provider once per call and stores the resulting DispatchingAndroidInjector itself,
    // so the fragment field has to be reachable from this package.
    instance.childFragmentInjector = childFragmentInjectorProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
