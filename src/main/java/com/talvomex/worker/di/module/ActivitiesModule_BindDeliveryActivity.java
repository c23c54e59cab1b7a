/*
 * Registers DeliveryActivity for dagger.android injection. The @ActivityScope subcomponent built
 * from DeliveryActivityModule is reached through its builder, which is bound under
 * DeliveryActivity.class in the injector factory map.
 */
package com.talvomex.worker.di.module;

import android.app.Activity;

import com.talvomex.worker.di.scope.ActivityScope;
import com.talvomex.worker.ui.delivery.DeliveryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_BindDeliveryActivity.DeliveryActivitySubcomponent.class)
public abstract class ActivitiesModule_BindDeliveryActivity {
  private ActivitiesModule_BindDeliveryActivity() {}

  /**
   * If the same activity key were bound by a second module, Dagger would reject the map as having
   * a duplicate key.
   */
  @Binds
  @IntoMap
  @ActivityKey(DeliveryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      DeliveryActivitySubcomponent.Builder builder);

  @Subcomponent(modules = DeliveryActivityModule.class)
  @ActivityScope
  public interface DeliveryActivitySubcomponent extends AndroidInjector<DeliveryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryActivity> {}
  }
}
