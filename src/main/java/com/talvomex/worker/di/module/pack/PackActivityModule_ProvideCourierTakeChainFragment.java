/*
 * Registers an injector for CourierTakeChainFragment by binding its subcomponent builder into the
 * injector map keyed by fragment class. dagger.android uses that entry to build a ScreenScope
 * subcomponent that takes its bindings from CourierTakeChainOrders and injects the fragment.
 */
package com.talvomex.worker.di.module.pack;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.pack.courier_take_chain.CourierTakeChainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PackActivityModule_ProvideCourierTakeChainFragment.CourierTakeChainFragmentSubcomponent.class)
public abstract class PackActivityModule_ProvideCourierTakeChainFragment {
  private PackActivityModule_ProvideCourierTakeChainFragment() {
  }

  @Binds
  @IntoMap
  @FragmentKey(CourierTakeChainFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CourierTakeChainFragmentSubcomponent.Builder builder);

  /**
   * ScreenScope bindings inside live as long as this subcomponent instance, which is created for
   * each fragment injection.
   */
  @Subcomponent(modules = CourierTakeChainOrders.class)
  @ScreenScope
  public interface CourierTakeChainFragmentSubcomponent extends AndroidInjector<CourierTakeChainFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CourierTakeChainFragment> {
    }
  }
}
