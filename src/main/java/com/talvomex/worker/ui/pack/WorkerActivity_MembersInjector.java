/*
 * Fills in an existing WorkerActivity. It sets the support and framework fragment injectors
 * through DaggerAppCompatActivity_MembersInjector, then takes the presenter field from
 * presenterProvider. All three providers are fixed by the constructor or the static create method.
 * Each injectMembers call rejects null and then performs these steps in that order.
 */
package com.talvomex.worker.ui.pack;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WorkerActivity_MembersInjector implements MembersInjector<WorkerActivity> {
  /**
   * Injector for androidx Fragment children of the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Injector for platform android.app.Fragment children, kept apart from the androidx one because
   * the two fragment types take different injectors.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<WorkerPresenter> presenterProvider;

  public WorkerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<WorkerPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<WorkerPresenter> presenterProvider) {
    return new WorkerActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(WorkerActivity instance) {
    // Null is refused before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider);
    // Writes the field directly, so presenter must stay visible from this package; a presenter is
    // drawn from the provider on every call.
    instance.presenter = presenterProvider.get();
  }
}
