/*
 * Provides injection for SettingsActivity. The builder of an @ActivityScope subcomponent is bound
 * under SettingsActivity.class in the dagger.android factory map. The subcomponent installs
 * SettingsActivityModule plus ContractActivityModule, so settings screens get the same contract
 * bindings that the ContractActivity graph uses, though as separate instances.
 */
package com.talvomex.worker.di.module;

import android.app.Activity;

import com.talvomex.worker.di.module.contract.ContractActivityModule;
import com.talvomex.worker.di.module.settings.SettingsActivityModule;
import com.talvomex.worker.di.scope.ActivityScope;
import com.talvomex.worker.ui.settings.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_BindProfileActivity.SettingsActivitySubcomponent.class)
public abstract class ActivitiesModule_BindProfileActivity {
  private ActivitiesModule_BindProfileActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Builder builder);

  /**
   * Removing ContractActivityModule here would leave any SettingsActivity dependency on its
   * bindings unresolved, and the Dagger build would fail.
   */
  @Subcomponent(modules = {
      SettingsActivityModule.class,
      ContractActivityModule.class
  })
  @ActivityScope
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {}
  }
}
