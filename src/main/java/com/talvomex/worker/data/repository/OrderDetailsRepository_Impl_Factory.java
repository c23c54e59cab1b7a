/*
 * Dagger factory that builds an OrderDetailsRepository.Impl from an orders API and an IO
 * scheduler. The constructor only keeps the two providers; they are resolved only when get() runs,
 * and each call constructs a new Impl.
 */
package com.talvomex.worker.data.repository;

import com.talvomex.worker.data.api.OrdersApi;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OrderDetailsRepository_Impl_Factory
    implements Factory<OrderDetailsRepository.Impl> {
  private final Provider<OrdersApi> ordersApiProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public OrderDetailsRepository_Impl_Factory(Provider<OrdersApi> ordersApiProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.ordersApiProvider = ordersApiProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public OrderDetailsRepository.Impl get() {
    // The API provider is resolved before the scheduler provider, following Java's left-to-right
    // argument evaluation.
    return new OrderDetailsRepository.Impl(ordersApiProvider.get(), ioSchedulerProvider.get());
  }

  public static Factory<OrderDetailsRepository.Impl> create(Provider<OrdersApi> ordersApiProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new OrderDetailsRepository_Impl_Factory(ordersApiProvider, ioSchedulerProvider);
  }
}
