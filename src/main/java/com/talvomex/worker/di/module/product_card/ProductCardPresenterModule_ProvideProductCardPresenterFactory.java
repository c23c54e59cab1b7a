/*
 * Yields the ProductCardPresenter. get() resolves one PhotoInteractor, passes it to the module's
 * provideProductCardPresenter and rejects null. create() wires the module and provider. The
 * factory keeps nothing between calls.
 */
package com.talvomex.worker.di.module.product_card;

import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.ui.product_card.ProductCardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductCardPresenterModule_ProvideProductCardPresenterFactory implements Factory<ProductCardPresenter> {
  private final ProductCardPresenterModule module;

  private final Provider<PhotoInteractor> photoInteractorProvider;

  public ProductCardPresenterModule_ProvideProductCardPresenterFactory(
      ProductCardPresenterModule module, Provider<PhotoInteractor> photoInteractorProvider) {
    this.module = module;
    this.photoInteractorProvider = photoInteractorProvider;
  }

  @Override
  public ProductCardPresenter get() {
    // A null from the module throws NullPointerException with this message. Each call resolves the
    // photo interactor again.
    return Preconditions.checkNotNull(module.provideProductCardPresenter(photoInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductCardPresenter> create(ProductCardPresenterModule module,
      Provider<PhotoInteractor> photoInteractorProvider) {
    return new ProductCardPresenterModule_ProvideProductCardPresenterFactory(module, photoInteractorProvider);
  }
}
