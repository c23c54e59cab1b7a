/*
 * Registers an injector for CourierTakeOrderFragment: its subcomponent builder becomes the map
 * entry for that fragment class. dagger.android uses the entry to create a ScreenScope
 * subcomponent with CourierTakeOrderModule bindings and inject the fragment.
 */
package com.talvomex.worker.di.module.pack;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.pack.courier_take_order.CourierTakeOrderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PackActivityModule_ProvideCourierTakeOrderFragment.CourierTakeOrderFragmentSubcomponent.class)
public abstract class PackActivityModule_ProvideCourierTakeOrderFragment {
  private PackActivityModule_ProvideCourierTakeOrderFragment() {
  }

  @Binds
  @IntoMap
  @FragmentKey(CourierTakeOrderFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CourierTakeOrderFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = CourierTakeOrderModule.class)
  @ScreenScope
  public interface CourierTakeOrderFragmentSubcomponent extends AndroidInjector<CourierTakeOrderFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CourierTakeOrderFragment> {
    }
  }
}
