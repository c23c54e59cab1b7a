/*
 * Injects a ProductCardActivity in two steps: the support and framework fragment dispatching
 * injectors are passed to the DaggerAppCompatActivity helper, which sets the fields the base
 * activity owns, and then the activity's own presenter field is filled. The constructor and create
 * only keep the three providers, so dependencies are not resolved until injectMembers.
 */
package com.talvomex.worker.ui.product_card;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ProductCardActivity_MembersInjector implements MembersInjector<ProductCardActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Typed with android.app.Fragment in full because the short Fragment name refers to the androidx
   * class in this file.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ProductCardPresenter> presenterProvider;

  public ProductCardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ProductCardPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductCardActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ProductCardPresenter> presenterProvider) {
    return new ProductCardActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductCardActivity instance) {
    // Fails fast on null, before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider);
    // presenter must be a non-private field for this direct assignment; get() runs on each
    // injection, so the provider's scope decides whether instances are shared.
    instance.presenter = presenterProvider.get();
  }
}
