/*
 * Fills a `WorkerApp`'s injector fields with six dispatching injectors, one for each Android
 * component kind. The constructor and `create` only store one Provider per kind. `injectMembers`
 * then hands each stored provider to the static setters of dagger.android's `DaggerApplication`
 * members injector. The androidx Fragment injector is the exception: it goes through the support
 * package's setter instead.
 */
package com.talvomex.worker;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WorkerApp_MembersInjector implements MembersInjector<WorkerApp> {
  /**
   * Provider for platform Activity injection; the fields below follow the same pattern for the
   * other component kinds.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>>
      contentProviderInjectorProvider;

  /**
   * This is separate from `fragmentInjectorProvider`, which serves `android.app.Fragment`; this
   * one serves androidx fragments.
   */
  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
      supportFragmentInjectorProvider;

  /**
   * Stores the providers exactly as given, with no checks.
   */
  public WorkerApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
          supportFragmentInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it does nothing beyond
   * calling it.
   */
  public static MembersInjector<WorkerApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
          supportFragmentInjectorProvider) {
    return new WorkerApp_MembersInjector(
        activityInjectorProvider,
        broadcastReceiverInjectorProvider,
        fragmentInjectorProvider,
        serviceInjectorProvider,
        contentProviderInjectorProvider,
        supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(WorkerApp instance) {
    // A null target fails here with this message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The five platform injectors are set in the same order the fields are declared, each through
    // the `DaggerApplication` setter for its kind.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjectorProvider);
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, broadcastReceiverInjectorProvider);
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider);
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider);
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, contentProviderInjectorProvider);
    // `injectSetInjected` runs after the five platform setters and before the support fragment
    // setter, and it takes no provider.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // The fully qualified name is needed because the support package's members injector has the
    // same simple name as the one imported above.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider);
  }
}
