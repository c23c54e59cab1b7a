/*
 * Builds CompletingOrderInfoPresenter objects. get reads a DeliveryOrderInteractor and a
 * CompletingOrderRouter from their providers and passes them to the presenter's constructor. It
 * then runs the stored members injector over the new object and returns it. Because of this order,
 * constructor arguments are set before any field or method injection runs. create is a static
 * shortcut for the constructor with the same three arguments.
 */
package com.talvomex.worker.ui.complete.complete_order_info;

import com.talvomex.worker.domain.interactor.DeliveryOrderInteractor;
import com.talvomex.worker.ui.complete.CompletingOrderRouter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompletingOrderInfoPresenter_Factory implements Factory<CompletingOrderInfoPresenter> {
  /**
   * Applied to each new presenter after construction, to fill anything it receives by field or
   * method injection.
   */
  private final MembersInjector<CompletingOrderInfoPresenter> completingOrderInfoPresenterMembersInjector;

  private final Provider<DeliveryOrderInteractor> interactorProvider;

  private final Provider<CompletingOrderRouter> routerProvider;

  public CompletingOrderInfoPresenter_Factory(
      MembersInjector<CompletingOrderInfoPresenter> completingOrderInfoPresenterMembersInjector,
      Provider<DeliveryOrderInteractor> interactorProvider,
      Provider<CompletingOrderRouter> routerProvider) {
    this.completingOrderInfoPresenterMembersInjector = completingOrderInfoPresenterMembersInjector;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CompletingOrderInfoPresenter get() {
    // Each call constructs a new presenter and reads both providers again.
    // MembersInjectors.injectMembers returns the same instance it was given, once it has been
    // injected.
    return MembersInjectors.injectMembers(
        completingOrderInfoPresenterMembersInjector, new CompletingOrderInfoPresenter(interactorProvider.get(), routerProvider.get()));
  }

  public static Factory<CompletingOrderInfoPresenter> create(
      MembersInjector<CompletingOrderInfoPresenter> completingOrderInfoPresenterMembersInjector,
      Provider<DeliveryOrderInteractor> interactorProvider,
      Provider<CompletingOrderRouter> routerProvider) {
    return new CompletingOrderInfoPresenter_Factory(completingOrderInfoPresenterMembersInjector, interactorProvider, routerProvider);
  }
}
