/*
 * Supplies CompletingOrderPresenter through CompleteOrderPresenterModule's
 * provideCompleteOrderPresenter, given a CompletingOrderRouter, a DeliveryOrderInteractor and a
 * PhotoInteractor. The same module also provides the router type, through the router factory that
 * turns a CompletingOrderActivity into a CompletingOrderRouter. Dependencies are resolved only
 * when get runs, not when the factory is built.
 */
package com.talvomex.worker.di.module.complete_order;

import com.talvomex.worker.domain.interactor.DeliveryOrderInteractor;
import com.talvomex.worker.domain.interactor.PhotoInteractor;
import com.talvomex.worker.ui.complete.CompletingOrderPresenter;
import com.talvomex.worker.ui.complete.CompletingOrderRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteOrderPresenterModule_ProvideCompleteOrderPresenterFactory implements Factory<CompletingOrderPresenter> {
  private final CompleteOrderPresenterModule module;
  
  private final Provider<CompletingOrderRouter> routerProvider;
  
  private final Provider<DeliveryOrderInteractor> interactorProvider;
  
  private final Provider<PhotoInteractor> photoInteractorProvider;
  
  public CompleteOrderPresenterModule_ProvideCompleteOrderPresenterFactory(CompleteOrderPresenterModule module, Provider<CompletingOrderRouter> routerProvider, Provider<DeliveryOrderInteractor> interactorProvider, Provider<PhotoInteractor> photoInteractorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.photoInteractorProvider = photoInteractorProvider;
  }
  
  /**
   * Resolves the router, then the delivery interactor, then the photo interactor, in the module's
   * parameter order, on every call. No presenter is cached here. A null result from the module
   * throws a NullPointerException with the quoted message.
   */
  @Override
  public CompletingOrderPresenter get() {
    return Preconditions.checkNotNull(module.provideCompleteOrderPresenter(routerProvider.get(), interactorProvider.get(), photoInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Wraps the constructor. Passing the providers in a different order would not compile, because
   * their types differ.
   */
  public static Factory<CompletingOrderPresenter> create(
      CompleteOrderPresenterModule module,
      Provider<CompletingOrderRouter> routerProvider,
      Provider<DeliveryOrderInteractor> interactorProvider,
      Provider<PhotoInteractor> photoInteractorProvider) {
    return new CompleteOrderPresenterModule_ProvideCompleteOrderPresenterFactory(module, routerProvider, interactorProvider, photoInteractorProvider);
  }
}
