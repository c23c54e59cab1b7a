/*
 * Hooks CompleteOrderInfoFragment into dagger.android fragment injection. It declares a
 * ScreenScope subcomponent built on CompleteOrderInfoFragmentModule and binds that subcomponent's
 * builder into the fragment injector map under the fragment's class, so the fragment's injection
 * resolves through this subcomponent.
 */
package com.talvomex.worker.di.module.complete_order;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.complete.complete_order_info.CompleteOrderInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      CompleteOrderActivityModule_OrderInfoFragment.CompleteOrderInfoFragmentSubcomponent.class
)
public abstract class CompleteOrderActivityModule_OrderInfoFragment {
  private CompleteOrderActivityModule_OrderInfoFragment() {}

  /**
   * Without this map entry, injecting CompleteOrderInfoFragment would find no factory for its
   * class.
   */
  @Binds
  @IntoMap
  @FragmentKey(CompleteOrderInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CompleteOrderInfoFragmentSubcomponent.Builder builder);

  @ScreenScope
  @Subcomponent(modules = CompleteOrderInfoFragmentModule.class)
  public interface CompleteOrderInfoFragmentSubcomponent
      extends AndroidInjector<CompleteOrderInfoFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<CompleteOrderInfoFragment> {}
  }
}
