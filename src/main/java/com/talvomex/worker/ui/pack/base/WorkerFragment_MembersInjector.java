/*
 * Fills the injectable members of a WorkerFragment. The single provider of the child-fragment
 * dispatching injector is kept from construction and handed, on each injectMembers call, to the
 * Dagger Android support helper that sets it on the fragment. The static create method builds the
 * same injector as the constructor.
 */
package com.talvomex.worker.ui.pack.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WorkerFragment_MembersInjector implements MembersInjector<WorkerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public WorkerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<WorkerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new WorkerFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(WorkerFragment instance) {
    // A null fragment is rejected here with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
  }
}
