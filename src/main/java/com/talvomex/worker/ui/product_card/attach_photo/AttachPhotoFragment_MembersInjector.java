/*
 * Fills the dependencies of an existing AttachPhotoFragment when Dagger calls injectMembers. It
 * first sets the child-fragment injector through DaggerFragment's own helper, then assigns the
 * presenter field from its provider. Both providers are captured at construction and queried again
 * on every injection.
 */
package com.talvomex.worker.ui.product_card.attach_photo;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AttachPhotoFragment_MembersInjector implements MembersInjector<AttachPhotoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AttachPhotoPresenter> presenterProvider;

  public AttachPhotoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AttachPhotoPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttachPhotoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AttachPhotoPresenter> presenterProvider) {
    return new AttachPhotoFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AttachPhotoFragment instance) {
    // A null target fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // The presenter comes from the provider on each call, so whether fragments share one presenter
    // depends on how that provider is bound.
    instance.presenter = presenterProvider.get();
  }
}
