/*
 * Builds the ProductCardDescriptionInaccuracyPresenter. get() draws a ProductCardRouter, a
 * PhotoInteractor and a ReportInteractor from their providers and passes them to the module's
 * provideProductCardDescriptionInaccuracyPresenter. A null result is rejected. The
 * ReportInteractor is declared in the same module, so within one subcomponent it can come from the
 * report-interactor factory there. The factory holds no instance, and every get() calls the module
 * anew.
 */
package com.talvomex.worker.di.module.product_card;

import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.domain.interactor.ReportInteractor;
import com.talvomex.worker.ui.product_card.ProductCardRouter;
import com.talvomex.worker.ui.product_card.description_inaccuracy.ProductCardDescriptionInaccuracyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductCardDescriptionInaccuracyFragmentModule_ProvideProductCardDescriptionInaccuracyPresenterFactory implements Factory<ProductCardDescriptionInaccuracyPresenter> {
  private final ProductCardDescriptionInaccuracyFragmentModule module;

  private final Provider<ProductCardRouter> routerProvider;

  private final Provider<PhotoInteractor> phototInteractorProvider;

  /**
   * Supplies the interactor that the presenter uses for report work. It is resolved on every get()
   * call.
   */
  private final Provider<ReportInteractor> reportInteractorProvider;

  public ProductCardDescriptionInaccuracyFragmentModule_ProvideProductCardDescriptionInaccuracyPresenterFactory(
      ProductCardDescriptionInaccuracyFragmentModule module,
      Provider<ProductCardRouter> routerProvider,
      Provider<PhotoInteractor> phototInteractorProvider,
      Provider<ReportInteractor> reportInteractorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.phototInteractorProvider = phototInteractorProvider;
    this.reportInteractorProvider = reportInteractorProvider;
  }

  @Override
  public ProductCardDescriptionInaccuracyPresenter get() {
    // Providers are resolved left to right: router, then photo interactor, then report interactor.
    // A null presenter throws NullPointerException instead of being injected into the fragment.
    return Preconditions.checkNotNull(module.provideProductCardDescriptionInaccuracyPresenter(routerProvider.get(), phototInteractorProvider.get(), reportInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wiring point. It keeps the references and calls none of the providers.
   */
  public static Factory<ProductCardDescriptionInaccuracyPresenter> create(
      ProductCardDescriptionInaccuracyFragmentModule module,
      Provider<ProductCardRouter> routerProvider, Provider<PhotoInteractor> phototInteractorProvider,
      Provider<ReportInteractor> reportInteractorProvider) {
    return new ProductCardDescriptionInaccuracyFragmentModule_ProvideProductCardDescriptionInaccuracyPresenterFactory(module, routerProvider, phototInteractorProvider, reportInteractorProvider);
  }
}
