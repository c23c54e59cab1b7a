/*
 * Supplies the injector for MainActivity. The builder of an @ActivityScope subcomponent is bound
 * under MainActivity.class in the class-keyed map used by dagger.android. The subcomponent
 * combines MainActivityModule and MainPresenterModule, so presenter bindings can depend on
 * activity-level ones within one per-activity graph.
 */
package com.talvomex.worker.di.module;

import android.app.Activity;

import com.talvomex.worker.di.module.main.MainActivityModule;
import com.talvomex.worker.di.module.main.MainPresenterModule;
import com.talvomex.worker.di.scope.ActivityScope;
import com.talvomex.worker.ui.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivitiesModule_BindMainActivity {
  private ActivitiesModule_BindMainActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {
      MainActivityModule.class,
      MainPresenterModule.class
  })
  @ActivityScope
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    // A new subcomponent is built for each injected MainActivity, so scoped objects are not shared
    // between activity instances.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
