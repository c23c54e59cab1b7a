/*
 * Supplies CompletingOrderInfoPresenter from CompleteOrderInfoFragmentModule's
 * provideCompleteOrderInfoPresneter, which takes a DeliveryOrderInteractor and a
 * CompletingOrderRouter. The constructor only stores the providers. They are resolved when get
 * runs, interactor first and router second, matching the module method's parameters.
 */
package com.talvomex.worker.di.module.complete_order;

import com.talvomex.worker.domain.interactor.DeliveryOrderInteractor;
import com.talvomex.worker.ui.complete.CompletingOrderRouter;
import com.talvomex.worker.ui.complete.complete_order_info.CompletingOrderInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteOrderInfoFragmentModule_ProvideCompleteOrderInfoPresneterFactory implements Factory<CompletingOrderInfoPresenter> {
  private final CompleteOrderInfoFragmentModule module;
  
  private final Provider<DeliveryOrderInteractor> interactorProvider;
  
  private final Provider<CompletingOrderRouter> routerProvider;
  
  public CompleteOrderInfoFragmentModule_ProvideCompleteOrderInfoPresneterFactory(CompleteOrderInfoFragmentModule module, Provider<DeliveryOrderInteractor> interactorProvider, Provider<CompletingOrderRouter> routerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }
  
  /**
   * Every call asks both providers again and calls the module again. Whether callers share one
   * presenter depends on how the component scopes this binding, not on this factory. A null
   * presenter throws a NullPointerException.
   */
  @Override
  public CompletingOrderInfoPresenter get() {
    return Preconditions.checkNotNull(module.provideCompleteOrderInfoPresneter(interactorProvider.get(), routerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<CompletingOrderInfoPresenter> create(
      CompleteOrderInfoFragmentModule module,
      Provider<DeliveryOrderInteractor> interactorProvider,
      Provider<CompletingOrderRouter> routerProvider) {
    return new CompleteOrderInfoFragmentModule_ProvideCompleteOrderInfoPresneterFactory(module, interactorProvider, routerProvider);
  }
}
