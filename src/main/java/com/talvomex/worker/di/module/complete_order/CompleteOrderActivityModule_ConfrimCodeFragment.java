/*
 * Hooks CompleteOrderConfirmCodeFragment into dagger.android fragment injection. The module
 * declares a ScreenScope subcomponent that installs CompleteOrderConfirmCodeFragmentModule and
 * binds its builder into the fragment injector map. When the fragment is injected, the lookup by
 * its class creates that subcomponent, which then fills the fragment's injected members.
 */
package com.talvomex.worker.di.module.complete_order;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.complete.complete_order_confirm_code.CompleteOrderConfirmCodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      CompleteOrderActivityModule_ConfrimCodeFragment
          .CompleteOrderConfirmCodeFragmentSubcomponent
          .class
)
public abstract class CompleteOrderActivityModule_ConfrimCodeFragment {
  private CompleteOrderActivityModule_ConfrimCodeFragment() {}

  /**
   * The map value is the subcomponent builder, keyed by the confirm-code fragment class.
   */
  @Binds
  @IntoMap
  @FragmentKey(CompleteOrderConfirmCodeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CompleteOrderConfirmCodeFragmentSubcomponent.Builder builder);

  @ScreenScope
  @Subcomponent(modules = CompleteOrderConfirmCodeFragmentModule.class)
  public interface CompleteOrderConfirmCodeFragmentSubcomponent
      extends AndroidInjector<CompleteOrderConfirmCodeFragment> {
    @Subcomponent.Builder
    public abstract class Builder
        extends AndroidInjector.Builder<CompleteOrderConfirmCodeFragment> {}
  }
}
