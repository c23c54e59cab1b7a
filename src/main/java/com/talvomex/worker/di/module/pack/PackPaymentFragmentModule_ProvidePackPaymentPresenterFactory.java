/*
 * Supplies a PackPaymentPresenter from a PackPaymentInteractor, a CorpCardInteractor and a
 * SchedulersProvider through PackPaymentFragmentModule.providePackPaymentPresenter. The interactor
 * is of the type that PackPaymentFragmentModule_ProvidePackPaymentInteractorFactory produces. All
 * providers are fixed at construction and are queried again on every get call.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.system.SchedulersProvider;
import com.talvomex.worker.domain.interactor.CorpCardInteractor;
import com.talvomex.worker.domain.interactor.PackPaymentInteractor;
import com.talvomex.worker.ui.pack.pack_order_payment.PackPaymentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackPaymentFragmentModule_ProvidePackPaymentPresenterFactory implements Factory<PackPaymentPresenter> {
  private final PackPaymentFragmentModule module;

  private final Provider<PackPaymentInteractor> interactorProvider;

  private final Provider<CorpCardInteractor> corpCardInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PackPaymentFragmentModule_ProvidePackPaymentPresenterFactory(PackPaymentFragmentModule module,
      Provider<PackPaymentInteractor> interactorProvider,
      Provider<CorpCardInteractor> corpCardInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.corpCardInteractorProvider = corpCardInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PackPaymentPresenter get() {
    // The three providers are resolved in parameter order before the module method runs, and an
    // exception from any of them skips the module call. A null return is not passed on:
    // checkNotNull throws a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.providePackPaymentPresenter(interactorProvider.get(), corpCardInteractorProvider.get(), schedulersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackPaymentPresenter> create(PackPaymentFragmentModule module,
      Provider<PackPaymentInteractor> interactorProvider,
      Provider<CorpCardInteractor> corpCardInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PackPaymentFragmentModule_ProvidePackPaymentPresenterFactory(module, interactorProvider, corpCardInteractorProvider, schedulersProvider);
  }
}
