/*
 * Declares the injector for ContractActivity. The subcomponent builder goes into the map keyed by
 * activity class, which dagger.android consults when injecting. Bindings come from
 * ContractActivityModule inside an @ActivityScope subcomponent.
 */
package com.talvomex.worker.di.module;

import android.app.Activity;

import com.talvomex.worker.di.module.contract.ContractActivityModule;
import com.talvomex.worker.di.scope.ActivityScope;
import com.talvomex.worker.ui.login.contract.ContractActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_BindContractActivity.ContractActivitySubcomponent.class)
public abstract class ActivitiesModule_BindContractActivity {
  private ActivitiesModule_BindContractActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ContractActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ContractActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ContractActivityModule.class)
  @ActivityScope
  public interface ContractActivitySubcomponent extends AndroidInjector<ContractActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContractActivity> {}
  }
}
