/*
 * Supplies CourierTakeChainOrdersInteractor through
 * CourierTakeChainOrders.provideCourierTakeChainOrdersInteractor, fed by five providers. Like the
 * other interactor factories in this package, it draws on both pack storages, the orders API and
 * the arrival time mapper, and it adds a WorkerInteractor. Each get() resolves all five again and
 * calls the module anew.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.domain.interactor.CourierTakeChainOrdersInteractor;
import com.talvomex.worker.domain.interactor.WorkerInteractor;
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourierTakeChainOrders_ProvideCourierTakeChainOrdersInteractorFactory implements Factory<CourierTakeChainOrdersInteractor> {
  private final CourierTakeChainOrders module;

  /**
   * Holds the CurrentPackStorage source despite the name, and goes first into the module call.
   */
  private final Provider<CurrentPackStorage> packOrderStorageProvider;

  private final Provider<HybridPackStorage> hybridPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  /**
   * WorkerInteractor is the only interactor among this interactor's inputs. It is fetched fourth,
   * after the orders API and before the arrival time mapper.
   */
  private final Provider<WorkerInteractor> workerInteractorProvider;

  private final Provider<ArrivalTimeMapper> arrivalTimeMapperProvider;

  public CourierTakeChainOrders_ProvideCourierTakeChainOrdersInteractorFactory(CourierTakeChainOrders module, Provider<CurrentPackStorage> packOrderStorageProvider, Provider<HybridPackStorage> hybridPackStorageProvider, Provider<OrdersApi> ordersApiProvider, Provider<WorkerInteractor> workerInteractorProvider, Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    this.module = module;
    this.packOrderStorageProvider = packOrderStorageProvider;
    this.hybridPackStorageProvider = hybridPackStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
    this.workerInteractorProvider = workerInteractorProvider;
    this.arrivalTimeMapperProvider = arrivalTimeMapperProvider;
  }

  @Override
  public CourierTakeChainOrdersInteractor get() {
    // The arguments resolve left to right in field order. A provider that throws stops the call
    // before the module runs, and a null result from the module is turned into a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideCourierTakeChainOrdersInteractor(packOrderStorageProvider.get(), hybridPackStorageProvider.get(), ordersApiProvider.get(), workerInteractorProvider.get(), arrivalTimeMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor; the inputs are stored unchecked.
   */
  public static Factory<CourierTakeChainOrdersInteractor> create(CourierTakeChainOrders module, Provider<CurrentPackStorage> packOrderStorageProvider, Provider<HybridPackStorage> hybridPackStorageProvider, Provider<OrdersApi> ordersApiProvider, Provider<WorkerInteractor> workerInteractorProvider, Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    return new CourierTakeChainOrders_ProvideCourierTakeChainOrdersInteractorFactory(module, packOrderStorageProvider, hybridPackStorageProvider, ordersApiProvider, workerInteractorProvider, arrivalTimeMapperProvider);
  }
}
