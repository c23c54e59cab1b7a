/*
 * Produces ScanOneItemInteractor.Impl for Dagger from single-item scan storage, current pack
 * storage and the orders API. The three providers are kept unresolved and read once per get()
 * call.
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.ScanOneItemStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanOneItemInteractor_Impl_Factory implements Factory<ScanOneItemInteractor.Impl> {
  private final Provider<ScanOneItemStorage> scanOneItemStorageProvider;

  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  /**
   * The constructor only stores references. A null provider throws a NullPointerException when
   * get() uses it, not here.
   */
  public ScanOneItemInteractor_Impl_Factory(
      Provider<ScanOneItemStorage> scanOneItemStorageProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider) {
    this.scanOneItemStorageProvider = scanOneItemStorageProvider;
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
  }

  @Override
  public ScanOneItemInteractor.Impl get() {
    // Providers are queried left to right: scan storage, then pack storage, then the API. They are
    // passed into a new Impl whose constructor expects that exact order.
    return new ScanOneItemInteractor.Impl(scanOneItemStorageProvider.get(), currentPackStorageProvider.get(), ordersApiProvider.get());
  }

  public static Factory<ScanOneItemInteractor.Impl> create(
      Provider<ScanOneItemStorage> scanOneItemStorageProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider) {
    return new ScanOneItemInteractor_Impl_Factory(scanOneItemStorageProvider, currentPackStorageProvider, ordersApiProvider);
  }
}
