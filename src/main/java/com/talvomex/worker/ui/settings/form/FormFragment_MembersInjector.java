/*
 * Fills a FormFragment's injectable fields from the two providers it stores. It first sets the
 * child fragment injector through DaggerFragment_MembersInjector, then assigns the presenter
 * field. The constructor and create only keep the providers, so nothing is resolved until
 * injectMembers runs.
 */
package com.talvomex.worker.ui.settings.form;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FormFragment_MembersInjector implements MembersInjector<FormFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<FormPresenter> presenterProvider;

  public FormFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FormPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FormFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FormPresenter> presenterProvider) {
    return new FormFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FormFragment instance) {
    // A null instance fails with NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // presenterProvider.get() runs on every injection, so whether fragments share a presenter
    // depends on that provider's scope, not on this class.
    instance.presenter = presenterProvider.get();
  }
}
