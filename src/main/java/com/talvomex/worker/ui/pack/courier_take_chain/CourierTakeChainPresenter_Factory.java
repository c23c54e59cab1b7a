/*
 * Creates CourierTakeChainPresenter objects. get obtains a CourierTakeChainOrdersInteractor and a
 * SchedulersProvider from their providers and constructs the presenter with them. The stored
 * members injector then finishes the presenter before it is returned. The static create method
 * builds the same factory as the constructor.
 */
package com.talvomex.worker.ui.pack.courier_take_chain;

import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.CourierTakeChainOrdersInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CourierTakeChainPresenter_Factory implements Factory<CourierTakeChainPresenter> {
  /**
   * Runs on each presenter only after its constructor has completed.
   */
  private final MembersInjector<CourierTakeChainPresenter> courierTakeChainPresenterMembersInjector;

  private final Provider<CourierTakeChainOrdersInteractor> interactorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CourierTakeChainPresenter_Factory(
      MembersInjector<CourierTakeChainPresenter> courierTakeChainPresenterMembersInjector,
      Provider<CourierTakeChainOrdersInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.courierTakeChainPresenterMembersInjector = courierTakeChainPresenterMembersInjector;
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CourierTakeChainPresenter get() {
    // Both providers are queried anew on every get, interactor first, so repeated calls may
    // receive different dependency instances unless those providers are scoped.
    return MembersInjectors.injectMembers(courierTakeChainPresenterMembersInjector, new CourierTakeChainPresenter(interactorProvider.get(), schedulersProvider.get()));
  }

  public static Factory<CourierTakeChainPresenter> create(
      MembersInjector<CourierTakeChainPresenter> courierTakeChainPresenterMembersInjector,
      Provider<CourierTakeChainOrdersInteractor> interactorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CourierTakeChainPresenter_Factory(courierTakeChainPresenterMembersInjector, interactorProvider, schedulersProvider);
  }
}
