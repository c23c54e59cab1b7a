/*
 * Produces a HybridConfirmationScanerPresenter from
 * HybridConfirmationScanerModule.provideHybridConfirmationScanerPresenter. It takes the
 * HybridConfirmationInteractor type that this module's interactor factory builds.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.domain.interactor.HybridConfirmationInteractor;
import com.talvomex.worker.ui.pack.hybrid_confirmation_scaner.HybridConfirmationScanerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HybridConfirmationScanerModule_ProvideHybridConfirmationScanerPresenterFactory implements Factory<HybridConfirmationScanerPresenter> {
  private final HybridConfirmationScanerModule module;

  private final Provider<HybridConfirmationInteractor> interactorProvider;

  public HybridConfirmationScanerModule_ProvideHybridConfirmationScanerPresenterFactory(HybridConfirmationScanerModule module, Provider<HybridConfirmationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HybridConfirmationScanerPresenter get() {
    // Fetches the interactor anew on each call. A null presenter becomes a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(module.provideHybridConfirmationScanerPresenter(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HybridConfirmationScanerPresenter> create(HybridConfirmationScanerModule module, Provider<HybridConfirmationInteractor> interactorProvider) {
    return new HybridConfirmationScanerModule_ProvideHybridConfirmationScanerPresenterFactory(module, interactorProvider);
  }
}
