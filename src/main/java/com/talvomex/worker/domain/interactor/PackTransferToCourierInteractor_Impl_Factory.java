/*
 * Builds PackTransferToCourierInteractor.Impl for Dagger from current pack storage, the orders
 * API, the order details repository and the arrival time mapper. The four providers are held as
 * given and resolved only when get() builds an Impl. The static create wraps the same providers in
 * a new factory.
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackTransferToCourierInteractor_Impl_Factory implements Factory<PackTransferToCourierInteractor.Impl> {
  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<ArrivalTimeMapper> arrivalTimeMapperProvider;

  /**
   * There are no null checks. The providers are just stored, and any failure appears only when
   * get() calls them.
   */
  public PackTransferToCourierInteractor_Impl_Factory(
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.arrivalTimeMapperProvider = arrivalTimeMapperProvider;
  }

  @Override
  public PackTransferToCourierInteractor.Impl get() {
    // Each call resolves the four providers left to right and passes them by position into a new
    // Impl. Reordering these calls would break the match with the Impl constructor.
    return new PackTransferToCourierInteractor.Impl(currentPackStorageProvider.get(), ordersApiProvider.get(), orderDetailsRepositoryProvider.get(), arrivalTimeMapperProvider.get());
  }

  public static Factory<PackTransferToCourierInteractor.Impl> create(
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    // The factory is returned as the Factory interface for use by the dependency graph.
    return new PackTransferToCourierInteractor_Impl_Factory(currentPackStorageProvider, ordersApiProvider, orderDetailsRepositoryProvider, arrivalTimeMapperProvider);
  }
}
