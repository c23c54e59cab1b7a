/*
 * Creates the OrdersAdapter by passing an OrdersRouter, resolved from its provider at call time,
 * into the fragment module's providesOrdersAdapter.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.ui.main.orders.OrdersRouter;
import com.talvomex.worker.ui.main.orders.orders_list.OrdersAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersFragmentModule_ProvidesOrdersAdapterFactory implements Factory<OrdersAdapter> {
  private final OrdersFragmentModule module;
  private final Provider<OrdersRouter> routerProvider;

  public OrdersFragmentModule_ProvidesOrdersAdapterFactory(OrdersFragmentModule module,
      Provider<OrdersRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public OrdersAdapter get() {
    // The router is obtained anew from routerProvider on each call, so whatever scoping that
    // provider applies decides whether adapters share a router. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providesOrdersAdapter(routerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrdersAdapter> create(OrdersFragmentModule module,
      Provider<OrdersRouter> routerProvider) {
    return new OrdersFragmentModule_ProvidesOrdersAdapterFactory(module, routerProvider);
  }
}
