/*
 * Lets dagger.android inject ProductCardActivity. Under the ProductCardActivity.class key, the
 * injector map holds this builder, which creates an @ActivityScope subcomponent. That subcomponent
 * installs ProductCardActivityModule and ProductCardPresenterModule, so it resolves the presenter
 * and its activity-level dependencies from one graph for each activity.
 */
package com.talvomex.worker.di.module;

import android.app.Activity;

import com.talvomex.worker.di.module.product_card.ProductCardActivityModule;
import com.talvomex.worker.di.module.product_card.ProductCardPresenterModule;
import com.talvomex.worker.di.scope.ActivityScope;
import com.talvomex.worker.ui.product_card.ProductCardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_BindProductCardActivitY.ProductCardActivitySubcomponent.class)
public abstract class ActivitiesModule_BindProductCardActivitY {
  private ActivitiesModule_BindProductCardActivitY() {}

  @Binds
  @IntoMap
  @ActivityKey(ProductCardActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ProductCardActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {
      ProductCardActivityModule.class,
      ProductCardPresenterModule.class
  })
  @ActivityScope
  public interface ProductCardActivitySubcomponent extends AndroidInjector<ProductCardActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProductCardActivity> {}
  }
}
