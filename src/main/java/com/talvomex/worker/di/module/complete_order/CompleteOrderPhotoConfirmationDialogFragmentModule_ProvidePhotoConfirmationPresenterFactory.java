/*
 * Supplies PhotoConfirmationPresenter through CompleteOrderPhotoConfirmationDialogFragmentModule
 * from three inputs: a PhotoInteractor, a CompletingOrderRouter and a DenyProductInteractor. It
 * combines the photo interactor type, which the completing-order presenter factory also takes,
 * with the deny-product interactor type, which the product replacement presenter factory also
 * takes. All three are held as providers and resolved only in get.
 */
package com.talvomex.worker.di.module.complete_order;

import com.talvomex.worker.domain.interactor.DenyProductInteractor;
import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.ui.complete.CompletingOrderRouter;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.photo_confirmation.PhotoConfirmationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteOrderPhotoConfirmationDialogFragmentModule_ProvidePhotoConfirmationPresenterFactory implements Factory<PhotoConfirmationPresenter> {
  private final CompleteOrderPhotoConfirmationDialogFragmentModule module;
  
  private final Provider<PhotoInteractor> photoInteractorProvider;
  
  private final Provider<CompletingOrderRouter> completingOrderRouterProvider;
  
  /**
   * This is the same DenyProductInteractor type that the product replacement presenter receives.
   * Whether both get one instance depends on the component's scoping.
   */
  private final Provider<DenyProductInteractor> denyProductInteractorProvider;
  
  public CompleteOrderPhotoConfirmationDialogFragmentModule_ProvidePhotoConfirmationPresenterFactory(CompleteOrderPhotoConfirmationDialogFragmentModule module, Provider<PhotoInteractor> photoInteractorProvider, Provider<CompletingOrderRouter> completingOrderRouterProvider, Provider<DenyProductInteractor> denyProductInteractorProvider) {
    this.module = module;
    this.photoInteractorProvider = photoInteractorProvider;
    this.completingOrderRouterProvider = completingOrderRouterProvider;
    this.denyProductInteractorProvider = denyProductInteractorProvider;
  }
  
  /**
   * Calls the providers in photo, router, deny order, which is the module method's parameter
   * order. If an earlier provider throws, the later ones and the module are not reached. A null
   * presenter is rejected by checkNotNull with a NullPointerException.
   */
  @Override
  public PhotoConfirmationPresenter get() {
    return Preconditions.checkNotNull(module.providePhotoConfirmationPresenter(photoInteractorProvider.get(), completingOrderRouterProvider.get(), denyProductInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<PhotoConfirmationPresenter> create(
      CompleteOrderPhotoConfirmationDialogFragmentModule module,
      Provider<PhotoInteractor> photoInteractorProvider,
      Provider<CompletingOrderRouter> completingOrderRouterProvider,
      Provider<DenyProductInteractor> denyProductInteractorProvider) {
    return new CompleteOrderPhotoConfirmationDialogFragmentModule_ProvidePhotoConfirmationPresenterFactory(module, photoInteractorProvider, completingOrderRouterProvider, denyProductInteractorProvider);
  }
}
