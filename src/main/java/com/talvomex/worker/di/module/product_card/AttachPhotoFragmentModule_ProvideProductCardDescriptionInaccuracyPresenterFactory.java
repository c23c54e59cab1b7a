/*
 * Supplies the AttachPhotoPresenter: get() resolves a ProductCardRouter, a PhotoInteractor and an
 * AttachPhotoInteractor and passes them in that order to the module method
 * provideProductCardDescriptionInaccuracyPresenter. It refuses a null return. Nothing is cached
 * here, so each get() builds its arguments and calls the module again.
 */
package com.talvomex.worker.di.module.product_card;

import com.talvomex.worker.domain.interactor.AttachPhotoInteractor;
import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.ui.product_card.ProductCardRouter;
import com.talvomex.worker.ui.product_card.attach_photo.AttachPhotoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachPhotoFragmentModule_ProvideProductCardDescriptionInaccuracyPresenterFactory implements Factory<AttachPhotoPresenter> {
  private final AttachPhotoFragmentModule module;

  private final Provider<ProductCardRouter> routerProvider;

  private final Provider<PhotoInteractor> phototInteractorProvider;

  private final Provider<AttachPhotoInteractor> attachPhotoInteractorProvider;

  public AttachPhotoFragmentModule_ProvideProductCardDescriptionInaccuracyPresenterFactory(
      AttachPhotoFragmentModule module, Provider<ProductCardRouter> routerProvider,
      Provider<PhotoInteractor> phototInteractorProvider,
      Provider<AttachPhotoInteractor> attachPhotoInteractorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.phototInteractorProvider = phototInteractorProvider;
    this.attachPhotoInteractorProvider = attachPhotoInteractorProvider;
  }

  @Override
  public AttachPhotoPresenter get() {
    // The argument order must match the module method's parameter list: router, then
    // phototInteractorProvider's value, then the attach-photo interactor. A null presenter throws
    // NullPointerException rather than reaching the fragment.
    return Preconditions.checkNotNull(module.provideProductCardDescriptionInaccuracyPresenter(routerProvider.get(), phototInteractorProvider.get(), attachPhotoInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for wiring. It only stores the four references, so no provider is called
   * until get() runs.
   */
  public static Factory<AttachPhotoPresenter> create(AttachPhotoFragmentModule module,
      Provider<ProductCardRouter> routerProvider,
      Provider<PhotoInteractor> phototInteractorProvider,
      Provider<AttachPhotoInteractor> attachPhotoInteractorProvider) {
    return new AttachPhotoFragmentModule_ProvideProductCardDescriptionInaccuracyPresenterFactory(module, routerProvider, phototInteractorProvider, attachPhotoInteractorProvider);
  }
}
