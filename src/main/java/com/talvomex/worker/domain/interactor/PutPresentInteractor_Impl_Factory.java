/*
 * Creates PutPresentInteractor.Impl for Dagger from a current pack storage provider and an orders
 * API provider. Both are held unresolved until get() asks each one once.
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutPresentInteractor_Impl_Factory implements Factory<PutPresentInteractor.Impl> {
  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  public PutPresentInteractor_Impl_Factory(Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider) {
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
  }

  @Override
  public PutPresentInteractor.Impl get() {
    // A new Impl is built per call from storage and then the API, matching the Impl constructor's
    // order.
    return new PutPresentInteractor.Impl(currentPackStorageProvider.get(), ordersApiProvider.get());
  }

  public static Factory<PutPresentInteractor.Impl> create(
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider) {
    return new PutPresentInteractor_Impl_Factory(currentPackStorageProvider, ordersApiProvider);
  }
}
