/*
 * Creates CourierTakeOrderInteractor.Impl instances. It shares current and hybrid pack storage,
 * the orders API and the arrival-time mapper with the chain-orders variant, but takes an order
 * details repository where that variant takes a worker interactor. Dependencies are fetched only
 * when an instance is requested.
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourierTakeOrderInteractor_Impl_Factory implements Factory<CourierTakeOrderInteractor.Impl> {
  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<HybridPackStorage> hybridPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  /**
   * Supplies the repository the Impl uses in place of the worker interactor that the chain-orders
   * factory passes.
   */
  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<ArrivalTimeMapper> arrivalTimeMapperProvider;

  public CourierTakeOrderInteractor_Impl_Factory(
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.hybridPackStorageProvider = hybridPackStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.arrivalTimeMapperProvider = arrivalTimeMapperProvider;
  }

  /**
   * Each call builds a new Impl from fresh provider lookups, in the order storage, hybrid storage,
   * API, repository, mapper, which must match the Impl constructor.
   */
  @Override
  public CourierTakeOrderInteractor.Impl get() {
    return new CourierTakeOrderInteractor.Impl(currentPackStorageProvider.get(), hybridPackStorageProvider.get(), ordersApiProvider.get(), orderDetailsRepositoryProvider.get(), arrivalTimeMapperProvider.get());
  }

  /**
   * Wraps the providers without validation; a null provider fails only when get is called.
   */
  public static Factory<CourierTakeOrderInteractor.Impl> create(
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    return new CourierTakeOrderInteractor_Impl_Factory(currentPackStorageProvider, hybridPackStorageProvider, ordersApiProvider, orderDetailsRepositoryProvider, arrivalTimeMapperProvider);
  }
}
