/*
 * Creates ProductCartDescriptionPresenter objects on demand. get() asks the ExecutePackInteractor
 * provider and then the router provider for values, and constructs the presenter with them in that
 * order. The result passes through the stored members injector before it is returned.
 */
package com.talvomex.worker.ui.product_card.description;

import com.talvomex.worker.domain.interactor.ExecutePackInteractor;
import com.talvomex.worker.ui.product_card.ProductCardRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductCartDescriptionPresenter_Factory implements Factory<ProductCartDescriptionPresenter> {
  private final MembersInjector<ProductCartDescriptionPresenter> productCartDescriptionPresenterMembersInjector;

  /**
   * Named packExecuteInteractorProvider although its type is ExecutePackInteractor. The
   * constructor and create take it before the router, matching the presenter constructor's
   * argument order.
   */
  private final Provider<ExecutePackInteractor> packExecuteInteractorProvider;

  private final Provider<ProductCardRouter> routerProvider;

  public ProductCartDescriptionPresenter_Factory(
      MembersInjector<ProductCartDescriptionPresenter> productCartDescriptionPresenterMembersInjector,
      Provider<ExecutePackInteractor> packExecuteInteractorProvider,
      Provider<ProductCardRouter> routerProvider) {
    this.productCartDescriptionPresenterMembersInjector = productCartDescriptionPresenterMembersInjector;
    this.packExecuteInteractorProvider = packExecuteInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ProductCartDescriptionPresenter get() {
    // Builds a new presenter on each call. Members injection runs only after the constructor
    // returns, and the same instance is handed back.
    return MembersInjectors.injectMembers(productCartDescriptionPresenterMembersInjector, new ProductCartDescriptionPresenter(packExecuteInteractorProvider.get(), routerProvider.get()));
  }

  public static Factory<ProductCartDescriptionPresenter> create(
      MembersInjector<ProductCartDescriptionPresenter> productCartDescriptionPresenterMembersInjector,
      Provider<ExecutePackInteractor> packExecuteInteractorProvider,
      Provider<ProductCardRouter> routerProvider) {
    return new ProductCartDescriptionPresenter_Factory(productCartDescriptionPresenterMembersInjector, packExecuteInteractorProvider, routerProvider);
  }
}
