/*
 * Builds the ProductCardRouter from the current ProductCardActivity. get() resolves the activity,
 * hands it to providesProductCardRouter and rejects null. Fragment presenters elsewhere take their
 * router from a ProductCardRouter provider.
 */
package com.talvomex.worker.di.module.product_card;

import com.talvomex.worker.ui.product_card.ProductCardActivity;
import com.talvomex.worker.ui.product_card.ProductCardRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductCardPresenterModule_ProvidesProductCardRouterFactory implements Factory<ProductCardRouter> {
  private final ProductCardPresenterModule module;

  /**
   * The activity is resolved at every get() call, not at construction.
   */
  private final Provider<ProductCardActivity> activityProvider;

  public ProductCardPresenterModule_ProvidesProductCardRouterFactory(
      ProductCardPresenterModule module, Provider<ProductCardActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ProductCardRouter get() {
    // A null router throws NullPointerException here, so consumers never receive one.
    return Preconditions.checkNotNull(module.providesProductCardRouter(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductCardRouter> create(ProductCardPresenterModule module,
      Provider<ProductCardActivity> activityProvider) {
    return new ProductCardPresenterModule_ProvidesProductCardRouterFactory(module, activityProvider);
  }
}
