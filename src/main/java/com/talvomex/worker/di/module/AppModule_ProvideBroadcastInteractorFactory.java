/*
 * Supplies BroadcastInteractor by resolving a Context from its provider and passing it to
 * AppModule.provideBroadcastInteractor.
 */
package com.talvomex.worker.di.module;

import android.content.Context;

import com.talvomex.worker.domain.interactor.BroadcastInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBroadcastInteractorFactory implements Factory<BroadcastInteractor> {
  private final AppModule module;

  /**
   * Held as a Provider so the Context is looked up only when get() runs, not when the factory is
   * constructed.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideBroadcastInteractorFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BroadcastInteractor get() {
    // A null BroadcastInteractor from the module is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideBroadcastInteractor(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BroadcastInteractor> create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBroadcastInteractorFactory(module, contextProvider);
  }
}
