/*
 * Makes CheckInActivity injectable through dagger.android. The builder of an @ActivityScope
 * subcomponent is bound into the activity-class-keyed factory map, and that subcomponent draws its
 * bindings from CheckInModule.
 */
package com.talvomex.worker.di.module;

import android.app.Activity;

import com.talvomex.worker.di.scope.ActivityScope;
import com.talvomex.worker.ui.chekin.CheckInActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_BindCheckInActivity.CheckInActivitySubcomponent.class)
public abstract class ActivitiesModule_BindCheckInActivity {
  private ActivitiesModule_BindCheckInActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CheckInActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CheckInActivitySubcomponent.Builder builder);

  @Subcomponent(modules = CheckInModule.class)
  @ActivityScope
  public interface CheckInActivitySubcomponent extends AndroidInjector<CheckInActivity> {
    /**
     * Because this builder serves as the map's factory, each injection call seeds a new
     * CheckInActivity instance and builds a fresh subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CheckInActivity> {}
  }
}
