/*
 * Tells Dagger how to inject CatalogActivity. The @Binds method places the subcomponent's builder
 * into the Activity-class-keyed map that dagger.android dispatches from. The subcomponent is
 * @ActivityScope and takes its bindings from CatalogModule, so each injected activity gets its own
 * scoped graph.
 */
package com.talvomex.worker.di.module;

import android.app.Activity;

import com.talvomex.worker.di.scope.ActivityScope;
import com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog.CatalogActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_BindCatalogActivity.CatalogActivitySubcomponent.class)
public abstract class ActivitiesModule_BindCatalogActivity {
  /**
   * The private constructor blocks subclassing; Dagger only reads the annotations on this holder.
   */
  private ActivitiesModule_BindCatalogActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CatalogActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CatalogActivitySubcomponent.Builder builder);

  @Subcomponent(modules = CatalogModule.class)
  @ActivityScope
  public interface CatalogActivitySubcomponent extends AndroidInjector<CatalogActivity> {
    /**
     * AndroidInjector.Builder already acts as an AndroidInjector.Factory: create seeds the
     * activity and then builds the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CatalogActivity> {}
  }
}
