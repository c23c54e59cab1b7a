/*
 * Hands out a CompletingOrderInfoInteractor by calling the module's no-argument
 * provideCompletingOrderInfoInteractor on every get, with no other dependencies to resolve.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.domain.interactor.CompletingOrderInfoInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideCompletingOrderInfoInteractorFactory implements Factory<CompletingOrderInfoInteractor> {
  private final InteractorModule module;

  public InteractorModule_ProvideCompletingOrderInfoInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public CompletingOrderInfoInteractor get() {
    // A null from the module is turned into a NullPointerException with this message, so callers
    // of get never receive null.
    return Preconditions.checkNotNull(
        module.provideCompletingOrderInfoInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompletingOrderInfoInteractor> create(InteractorModule module) {
    return new InteractorModule_ProvideCompletingOrderInfoInteractorFactory(module);
  }
}
