/*
 * Produces a PackOrdersPresenter on each get call. It takes an OrdersInteractor and a
 * SchedulersProvider from their providers, constructs the presenter with them, then runs the
 * members injector over it before returning. The injector and both providers are fixed when the
 * factory is built, either by the constructor or by the static create method, and are reused for
 * every presenter.
 */
package com.talvomex.worker.ui.main.orders;

import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.OrdersInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PackOrdersPresenter_Factory implements Factory<PackOrdersPresenter> {
  private final MembersInjector<PackOrdersPresenter> packOrdersPresenterMembersInjector;

  private final Provider<OrdersInteractor> ordersInteractorProvider;

  /**
   * Supplies the presenter's second constructor argument.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public PackOrdersPresenter_Factory(
      MembersInjector<PackOrdersPresenter> packOrdersPresenterMembersInjector,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {  
    this.packOrdersPresenterMembersInjector = packOrdersPresenterMembersInjector;
    this.ordersInteractorProvider = ordersInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PackOrdersPresenter get() {  
    // Argument order must match the PackOrdersPresenter constructor, interactor first and
    // schedulers second; member injection happens only after construction.
    return MembersInjectors.injectMembers(packOrdersPresenterMembersInjector, new PackOrdersPresenter(ordersInteractorProvider.get(), schedulersProvider.get()));  
  }

  public static Factory<PackOrdersPresenter> create(
      MembersInjector<PackOrdersPresenter> packOrdersPresenterMembersInjector,
      Provider<OrdersInteractor> ordersInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {  
    return new PackOrdersPresenter_Factory(packOrdersPresenterMembersInjector, ordersInteractorProvider, schedulersProvider);
  }
}
