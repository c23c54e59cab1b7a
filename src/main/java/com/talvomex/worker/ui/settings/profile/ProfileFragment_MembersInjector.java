/*
 * Fills a ProfileFragment's injectable fields from two stored providers. It sets the child
 * fragment injector through DaggerFragment_MembersInjector and then assigns the presenter field
 * from presenterProvider. Nothing is resolved in the constructor or in create, because the
 * providers are called only inside injectMembers.
 */
package com.talvomex.worker.ui.settings.profile;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ProfilePresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ProfilePresenter> presenterProvider) {
    return new ProfileFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // A null instance throws NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // A presenter is fetched on every call, and whether instances are shared is decided by the
    // provider's scope rather than here.
    instance.presenter = presenterProvider.get();
  }
}
