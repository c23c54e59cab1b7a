/*
 * Creates a ScanerForQtyOrWeightPresenter by resolving a ScanOneItemInteractor and passing it to
 * the module's provideScanerForOneProductPresenter. get throws a NullPointerException if the
 * module yields null.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.domain.interactor.ScanOneItemInteractor;
import com.talvomex.worker.ui.pack.scaner_for_one_product.ScanerForQtyOrWeightPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanerForQtyOrWeightItemModule_ProvideScanerForOneProductPresenterFactory implements Factory<ScanerForQtyOrWeightPresenter> {
  private final ScanerForQtyOrWeightItemModule module;

  /**
   * Resolved again on every get, so the presenter receives whatever interactor the provider hands
   * out at that moment.
   */
  private final Provider<ScanOneItemInteractor> interactorProvider;

  public ScanerForQtyOrWeightItemModule_ProvideScanerForOneProductPresenterFactory(
      ScanerForQtyOrWeightItemModule module, Provider<ScanOneItemInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ScanerForQtyOrWeightPresenter get() {
    // The module method's name says OneProduct while the returned type says QtyOrWeight; callers
    // of this factory see only the ScanerForQtyOrWeightPresenter type.
    return Preconditions.checkNotNull(
        module.provideScanerForOneProductPresenter(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanerForQtyOrWeightPresenter> create(ScanerForQtyOrWeightItemModule module,
      Provider<ScanOneItemInteractor> interactorProvider) {
    return new ScanerForQtyOrWeightItemModule_ProvideScanerForOneProductPresenterFactory(module, interactorProvider);
  }
}
