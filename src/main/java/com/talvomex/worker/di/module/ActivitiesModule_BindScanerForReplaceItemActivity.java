/*
 * Binds the injector for ScanerForReplaceItemActivity. The builder of an @ActivityScope
 * subcomponent that uses ScanerForReplaceItemModule is placed under the activity's class key in
 * the dagger.android factory map.
 */
package com.talvomex.worker.di.module;

import android.app.Activity;

import com.talvomex.worker.di.scope.ActivityScope;
import com.talvomex.worker.ui.pack.scaner_for_replace_item.ScanerForReplaceItemActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_BindScanerForReplaceItemActivity.ScanerForReplaceItemActivitySubcomponent.class)
public abstract class ActivitiesModule_BindScanerForReplaceItemActivity {
  private ActivitiesModule_BindScanerForReplaceItemActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ScanerForReplaceItemActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ScanerForReplaceItemActivitySubcomponent.Builder builder);

  /**
   * CatalogActivity, from the catalog subpackage of this screen, gets its own separate
   * subcomponent, so scoped objects are not shared between the two activities.
   */
  @Subcomponent(modules = ScanerForReplaceItemModule.class)
  @ActivityScope
  public interface ScanerForReplaceItemActivitySubcomponent extends AndroidInjector<ScanerForReplaceItemActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScanerForReplaceItemActivity> {}
  }
}
