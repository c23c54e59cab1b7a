/*
 * Gives Dagger an OrdersRouter created by the orders fragment module from a MainActivity. The
 * activity is looked up through its provider only when a router is requested.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.ui.main.MainActivity;
import com.talvomex.worker.ui.main.orders.OrdersRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersFragmentModule_ProvidesOrdersRouterFactory implements Factory<OrdersRouter> {
  private final OrdersFragmentModule module;
  private final Provider<MainActivity> activityProvider;

  public OrdersFragmentModule_ProvidesOrdersRouterFactory(OrdersFragmentModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public OrdersRouter get() {
    // The activity is fetched on each call, and the router returned by the module must not be null
    // or a NullPointerException is raised.
    return Preconditions.checkNotNull(
        module.providesOrdersRouter(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrdersRouter> create(OrdersFragmentModule module,
      Provider<MainActivity> activityProvider) {
    return new OrdersFragmentModule_ProvidesOrdersRouterFactory(module, activityProvider);
  }
}
