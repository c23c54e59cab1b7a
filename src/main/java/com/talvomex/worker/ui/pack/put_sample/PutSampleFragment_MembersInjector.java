/*
 * Fills the injectable fields of a PutSampleFragment: first the child-fragment injector that its
 * DaggerFragment base expects, then a presenter pulled from its provider. The providers are
 * supplied once, through the constructor or create, and are asked again on each injectMembers
 * call, so whether fragments share a presenter depends on how that provider is scoped.
 */
package com.talvomex.worker.ui.pack.put_sample;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PutSampleFragment_MembersInjector implements MembersInjector<PutSampleFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PutSamplePresenter> presenterProvider;

  public PutSampleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PutSamplePresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PutSampleFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PutSamplePresenter> presenterProvider) {
    return new PutSampleFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PutSampleFragment instance) {
    // A null fragment fails fast with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // The direct assignment compiles only because the presenter field is not private and both
    // classes share a package.
    instance.presenter = presenterProvider.get();
  }
}
