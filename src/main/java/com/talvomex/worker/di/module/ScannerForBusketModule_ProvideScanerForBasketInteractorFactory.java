/*
 * Supplies a ScanerForBasketInteractor that ScannerForBusketModule builds from a scan-all-items
 * storage and a current pack storage. Construction captures the module and both providers. Each
 * get resolves the storages in that order, passes them to provideScanerForBasketInteractor and
 * throws NullPointerException if the module returns null. CurrentPackStorage is a shared input:
 * the one-item and replace-item interactor factories request the same type.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.ScanAllItemsStorage;
import com.talvomex.worker.domain.interactor.ScanerForBasketInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScannerForBusketModule_ProvideScanerForBasketInteractorFactory implements Factory<ScanerForBasketInteractor> {
  private final ScannerForBusketModule module;

  private final Provider<ScanAllItemsStorage> scanAllItemsStorageProvider;

  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  public ScannerForBusketModule_ProvideScanerForBasketInteractorFactory(
      ScannerForBusketModule module, Provider<ScanAllItemsStorage> scanAllItemsStorageProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider) {
    this.module = module;
    this.scanAllItemsStorageProvider = scanAllItemsStorageProvider;
    this.currentPackStorageProvider = currentPackStorageProvider;
  }

  @Override
  public ScanerForBasketInteractor get() {
    // Unlike the other interactor factories, this one requests no OrdersApi; the module gets only
    // the two storages.
    return Preconditions.checkNotNull(
        module.provideScanerForBasketInteractor(scanAllItemsStorageProvider.get(), currentPackStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanerForBasketInteractor> create(ScannerForBusketModule module,
      Provider<ScanAllItemsStorage> scanAllItemsStorageProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider) {
    return new ScannerForBusketModule_ProvideScanerForBasketInteractorFactory(module, scanAllItemsStorageProvider, currentPackStorageProvider);
  }
}
