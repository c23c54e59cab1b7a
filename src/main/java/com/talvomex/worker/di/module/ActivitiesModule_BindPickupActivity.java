/*
 * Maps WorkerActivity to its injector. The subcomponent's builder is bound into the
 * activity-class-keyed factory map, and the @ActivityScope subcomponent installs
 * PackActivityModule together with PackPresenterModule. The module class name differs from the
 * activity it keys, so searches by activity name should look for WorkerActivity.
 */
package com.talvomex.worker.di.module;

import android.app.Activity;

import com.talvomex.worker.di.module.pack.PackActivityModule;
import com.talvomex.worker.di.module.pack.PackPresenterModule;
import com.talvomex.worker.di.scope.ActivityScope;
import com.talvomex.worker.ui.pack.WorkerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_BindPickupActivity.WorkerActivitySubcomponent.class)
public abstract class ActivitiesModule_BindPickupActivity {
  private ActivitiesModule_BindPickupActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(WorkerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      WorkerActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {
      PackActivityModule.class,
      PackPresenterModule.class
  })
  @ActivityScope
  public interface WorkerActivitySubcomponent extends AndroidInjector<WorkerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkerActivity> {}
  }
}
