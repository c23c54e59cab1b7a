/*
 * Creates a ScanerForMixedPresenter from a ScanerForMixedInteractor taken from its provider. It
 * then hands the object to the members injector, which returns the same presenter after its
 * members are set. create and the constructor take the same pair of arguments.
 */
package com.talvomex.worker.ui.pack.scaner_for_mixed;

import com.talvomex.worker.domain.interactor.ScanerForMixedInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScanerForMixedPresenter_Factory implements Factory<ScanerForMixedPresenter> {
  /**
   * Applied to the presenter only after construction succeeds. If interactorProvider.get() throws,
   * no member injection takes place.
   */
  private final MembersInjector<ScanerForMixedPresenter> scanerForMixedPresenterMembersInjector;

  private final Provider<ScanerForMixedInteractor> interactorProvider;

  public ScanerForMixedPresenter_Factory(
      MembersInjector<ScanerForMixedPresenter> scanerForMixedPresenterMembersInjector,
      Provider<ScanerForMixedInteractor> interactorProvider) {
    this.scanerForMixedPresenterMembersInjector = scanerForMixedPresenterMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Builds a separate presenter on each call. Callers that need one shared presenter must arrange
   * scoping outside this factory.
   */
  @Override
  public ScanerForMixedPresenter get() {
    return MembersInjectors.injectMembers(
        scanerForMixedPresenterMembersInjector,
        new ScanerForMixedPresenter(interactorProvider.get()));
  }

  public static Factory<ScanerForMixedPresenter> create(
      MembersInjector<ScanerForMixedPresenter> scanerForMixedPresenterMembersInjector,
      Provider<ScanerForMixedInteractor> interactorProvider) {
    return new ScanerForMixedPresenter_Factory(
        scanerForMixedPresenterMembersInjector, interactorProvider);
  }
}
