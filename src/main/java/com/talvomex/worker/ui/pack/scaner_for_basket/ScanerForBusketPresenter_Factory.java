/*
 * Builds ScanerForBusketPresenter objects: get() asks the provider for a
 * ScanerForBasketInteractor, passes it to the presenter constructor, then runs the stored members
 * injector on the new presenter before returning it. The public constructor and the static create
 * method wire the same two dependencies.
 */
package com.talvomex.worker.ui.pack.scaner_for_basket;

import com.talvomex.worker.domain.interactor.ScanerForBasketInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScanerForBusketPresenter_Factory implements Factory<ScanerForBusketPresenter> {
  /**
   * Runs only after the constructor has finished, so any injected fields or methods on the
   * presenter are set on a fully built object.
   */
  private final MembersInjector<ScanerForBusketPresenter> scanerForBusketPresenterMembersInjector;

  private final Provider<ScanerForBasketInteractor> interactorProvider;

  public ScanerForBusketPresenter_Factory(
      MembersInjector<ScanerForBusketPresenter> scanerForBusketPresenterMembersInjector,
      Provider<ScanerForBasketInteractor> interactorProvider) {
    this.scanerForBusketPresenterMembersInjector = scanerForBusketPresenterMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Every call creates a new presenter and asks the provider for an interactor again. Whether that
   * interactor is shared across presenters depends on how the provider is bound, not on this
   * class.
   */
  @Override
  public ScanerForBusketPresenter get() {
    return MembersInjectors.injectMembers(
        scanerForBusketPresenterMembersInjector,
        new ScanerForBusketPresenter(interactorProvider.get()));
  }

  public static Factory<ScanerForBusketPresenter> create(
      MembersInjector<ScanerForBusketPresenter> scanerForBusketPresenterMembersInjector,
      Provider<ScanerForBasketInteractor> interactorProvider) {
    return new ScanerForBusketPresenter_Factory(
        scanerForBusketPresenterMembersInjector, interactorProvider);
  }
}
