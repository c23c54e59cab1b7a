/*
 * Creates an OrdersAdapter on each get call from an OrdersRouter drawn from routerProvider. It
 * then applies the members injector to the new adapter before returning it. create is a static
 * shorthand for the constructor.
 */
package com.talvomex.worker.ui.main.orders.orders_list;

import com.talvomex.worker.ui.main.orders.OrdersRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrdersAdapter_Factory implements Factory<OrdersAdapter> {
  private final MembersInjector<OrdersAdapter> ordersAdapterMembersInjector;

  private final Provider<OrdersRouter> routerProvider;

  public OrdersAdapter_Factory(
      MembersInjector<OrdersAdapter> ordersAdapterMembersInjector,
      Provider<OrdersRouter> routerProvider) {  
    this.ordersAdapterMembersInjector = ordersAdapterMembersInjector;
    this.routerProvider = routerProvider;
  }

  @Override
  public OrdersAdapter get() {  
    // The router is drawn on every call, so each adapter gets whatever router the provider yields
    // at that moment.
    return MembersInjectors.injectMembers(ordersAdapterMembersInjector, new OrdersAdapter(routerProvider.get()));  
  }

  public static Factory<OrdersAdapter> create(
      MembersInjector<OrdersAdapter> ordersAdapterMembersInjector,
      Provider<OrdersRouter> routerProvider) {  
    return new OrdersAdapter_Factory(ordersAdapterMembersInjector, routerProvider);
  }
}
