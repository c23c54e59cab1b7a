/*
 * Builds the CompletingOrderRouter from a CompletingOrderActivity through
 * CompleteOrderPresenterModule. Every presenter factory in this package takes this router type as
 * an input, so it connects the activity to all of those presenters.
 */
package com.talvomex.worker.di.module.complete_order;

import com.talvomex.worker.ui.complete.CompletingOrderActivity;
import com.talvomex.worker.ui.complete.CompletingOrderRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteOrderPresenterModule_ProvideCompleteOrderRouterFactory implements Factory<CompletingOrderRouter> {
  private final CompleteOrderPresenterModule module;
  
  private final Provider<CompletingOrderActivity> activityProvider;
  
  public CompleteOrderPresenterModule_ProvideCompleteOrderRouterFactory(CompleteOrderPresenterModule module, Provider<CompletingOrderActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }
  
  /**
   * Fetches the activity on each get, so each router wraps whatever activity the provider yields
   * at that moment. A null router is rejected with a NullPointerException.
   */
  @Override
  public CompletingOrderRouter get() {
    return Preconditions.checkNotNull(module.provideCompleteOrderRouter(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<CompletingOrderRouter> create(
      CompleteOrderPresenterModule module,
      Provider<CompletingOrderActivity> activityProvider) {
    return new CompleteOrderPresenterModule_ProvideCompleteOrderRouterFactory(module, activityProvider);
  }
}
