/*
 * Produces ProductCardDescriptionInaccuracyPresenter instances. Each get() draws a router, a photo
 * interactor and a report interactor from three providers and calls the presenter constructor with
 * them in that order. It then runs the stored members injector over the new object and returns it.
 * The factory keeps no other state, so repeated get() calls differ only in what the providers
 * return.
 */
package com.talvomex.worker.ui.product_card.description_inaccuracy;

import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.domain.interactor.ReportInteractor;
import com.talvomex.worker.ui.product_card.ProductCardRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductCardDescriptionInaccuracyPresenter_Factory implements Factory<ProductCardDescriptionInaccuracyPresenter> {
  /**
   * Covers injection after construction; only the constructor receives the router and the
   * interactors.
   */
  private final MembersInjector<ProductCardDescriptionInaccuracyPresenter> productCardDescriptionInaccuracyPresenterMembersInjector;

  private final Provider<ProductCardRouter> routerProvider;

  private final Provider<PhotoInteractor> photoInteractorProvider;

  private final Provider<ReportInteractor> reportInteractorProvider;

  public ProductCardDescriptionInaccuracyPresenter_Factory(
      MembersInjector<ProductCardDescriptionInaccuracyPresenter> productCardDescriptionInaccuracyPresenterMembersInjector,
      Provider<ProductCardRouter> routerProvider,
      Provider<PhotoInteractor> photoInteractorProvider,
      Provider<ReportInteractor> reportInteractorProvider) {
    this.productCardDescriptionInaccuracyPresenterMembersInjector = productCardDescriptionInaccuracyPresenterMembersInjector;
    this.routerProvider = routerProvider;
    this.photoInteractorProvider = photoInteractorProvider;
    this.reportInteractorProvider = reportInteractorProvider;
  }

  @Override
  public ProductCardDescriptionInaccuracyPresenter get() {
    // For example, three get() calls make three separate presenters and query each provider three
    // times, with the router first each time.
    return MembersInjectors.injectMembers(productCardDescriptionInaccuracyPresenterMembersInjector, new ProductCardDescriptionInaccuracyPresenter(routerProvider.get(), photoInteractorProvider.get(), reportInteractorProvider.get()));
  }

  public static Factory<ProductCardDescriptionInaccuracyPresenter> create(
      MembersInjector<ProductCardDescriptionInaccuracyPresenter> productCardDescriptionInaccuracyPresenterMembersInjector,
      Provider<ProductCardRouter> routerProvider,
      Provider<PhotoInteractor> photoInteractorProvider,
      Provider<ReportInteractor> reportInteractorProvider) {
    return new ProductCardDescriptionInaccuracyPresenter_Factory(productCardDescriptionInaccuracyPresenterMembersInjector, routerProvider, photoInteractorProvider, reportInteractorProvider);
  }
}
