/*
 * Hooks BarcodeScannerFragment into dagger.android fragment injection. The module binds the
 * builder of a ScreenScope subcomponent into the fragment injector map under the fragment's class.
 * That subcomponent installs BarcodeScannerModule, whose presenter factory draws the interactors
 * and router from the enclosing graph.
 */
package com.talvomex.worker.di.module.complete_order;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.barcode_scanner.BarcodeScannerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      CompleteOrderActivityModule_BarcodeScannerFragment.BarcodeScannerFragmentSubcomponent.class
)
public abstract class CompleteOrderActivityModule_BarcodeScannerFragment {
  private CompleteOrderActivityModule_BarcodeScannerFragment() {}

  /**
   * This entry is how a BarcodeScannerFragment asking for injection is matched to its
   * subcomponent. A duplicate key for the same class would make the map binding fail.
   */
  @Binds
  @IntoMap
  @FragmentKey(BarcodeScannerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BarcodeScannerFragmentSubcomponent.Builder builder);

  @ScreenScope
  @Subcomponent(modules = BarcodeScannerModule.class)
  public interface BarcodeScannerFragmentSubcomponent
      extends AndroidInjector<BarcodeScannerFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<BarcodeScannerFragment> {}
  }
}
