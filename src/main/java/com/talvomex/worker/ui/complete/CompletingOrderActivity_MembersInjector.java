/*
 * Dagger members injector for CompletingOrderActivity, built by create from four providers.
 * injectMembers sets the two inherited fragment-injector fields through the
 * DaggerAppCompatActivity helper. It then assigns router and presenter straight from their
 * providers, in that order.
 */
package com.talvomex.worker.ui.complete;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CompletingOrderActivity_MembersInjector implements MembersInjector<CompletingOrderActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * The router and presenter providers are stored unresolved. get is called on them only inside
   * injectMembers, once per call.
   */
  private final Provider<CompletingOrderRouter> routerProvider;

  private final Provider<CompletingOrderPresenter> presenterProvider;

  public CompletingOrderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CompletingOrderRouter> routerProvider,
      Provider<CompletingOrderPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompletingOrderActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CompletingOrderRouter> routerProvider,
      Provider<CompletingOrderPresenter> presenterProvider) {
    return new CompletingOrderActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        routerProvider,
        presenterProvider);
  }

  /**
   * Must run before the activity uses router or presenter; until then both fields hold whatever
   * value they had before injection.
   */
  @Override
  public void injectMembers(CompletingOrderActivity instance) {
    // Null is rejected up front, so no provider is queried for an activity that does not exist.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider);
    // router and presenter are written as plain field assignments, so both must stay visible to
    // this package in CompletingOrderActivity. The router is obtained before the presenter.
    instance.router = routerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
