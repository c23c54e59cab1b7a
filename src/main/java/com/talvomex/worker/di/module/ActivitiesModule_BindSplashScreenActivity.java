/*
 * Registers SplashScreenActivity for injection. The builder is bound into the class-keyed injector
 * factory map, and the @ActivityScope subcomponent installs SplashScreenModule, which is imported
 * from the main module package.
 */
package com.talvomex.worker.di.module;

import android.app.Activity;

import com.talvomex.worker.di.module.main.SplashScreenModule;
import com.talvomex.worker.di.scope.ActivityScope;
import com.talvomex.worker.ui.splash.SplashScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.class)
public abstract class ActivitiesModule_BindSplashScreenActivity {
  private ActivitiesModule_BindSplashScreenActivity() {}

  /**
   * dagger.android finds this entry by the runtime class of the activity. A subclass of
   * SplashScreenActivity would need its own key.
   */
  @Binds
  @IntoMap
  @ActivityKey(SplashScreenActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SplashScreenActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SplashScreenModule.class)
  @ActivityScope
  public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashScreenActivity> {}
  }
}
