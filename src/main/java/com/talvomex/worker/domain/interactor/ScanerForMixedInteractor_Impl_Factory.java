/*
 * Supplies ScanerForMixedInteractor.Impl objects to the injection graph. The factory keeps one
 * provider for each constructor dependency, and every get() call pulls a scan-one-item storage, a
 * current-pack storage and an orders API from those providers and passes them into a new Impl.
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.ScanOneItemStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Only the provider references are stored here, so building the factory resolves none of the three
 * dependencies.
 */
public final class ScanerForMixedInteractor_Impl_Factory implements Factory<ScanerForMixedInteractor.Impl> {
  private final Provider<ScanOneItemStorage> scanOneItemStorageProvider;

  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  public ScanerForMixedInteractor_Impl_Factory(
      Provider<ScanOneItemStorage> scanOneItemStorageProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider) {
    this.scanOneItemStorageProvider = scanOneItemStorageProvider;
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
  }

  @Override
  public ScanerForMixedInteractor.Impl get() {
    // Each call builds a fresh Impl; whether its dependencies are shared objects depends on how
    // each provider is bound.
    return new ScanerForMixedInteractor.Impl(
        scanOneItemStorageProvider.get(), currentPackStorageProvider.get(), ordersApiProvider.get());
  }

  /**
   * Static entry point returning the same factory as the constructor, but typed as the Factory
   * interface.
   */
  public static Factory<ScanerForMixedInteractor.Impl> create(
      Provider<ScanOneItemStorage> scanOneItemStorageProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider) {
    return new ScanerForMixedInteractor_Impl_Factory(
        scanOneItemStorageProvider, currentPackStorageProvider, ordersApiProvider);
  }
}
