/*
 * Produces a HybridManualConfirmationPresenter from
 * HybridManualConfirmationModule.provideHybridManualConfirmationPresenter. It takes the
 * HybridConfirmationInteractor type that this module's interactor factory builds.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.domain.interactor.HybridConfirmationInteractor;
import com.talvomex.worker.ui.pack.hybrid_manual_confirmation.HybridManualConfirmationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HybridManualConfirmationModule_ProvideHybridManualConfirmationPresenterFactory implements Factory<HybridManualConfirmationPresenter> {
  private final HybridManualConfirmationModule module;

  private final Provider<HybridConfirmationInteractor> interactorProvider;

  public HybridManualConfirmationModule_ProvideHybridManualConfirmationPresenterFactory(HybridManualConfirmationModule module, Provider<HybridConfirmationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HybridManualConfirmationPresenter get() {
    // Re-fetches the interactor and re-invokes the module on every call. A null presenter throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideHybridManualConfirmationPresenter(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HybridManualConfirmationPresenter> create(HybridManualConfirmationModule module, Provider<HybridConfirmationInteractor> interactorProvider) {
    return new HybridManualConfirmationModule_ProvideHybridManualConfirmationPresenterFactory(module, interactorProvider);
  }
}
