/*
 * Registers RemoveItemActivity with dagger.android. An @ActivityScope subcomponent built from
 * RemoveItemModule is exposed through its builder, which is bound into the injector map under
 * RemoveItemActivity.class.
 */
package com.talvomex.worker.di.module;

import android.app.Activity;

import com.talvomex.worker.di.scope.ActivityScope;
import com.talvomex.worker.ui.pack.remove_item.RemoveItemActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_BindRemoveItemActivity.RemoveItemActivitySubcomponent.class)
public abstract class ActivitiesModule_BindRemoveItemActivity {
  private ActivitiesModule_BindRemoveItemActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(RemoveItemActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RemoveItemActivitySubcomponent.Builder builder);

  @Subcomponent(modules = RemoveItemModule.class)
  @ActivityScope
  public interface RemoveItemActivitySubcomponent extends AndroidInjector<RemoveItemActivity> {
    /**
     * The builder's create seeds the given activity before building, so that activity instance
     * itself can be injected into RemoveItemModule's bindings.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RemoveItemActivity> {}
  }
}
