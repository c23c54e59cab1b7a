/*
 * Wires CompletingOrderActivity into dagger.android. A builder for an @ActivityScope subcomponent
 * is bound into the class-keyed injector map. That subcomponent merges two modules,
 * CompleteOrderActivityModule and CompleteOrderPresenterModule, so their bindings share one graph
 * and one scope for each activity instance.
 */
package com.talvomex.worker.di.module;

import android.app.Activity;

import com.talvomex.worker.di.module.complete_order.CompleteOrderActivityModule;
import com.talvomex.worker.di.module.complete_order.CompleteOrderPresenterModule;
import com.talvomex.worker.di.scope.ActivityScope;
import com.talvomex.worker.ui.complete.CompletingOrderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_BindCompletingOrderActivity.CompletingOrderActivitySubcomponent.class)
public abstract class ActivitiesModule_BindCompletingOrderActivity {
  private ActivitiesModule_BindCompletingOrderActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CompletingOrderActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CompletingOrderActivitySubcomponent.Builder builder);

  /**
   * Both modules are installed in the same subcomponent, so a binding declared in both would be a
   * duplicate and fail the Dagger build.
   */
  @Subcomponent(modules = {
      CompleteOrderActivityModule.class,
      CompleteOrderPresenterModule.class
  })
  @ActivityScope
  public interface CompletingOrderActivitySubcomponent extends AndroidInjector<CompletingOrderActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CompletingOrderActivity> {}
  }
}
