/*
 * Hooks CompleteOrderQrScannerFragment into dagger.android fragment injection. The module binds
 * the builder of a ScreenScope subcomponent that installs CompleteOrderQrScannerFragmentModule
 * into the fragment injector map, keyed by the fragment's class. When the fragment is injected,
 * that builder creates the subcomponent that supplies its dependencies.
 */
package com.talvomex.worker.di.module.complete_order;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.complete.qr_scanner.CompleteOrderQrScannerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      CompleteOrderActivityModule_QrScannerFragment.CompleteOrderQrScannerFragmentSubcomponent
          .class
)
public abstract class CompleteOrderActivityModule_QrScannerFragment {
  private CompleteOrderActivityModule_QrScannerFragment() {}

  /**
   * The fragment class is the lookup key, so this entry serves only that exact class.
   */
  @Binds
  @IntoMap
  @FragmentKey(CompleteOrderQrScannerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CompleteOrderQrScannerFragmentSubcomponent.Builder builder);

  @ScreenScope
  @Subcomponent(modules = CompleteOrderQrScannerFragmentModule.class)
  public interface CompleteOrderQrScannerFragmentSubcomponent
      extends AndroidInjector<CompleteOrderQrScannerFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<CompleteOrderQrScannerFragment> {}
  }
}
