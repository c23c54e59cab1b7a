/*
 * Supplies CompleteOrderCommentaryPresenter by calling CompleteOrderCommnetaryModule's provider
 * method with a CompletingOrderRouter. The component creates the factory once, through create or
 * the constructor, and then calls get whenever it needs a presenter.
 */
package com.talvomex.worker.di.module.complete_order;

import com.talvomex.worker.ui.complete.CompletingOrderRouter;
import com.talvomex.worker.ui.complete.complete_order_commentary.CompleteOrderCommentaryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteOrderCommnetaryModule_ProvideCompleteOrderCommentaryPresenterFactory implements Factory<CompleteOrderCommentaryPresenter> {
  private final CompleteOrderCommnetaryModule module;
  
  private final Provider<CompletingOrderRouter> routerProvider;
  
  public CompleteOrderCommnetaryModule_ProvideCompleteOrderCommentaryPresenterFactory(CompleteOrderCommnetaryModule module, Provider<CompletingOrderRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }
  
  /**
   * Asks routerProvider for a router on every call and hands it to the module. If the module
   * returns null, checkNotNull throws a NullPointerException with the quoted message, so the
   * injection site never receives null.
   */
  @Override
  public CompleteOrderCommentaryPresenter get() {
    return Preconditions.checkNotNull(module.provideCompleteOrderCommentaryPresenter(routerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<CompleteOrderCommentaryPresenter> create(
      CompleteOrderCommnetaryModule module,
      Provider<CompletingOrderRouter> routerProvider) {
    return new CompleteOrderCommnetaryModule_ProvideCompleteOrderCommentaryPresenterFactory(module, routerProvider);
  }
}
