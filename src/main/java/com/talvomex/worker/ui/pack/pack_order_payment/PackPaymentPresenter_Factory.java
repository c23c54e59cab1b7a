/*
 * Creates a PackPaymentPresenter from three providers (payment interactor, corporate card
 * interactor, schedulers) plus a members injector. get() fetches one value from each provider,
 * constructs the presenter with them, then passes the instance through
 * MembersInjectors.injectMembers, which runs the injector and returns that same instance. The
 * providers are fixed at construction, so every get() draws from the same sources while building a
 * fresh presenter.
 */
package com.talvomex.worker.ui.pack.pack_order_payment;

import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.CorpCardInteractor;
import com.talvomex.worker.domain.interactor.PackPaymentInteractor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PackPaymentPresenter_Factory implements Factory<PackPaymentPresenter> {
  /**
   * Handles members the constructor does not take; it runs on the finished object, never before
   * construction.
   */
  private final MembersInjector<PackPaymentPresenter> packPaymentPresenterMembersInjector;

  private final Provider<PackPaymentInteractor> packPaymentinteractorProvider;

  private final Provider<CorpCardInteractor> corpCardInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PackPaymentPresenter_Factory(
      MembersInjector<PackPaymentPresenter> packPaymentPresenterMembersInjector,
      Provider<PackPaymentInteractor> packPaymentinteractorProvider,
      Provider<CorpCardInteractor> corpCardInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.packPaymentPresenterMembersInjector = packPaymentPresenterMembersInjector;
    this.packPaymentinteractorProvider = packPaymentinteractorProvider;
    this.corpCardInteractorProvider = corpCardInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PackPaymentPresenter get() {
    // Providers are called left to right: payment interactor, then corporate card interactor, then
    // schedulers. An exception from any of them stops the chain before the presenter exists.
    // Members injection then runs on the new presenter and its result is returned.
    return MembersInjectors.injectMembers(packPaymentPresenterMembersInjector, new PackPaymentPresenter(packPaymentinteractorProvider.get(), corpCardInteractorProvider.get(), schedulersProvider.get()));
  }

  /**
   * Equivalent to the constructor; keeps the parameter order of the four fields.
   */
  public static Factory<PackPaymentPresenter> create(
      MembersInjector<PackPaymentPresenter> packPaymentPresenterMembersInjector,
      Provider<PackPaymentInteractor> packPaymentinteractorProvider,
      Provider<CorpCardInteractor> corpCardInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PackPaymentPresenter_Factory(packPaymentPresenterMembersInjector, packPaymentinteractorProvider, corpCardInteractorProvider, schedulersProvider);
  }
}
