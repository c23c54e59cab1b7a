/*
 * Creates CourierTakeChainOrdersInteractor.Impl instances from current and hybrid pack storage,
 * the orders API, a WorkerInteractor and an arrival-time mapper. One interactor depends on another
 * here, so obtaining this Impl also triggers creation of whatever WorkerInteractor its provider
 * returns.
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourierTakeChainOrdersInteractor_Impl_Factory implements Factory<CourierTakeChainOrdersInteractor.Impl> {
  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<HybridPackStorage> hybridPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  /**
   * Provider for another interactor; because it is resolved lazily in get, building this factory
   * does not yet construct the WorkerInteractor.
   */
  private final Provider<WorkerInteractor> workerInteractorProvider;

  private final Provider<ArrivalTimeMapper> arrivalTimeMapperProvider;

  public CourierTakeChainOrdersInteractor_Impl_Factory(
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider,
      Provider<WorkerInteractor> workerInteractorProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.hybridPackStorageProvider = hybridPackStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
    this.workerInteractorProvider = workerInteractorProvider;
    this.arrivalTimeMapperProvider = arrivalTimeMapperProvider;
  }

  /**
   * Each call asks all five providers in order and constructs a new Impl. A failure inside any
   * provider, such as the worker interactor's own construction, propagates out of this call.
   */
  @Override
  public CourierTakeChainOrdersInteractor.Impl get() {
    return new CourierTakeChainOrdersInteractor.Impl(currentPackStorageProvider.get(), hybridPackStorageProvider.get(), ordersApiProvider.get(), workerInteractorProvider.get(), arrivalTimeMapperProvider.get());
  }

  /**
   * Static creation point; providers pass through unchanged in constructor order.
   */
  public static Factory<CourierTakeChainOrdersInteractor.Impl> create(
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider,
      Provider<WorkerInteractor> workerInteractorProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    return new CourierTakeChainOrdersInteractor_Impl_Factory(currentPackStorageProvider, hybridPackStorageProvider, ordersApiProvider, workerInteractorProvider, arrivalTimeMapperProvider);
  }
}
