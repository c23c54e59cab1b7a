/*
 * Supplies PackStartInteractor.Impl to Dagger from a current pack storage provider and an orders
 * API provider. Both are resolved only when get() is called.
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackStartInteractor_Impl_Factory implements Factory<PackStartInteractor.Impl> {
  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  public PackStartInteractor_Impl_Factory(Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider) {
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
  }

  @Override
  public PackStartInteractor.Impl get() {
    // Storage is resolved first and the API second, matching the Impl constructor's parameter
    // order. Each call produces a new Impl.
    return new PackStartInteractor.Impl(currentPackStorageProvider.get(), ordersApiProvider.get());
  }

  public static Factory<PackStartInteractor.Impl> create(
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider) {
    return new PackStartInteractor_Impl_Factory(currentPackStorageProvider, ordersApiProvider);
  }
}
