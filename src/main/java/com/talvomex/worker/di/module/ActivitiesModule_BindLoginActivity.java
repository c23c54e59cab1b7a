/*
 * Dagger module that adds LoginActivity's injector factory to the map keyed by activity class. The
 * abstract binding exposes the subcomponent's Builder as that factory. The subcomponent is
 * ActivityScope'd, draws its bindings from LoginActivityModule, and injects the LoginActivity it
 * is given.
 */
package com.talvomex.worker.di.module;

import android.app.Activity;

import com.talvomex.worker.di.scope.ActivityScope;
import com.talvomex.worker.ui.login.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivitiesModule_BindLoginActivity {
  /**
   * Private constructor so the module class is never instantiated.
   */
  private ActivitiesModule_BindLoginActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Builder builder);

  @Subcomponent(modules = LoginActivityModule.class)
  @ActivityScope
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
