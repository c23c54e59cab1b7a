/*
 * Builds AttachPhotoPresenter instances for Dagger. Each get() pulls a router, a photo interactor
 * and an attach-photo interactor from their providers and passes them to the presenter constructor
 * in that order. It then runs the held members injector on the new object and returns it. The
 * static create method only wraps the constructor.
 */
package com.talvomex.worker.ui.product_card.attach_photo;

import com.talvomex.worker.domain.interactor.AttachPhotoInteractor;
import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.ui.product_card.ProductCardRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachPhotoPresenter_Factory implements Factory<AttachPhotoPresenter> {
  /**
   * Applied after construction, so any injected fields or methods on the presenter act on an
   * object whose constructor has already finished.
   */
  private final MembersInjector<AttachPhotoPresenter> attachPhotoPresenterMembersInjector;

  private final Provider<ProductCardRouter> routerProvider;

  private final Provider<PhotoInteractor> photoInteractorProvider;

  private final Provider<AttachPhotoInteractor> attachPhotoInteractorProvider;

  public AttachPhotoPresenter_Factory(
      MembersInjector<AttachPhotoPresenter> attachPhotoPresenterMembersInjector,
      Provider<ProductCardRouter> routerProvider,
      Provider<PhotoInteractor> photoInteractorProvider,
      Provider<AttachPhotoInteractor> attachPhotoInteractorProvider) {
    this.attachPhotoPresenterMembersInjector = attachPhotoPresenterMembersInjector;
    this.routerProvider = routerProvider;
    this.photoInteractorProvider = photoInteractorProvider;
    this.attachPhotoInteractorProvider = attachPhotoInteractorProvider;
  }

  @Override
  public AttachPhotoPresenter get() {
    // Arguments are evaluated left to right, so the router provider is queried first. The new
    // keyword means each call yields a distinct presenter, even if the providers return shared
    // interactors. MembersInjectors.injectMembers runs the injector and hands back the same
    // instance.
    return MembersInjectors.injectMembers(attachPhotoPresenterMembersInjector, new AttachPhotoPresenter(routerProvider.get(), photoInteractorProvider.get(), attachPhotoInteractorProvider.get()));
  }

  public static Factory<AttachPhotoPresenter> create(
      MembersInjector<AttachPhotoPresenter> attachPhotoPresenterMembersInjector,
      Provider<ProductCardRouter> routerProvider,
      Provider<PhotoInteractor> photoInteractorProvider,
      Provider<AttachPhotoInteractor> attachPhotoInteractorProvider) {
    return new AttachPhotoPresenter_Factory(attachPhotoPresenterMembersInjector, routerProvider, photoInteractorProvider, attachPhotoInteractorProvider);
  }
}
