/*
 * Supplies CompleteOrderProductReplacementPresenter from CompleteOrderProductReplacementModule,
 * the module that the product replacement fragment's subcomponent installs. This binding therefore
 * lives in the ScreenScope graph of one fragment. The module's provider method takes a
 * DenyProductInteractor and a CompletingOrderRouter, which this factory holds as providers until
 * get.
 */
package com.talvomex.worker.di.module.complete_order;

import com.talvomex.worker.domain.interactor.DenyProductInteractor;
import com.talvomex.worker.ui.complete.CompletingOrderRouter;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.CompleteOrderProductReplacementPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteOrderProductReplacementModule_ProvideCompleteOrderProductReplacementPresenterFactory implements Factory<CompleteOrderProductReplacementPresenter> {
  private final CompleteOrderProductReplacementModule module;
  
  private final Provider<DenyProductInteractor> interactorProvider;
  
  private final Provider<CompletingOrderRouter> routerProvider;
  
  public CompleteOrderProductReplacementModule_ProvideCompleteOrderProductReplacementPresenterFactory(CompleteOrderProductReplacementModule module, Provider<DenyProductInteractor> interactorProvider, Provider<CompletingOrderRouter> routerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }
  
  /**
   * Resolves the interactor first and the router second, matching the module's parameters. Both
   * are fetched again on each call. A null presenter from the module makes checkNotNull throw a
   * NullPointerException.
   */
  @Override
  public CompleteOrderProductReplacementPresenter get() {
    return Preconditions.checkNotNull(module.provideCompleteOrderProductReplacementPresenter(interactorProvider.get(), routerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<CompleteOrderProductReplacementPresenter> create(
      CompleteOrderProductReplacementModule module,
      Provider<DenyProductInteractor> interactorProvider,
      Provider<CompletingOrderRouter> routerProvider) {
    return new CompleteOrderProductReplacementModule_ProvideCompleteOrderProductReplacementPresenterFactory(module, interactorProvider, routerProvider);
  }
}
