/*
 * Creates a ScanerForBusketPresenter by resolving a ScanerForBasketInteractor and passing it to
 * the module's provideScanerForBusketPresenter. get throws a NullPointerException if the module
 * returns null.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.domain.interactor.ScanerForBasketInteractor;
import com.talvomex.worker.ui.pack.scaner_for_basket.ScanerForBusketPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScannerForBusketModule_ProvideScanerForBusketPresenterFactory implements Factory<ScanerForBusketPresenter> {
  private final ScannerForBusketModule module;

  /**
   * Supplies the interactor type that
   * ScannerForBusketModule_ProvideScanerForBasketInteractorFactory produces, resolved again on
   * every get.
   */
  private final Provider<ScanerForBasketInteractor> scanerForBasketInteractorProvider;

  public ScannerForBusketModule_ProvideScanerForBusketPresenterFactory(
      ScannerForBusketModule module,
      Provider<ScanerForBasketInteractor> scanerForBasketInteractorProvider) {
    this.module = module;
    this.scanerForBasketInteractorProvider = scanerForBasketInteractorProvider;
  }

  @Override
  public ScanerForBusketPresenter get() {
    // The presenter type is spelled Busket and the interactor type Basket; both names must stay as
    // written for the types to resolve.
    return Preconditions.checkNotNull(
        module.provideScanerForBusketPresenter(scanerForBasketInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanerForBusketPresenter> create(ScannerForBusketModule module,
      Provider<ScanerForBasketInteractor> scanerForBasketInteractorProvider) {
    return new ScannerForBusketModule_ProvideScanerForBusketPresenterFactory(module, scanerForBasketInteractorProvider);
  }
}
