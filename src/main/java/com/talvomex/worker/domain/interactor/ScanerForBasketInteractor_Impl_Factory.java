/*
 * Supplies ScanerForBasketInteractor.Impl to Dagger from all-items scan storage and current pack
 * storage. Unlike most factories here, it takes no API provider.
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.ScanAllItemsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanerForBasketInteractor_Impl_Factory implements Factory<ScanerForBasketInteractor.Impl> {
  private final Provider<ScanAllItemsStorage> scanAllItemsStorageProvider;

  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  public ScanerForBasketInteractor_Impl_Factory(
      Provider<ScanAllItemsStorage> scanAllItemsStorageProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider) {
    this.scanAllItemsStorageProvider = scanAllItemsStorageProvider;
    this.currentPackStorageProvider = currentPackStorageProvider;
  }

  @Override
  public ScanerForBasketInteractor.Impl get() {
    // Each call resolves the scan storage first and the pack storage second, then builds a new
    // Impl. This order must match the Impl constructor.
    return new ScanerForBasketInteractor.Impl(scanAllItemsStorageProvider.get(), currentPackStorageProvider.get());
  }

  /**
   * The static create builds a factory from the same two providers as the constructor and returns
   * it typed as the Factory interface.
   */
  public static Factory<ScanerForBasketInteractor.Impl> create(
      Provider<ScanAllItemsStorage> scanAllItemsStorageProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider) {
    return new ScanerForBasketInteractor_Impl_Factory(scanAllItemsStorageProvider, currentPackStorageProvider);
  }
}
