/*
 * Produces a CourierTakeChainPresenter from
 * CourierTakeChainOrders.provideCourierTakeChainPresenter. It supplies the chain-orders interactor
 * and a SchedulersProvider, and rejects a null result. The interactor type it asks for is the one
 * the sibling interactor factory of the same module builds.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.CourierTakeChainOrdersInteractor;
import com.talvomex.worker.ui.pack.courier_take_chain.CourierTakeChainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourierTakeChainOrders_ProvideCourierTakeChainPresenterFactory implements Factory<CourierTakeChainPresenter> {
  private final CourierTakeChainOrders module;

  /**
   * Resolved again on every get(), so sharing the interactor depends on how this provider is
   * bound.
   */
  private final Provider<CourierTakeChainOrdersInteractor> interactorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CourierTakeChainOrders_ProvideCourierTakeChainPresenterFactory(CourierTakeChainOrders module, Provider<CourierTakeChainOrdersInteractor> interactorProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CourierTakeChainPresenter get() {
    // The interactor is fetched before the schedulers. A null presenter throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideCourierTakeChainPresenter(interactorProvider.get(), schedulersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor without checks.
   */
  public static Factory<CourierTakeChainPresenter> create(CourierTakeChainOrders module, Provider<CourierTakeChainOrdersInteractor> interactorProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new CourierTakeChainOrders_ProvideCourierTakeChainPresenterFactory(module, interactorProvider, schedulersProvider);
  }
}
