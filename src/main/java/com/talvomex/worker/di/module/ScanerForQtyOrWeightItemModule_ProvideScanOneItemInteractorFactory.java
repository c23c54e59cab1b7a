/*
 * Supplies a ScanOneItemInteractor that ScanerForQtyOrWeightItemModule builds from a scan-one-item
 * storage, a current pack storage and an OrdersApi. Construction stores the module and the three
 * providers. get resolves them in that order, hands them to provideScanOneItemInteractor and
 * throws NullPointerException if the module returns null. The interactor type produced here is the
 * one the same module's presenter factory requests through its own provider.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.ScanOneItemStorage;
import com.talvomex.worker.domain.interactor.ScanOneItemInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanerForQtyOrWeightItemModule_ProvideScanOneItemInteractorFactory implements Factory<ScanOneItemInteractor> {
  private final ScanerForQtyOrWeightItemModule module;

  private final Provider<ScanOneItemStorage> scanOneItemStorageProvider;

  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  public ScanerForQtyOrWeightItemModule_ProvideScanOneItemInteractorFactory(
      ScanerForQtyOrWeightItemModule module, Provider<ScanOneItemStorage> scanOneItemStorageProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider, Provider<OrdersApi> ordersApiProvider) {
    this.module = module;
    this.scanOneItemStorageProvider = scanOneItemStorageProvider;
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
  }

  @Override
  public ScanOneItemInteractor get() {
    // All three providers are resolved on every get, before the module call. The module receives
    // ScanOneItemStorage first, CurrentPackStorage second and OrdersApi third.
    return Preconditions.checkNotNull(
        module.provideScanOneItemInteractor(scanOneItemStorageProvider.get(), currentPackStorageProvider.get(), ordersApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor with the same parameters, returned as a Factory.
   */
  public static Factory<ScanOneItemInteractor> create(ScanerForQtyOrWeightItemModule module,
      Provider<ScanOneItemStorage> scanOneItemStorageProvider, Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider) {
    return new ScanerForQtyOrWeightItemModule_ProvideScanOneItemInteractorFactory(module, scanOneItemStorageProvider, currentPackStorageProvider, ordersApiProvider);
  }
}
