/*
 * Supplies HybridOrderDonePresenter instances by calling the module's
 * provideHybridOrderDonePresenter with an interactor fetched from its provider. Each get() repeats
 * that call, and a null result is rejected.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.domain.interactor.HybridConfirmationInteractor;
import com.talvomex.worker.ui.pack.hybrid_order_done.HybridOrderDonePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HybridOrderDoneModule_ProvideHybridOrderDonePresenterFactory implements Factory<HybridOrderDonePresenter> {
  /**
   * Module instance whose provide method builds the presenter. The factory keeps no presenter of
   * its own.
   */
  private final HybridOrderDoneModule module;

  private final Provider<HybridConfirmationInteractor> interactorProvider;

  public HybridOrderDoneModule_ProvideHybridOrderDonePresenterFactory(HybridOrderDoneModule module,
      Provider<HybridConfirmationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HybridOrderDonePresenter get() {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(
        module.provideHybridOrderDonePresenter(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HybridOrderDonePresenter> create(HybridOrderDoneModule module,
      Provider<HybridConfirmationInteractor> interactorProvider) {
    return new HybridOrderDoneModule_ProvideHybridOrderDonePresenterFactory(module, interactorProvider);
  }
}
