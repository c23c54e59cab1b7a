/*
 * Registers an injector for CourierStartToShopFragment by binding the subcomponent builder into a
 * map keyed by the fragment class. dagger.android looks up that class in the map, builds a
 * ScreenScope subcomponent with CourierStartToShopModule for the fragment instance, and injects
 * it.
 */
package com.talvomex.worker.di.module.pack;

import androidx.fragment.app.Fragment;

import com.talvomex.worker.di.scope.ScreenScope;
import com.talvomex.worker.ui.pack.courier_start_shop.CourierStartToShopFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PackActivityModule_ProvideCourierStartToShopFragment.CourierStartToShopFragmentSubcomponent.class)
public abstract class PackActivityModule_ProvideCourierStartToShopFragment {
  /**
   * Private constructor: the class only carries annotations and abstract bindings and is never
   * instantiated.
   */
  private PackActivityModule_ProvideCourierStartToShopFragment() {
  }

  @Binds
  @IntoMap
  @FragmentKey(CourierStartToShopFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CourierStartToShopFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = CourierStartToShopModule.class)
  @ScreenScope
  public interface CourierStartToShopFragmentSubcomponent extends AndroidInjector<CourierStartToShopFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CourierStartToShopFragment> {
    }
  }
}
