/*
 * Builds a CourierTakeOrderInteractor by passing five provider values to
 * CourierTakeOrderModule.provideCourierTakeOrderInteractor. It shares both pack storages, the
 * orders API and the arrival time mapper with the other interactor factories here. Unlike them, it
 * takes an OrderDetailsRepository. Each get() repeats every lookup and the module call, and no
 * instance is kept here.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.domain.interactor.CourierTakeOrderInteractor;
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourierTakeOrderModule_ProvideCourierTakeOrderInteractorFactory implements Factory<CourierTakeOrderInteractor> {
  private final CourierTakeOrderModule module;

  private final Provider<CurrentPackStorage> packOrderStorageProvider;

  private final Provider<HybridPackStorage> hybridPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  /**
   * The one dependency specific to this interactor; it is resolved fourth, just before the arrival
   * time mapper.
   */
  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<ArrivalTimeMapper> arrivalTimeMapperProvider;

  public CourierTakeOrderModule_ProvideCourierTakeOrderInteractorFactory(CourierTakeOrderModule module, Provider<CurrentPackStorage> packOrderStorageProvider, Provider<HybridPackStorage> hybridPackStorageProvider, Provider<OrdersApi> ordersApiProvider, Provider<OrderDetailsRepository> orderDetailsRepositoryProvider, Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    this.module = module;
    this.packOrderStorageProvider = packOrderStorageProvider;
    this.hybridPackStorageProvider = hybridPackStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.arrivalTimeMapperProvider = arrivalTimeMapperProvider;
  }

  @Override
  public CourierTakeOrderInteractor get() {
    // Arguments resolve left to right: CurrentPackStorage, HybridPackStorage, OrdersApi,
    // OrderDetailsRepository, then ArrivalTimeMapper. An exception from any provider skips the
    // rest and the module call. A null module result raises NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(module.provideCourierTakeOrderInteractor(packOrderStorageProvider.get(), hybridPackStorageProvider.get(), ordersApiProvider.get(), orderDetailsRepositoryProvider.get(), arrivalTimeMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor, keeping the arguments as passed.
   */
  public static Factory<CourierTakeOrderInteractor> create(CourierTakeOrderModule module, Provider<CurrentPackStorage> packOrderStorageProvider, Provider<HybridPackStorage> hybridPackStorageProvider, Provider<OrdersApi> ordersApiProvider, Provider<OrderDetailsRepository> orderDetailsRepositoryProvider, Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    return new CourierTakeOrderModule_ProvideCourierTakeOrderInteractorFactory(module, packOrderStorageProvider, hybridPackStorageProvider, ordersApiProvider, orderDetailsRepositoryProvider, arrivalTimeMapperProvider);
  }
}
