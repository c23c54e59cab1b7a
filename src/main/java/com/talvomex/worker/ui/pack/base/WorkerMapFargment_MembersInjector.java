/*
 * Fills the injectable members of a WorkerMapFargment. The provider of the child-fragment
 * dispatching injector is fixed at construction and passed, on every injectMembers call, to the
 * Dagger Android support helper that assigns it to the fragment. The static create method is
 * equivalent to calling the constructor.
 */
package com.talvomex.worker.ui.pack.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WorkerMapFargment_MembersInjector implements MembersInjector<WorkerMapFargment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public WorkerMapFargment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<WorkerMapFargment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new WorkerMapFargment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(WorkerMapFargment instance) {
    // Null input fails fast with a NullPointerException, so the helper below never sees a null
    // fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
  }
}
