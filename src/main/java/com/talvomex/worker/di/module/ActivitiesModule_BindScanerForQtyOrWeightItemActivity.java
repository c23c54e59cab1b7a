/*
 * Makes ScanerForQtyOrWeightItemActivity injectable. Its subcomponent builder is bound into the
 * activity-class-keyed map that dagger.android reads at injection time. The subcomponent is
 * @ActivityScope and takes its bindings from ScanerForQtyOrWeightItemModule alone.
 */
package com.talvomex.worker.di.module;

import android.app.Activity;

import com.talvomex.worker.di.scope.ActivityScope;
import com.talvomex.worker.ui.pack.scaner_for_one_product.ScanerForQtyOrWeightItemActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_BindScanerForQtyOrWeightItemActivity.ScanerForQtyOrWeightItemActivitySubcomponent.class)
public abstract class ActivitiesModule_BindScanerForQtyOrWeightItemActivity {
  private ActivitiesModule_BindScanerForQtyOrWeightItemActivity() {}

  /**
   * The wildcard return type lets builders for different activities share one map value type. The
   * key annotation keeps the entries apart.
   */
  @Binds
  @IntoMap
  @ActivityKey(ScanerForQtyOrWeightItemActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ScanerForQtyOrWeightItemActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ScanerForQtyOrWeightItemModule.class)
  @ActivityScope
  public interface ScanerForQtyOrWeightItemActivitySubcomponent extends AndroidInjector<ScanerForQtyOrWeightItemActivity> {
    /**
     * The seeded activity instance becomes available inside the subcomponent, and scoped bindings
     * last as long as that subcomponent does.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScanerForQtyOrWeightItemActivity> {}
  }
}
