/*
 * Produces CourierTakeOrderPresenter instances from a single CourierTakeOrderInteractor provider.
 * get constructs the presenter with the interactor, then passes it through the stored members
 * injector before returning it. create is a static equivalent of the constructor that returns the
 * Factory type.
 */
package com.talvomex.worker.ui.pack.courier_take_order;

import com.talvomex.worker.domain.interactor.CourierTakeOrderInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CourierTakeOrderPresenter_Factory implements Factory<CourierTakeOrderPresenter> {
  private final MembersInjector<CourierTakeOrderPresenter> courierTakeOrderPresenterMembersInjector;

  private final Provider<CourierTakeOrderInteractor> interactorProvider;

  public CourierTakeOrderPresenter_Factory(
      MembersInjector<CourierTakeOrderPresenter> courierTakeOrderPresenterMembersInjector,
      Provider<CourierTakeOrderInteractor> interactorProvider) {
    this.courierTakeOrderPresenterMembersInjector = courierTakeOrderPresenterMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CourierTakeOrderPresenter get() {
    // The interactor is requested once per get call, and member injection runs only after
    // construction has finished.
    return MembersInjectors.injectMembers(courierTakeOrderPresenterMembersInjector, new CourierTakeOrderPresenter(interactorProvider.get()));
  }

  public static Factory<CourierTakeOrderPresenter> create(
      MembersInjector<CourierTakeOrderPresenter> courierTakeOrderPresenterMembersInjector,
      Provider<CourierTakeOrderInteractor> interactorProvider) {
    return new CourierTakeOrderPresenter_Factory(courierTakeOrderPresenterMembersInjector, interactorProvider);
  }
}
