/*
 * Completes an already created ScanerForQRFragment. It first passes childFragmentInjectorProvider
 * to the support DaggerFragment helper, then fills the presenter field from presenterProvider. The
 * providers are set once through the constructor or create and are reused for each injection
 * request.
 */
package com.talvomex.worker.ui.pack.scaner_for_qr_voucher;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ScanerForQRFragment_MembersInjector implements MembersInjector<ScanerForQRFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  /**
   * Read once per injectMembers call. The presenter the fragment receives is whatever this binding
   * supplies at that time.
   */
  private final Provider<ScanerForQRPresenter> presenterProvider;

  public ScanerForQRFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ScanerForQRPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanerForQRFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ScanerForQRPresenter> presenterProvider) {
    return new ScanerForQRFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * Throws on a null fragment before doing any work. Because the child fragment injector is
   * handled first, a failure there means the presenter field is never written.
   */
  @Override
  public void injectMembers(ScanerForQRFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    instance.presenter = presenterProvider.get();
  }
}
