/*
 * Produces the ProductCartDescriptionPresenter. get() resolves an ExecutePackInteractor and a
 * ProductCardRouter, passes them to the module's provideProductCardDescriptionPresenter and
 * rejects null. create() is the static wiring point. Because no result is stored, each get() call
 * resolves both dependencies again and invokes the module afresh.
 */
package com.talvomex.worker.di.module.product_card;

import com.talvomex.worker.domain.interactor.ExecutePackInteractor;
import com.talvomex.worker.ui.product_card.ProductCardRouter;
import com.talvomex.worker.ui.product_card.description.ProductCartDescriptionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductCardDescriptionFragmentModule_ProvideProductCardDescriptionPresenterFactory implements Factory<ProductCartDescriptionPresenter> {
  private final ProductCardDescriptionFragmentModule module;

  private final Provider<ExecutePackInteractor> packInteractorProvider;

  private final Provider<ProductCardRouter> routerProvider;

  public ProductCardDescriptionFragmentModule_ProvideProductCardDescriptionPresenterFactory(
      ProductCardDescriptionFragmentModule module,
      Provider<ExecutePackInteractor> packInteractorProvider,
      Provider<ProductCardRouter> routerProvider) {
    this.module = module;
    this.packInteractorProvider = packInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ProductCartDescriptionPresenter get() {
    // The pack interactor is resolved before the router, matching the module method's parameter
    // order. A null return throws NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideProductCardDescriptionPresenter(packInteractorProvider.get(), routerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and providers. Nothing is resolved until get(), so a provider that
   * fails surfaces at injection time, not here.
   */
  public static Factory<ProductCartDescriptionPresenter> create(
      ProductCardDescriptionFragmentModule module,
      Provider<ExecutePackInteractor> packInteractorProvider,
      Provider<ProductCardRouter> routerProvider) {
    return new ProductCardDescriptionFragmentModule_ProvideProductCardDescriptionPresenterFactory(module, packInteractorProvider, routerProvider);
  }
}
