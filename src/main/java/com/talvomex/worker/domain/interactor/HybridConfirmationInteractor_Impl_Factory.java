/*
 * Builds HybridConfirmationInteractor.Impl objects for Dagger from three providers: current pack
 * storage, hybrid pack storage and the orders API. The providers are only stored when the factory
 * is built and are resolved later inside get().
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory it is also a Provider of Impl, so it can be passed anywhere an Impl provider
 * is expected.
 */
public final class HybridConfirmationInteractor_Impl_Factory implements Factory<HybridConfirmationInteractor.Impl> {
  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<HybridPackStorage> hybridPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  public HybridConfirmationInteractor_Impl_Factory(
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider) {
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.hybridPackStorageProvider = hybridPackStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
  }

  @Override
  public HybridConfirmationInteractor.Impl get() {
    // Java evaluates the arguments left to right, so the three providers are queried in
    // constructor order. Each call makes a new Impl; whether the injected objects are shared
    // depends on how those providers are bound.
    return new HybridConfirmationInteractor.Impl(currentPackStorageProvider.get(), hybridPackStorageProvider.get(), ordersApiProvider.get());
  }

  public static Factory<HybridConfirmationInteractor.Impl> create(
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider) {
    return new HybridConfirmationInteractor_Impl_Factory(currentPackStorageProvider, hybridPackStorageProvider, ordersApiProvider);
  }
}
