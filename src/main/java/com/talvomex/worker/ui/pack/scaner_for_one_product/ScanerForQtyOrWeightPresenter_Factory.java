/*
 * Produces ScanerForQtyOrWeightPresenter objects. get() takes a ScanOneItemInteractor from its
 * provider, constructs the presenter with it, then runs the stored members injector and returns
 * that same presenter. The constructor and create accept identical arguments, so either can wire
 * the factory.
 */
package com.talvomex.worker.ui.pack.scaner_for_one_product;

import com.talvomex.worker.domain.interactor.ScanOneItemInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScanerForQtyOrWeightPresenter_Factory implements Factory<ScanerForQtyOrWeightPresenter> {
  /**
   * Runs after the constructor, so members it sets may rely on the interactor already being passed
   * in.
   */
  private final MembersInjector<ScanerForQtyOrWeightPresenter> scanerForQtyOrWeightPresenterMembersInjector;

  private final Provider<ScanOneItemInteractor> interactorProvider;

  public ScanerForQtyOrWeightPresenter_Factory(
      MembersInjector<ScanerForQtyOrWeightPresenter> scanerForQtyOrWeightPresenterMembersInjector,
      Provider<ScanOneItemInteractor> interactorProvider) {
    this.scanerForQtyOrWeightPresenterMembersInjector = scanerForQtyOrWeightPresenterMembersInjector;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Every call constructs a new presenter and asks interactorProvider again, so two presenters
   * share an interactor only if that provider's binding returns the same object.
   */
  @Override
  public ScanerForQtyOrWeightPresenter get() {
    return MembersInjectors.injectMembers(
        scanerForQtyOrWeightPresenterMembersInjector,
        new ScanerForQtyOrWeightPresenter(interactorProvider.get()));
  }

  public static Factory<ScanerForQtyOrWeightPresenter> create(
      MembersInjector<ScanerForQtyOrWeightPresenter> scanerForQtyOrWeightPresenterMembersInjector,
      Provider<ScanOneItemInteractor> interactorProvider) {
    return new ScanerForQtyOrWeightPresenter_Factory(
        scanerForQtyOrWeightPresenterMembersInjector, interactorProvider);
  }
}
