/*
 * Supplies the PackOrdersPresenter built by the orders fragment module from an OrdersInteractor
 * and a SchedulersProvider. Both dependencies stay behind providers until get() runs, so
 * constructing this factory requests neither of them.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.OrdersInteractor;
import com.talvomex.worker.ui.main.orders.PackOrdersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersFragmentModule_ProvidesOrdersPresenterFactory implements Factory<PackOrdersPresenter> {
  private final OrdersFragmentModule module;
  private final Provider<OrdersInteractor> ordersInteractorProvider;
  private final Provider<SchedulersProvider> schedulersProvider;

  public OrdersFragmentModule_ProvidesOrdersPresenterFactory(OrdersFragmentModule module,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.ordersInteractorProvider = ordersInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PackOrdersPresenter get() {
    // Resolves the interactor before the schedulers, then requires a non-null presenter from the
    // module; otherwise checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesOrdersPresenter(ordersInteractorProvider.get(), schedulersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, returning the Factory interface type.
   */
  public static Factory<PackOrdersPresenter> create(OrdersFragmentModule module,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new OrdersFragmentModule_ProvidesOrdersPresenterFactory(module, ordersInteractorProvider, schedulersProvider);
  }
}
