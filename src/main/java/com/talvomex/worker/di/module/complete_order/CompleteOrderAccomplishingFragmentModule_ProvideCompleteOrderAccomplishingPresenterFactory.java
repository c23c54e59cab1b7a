/*
 * Supplies CompleteOrderAccomplishmentPresenter by forwarding a CompletingOrderRouter, an
 * OrderCache and a DeliveryOrderInteractor to CompleteOrderAccomplishingFragmentModule. The three
 * providers are kept at construction and read only when get() is called, so the dependencies are
 * resolved each time a presenter is requested. A null result from the module raises an exception
 * instead of being injected.
 */
package com.talvomex.worker.di.module.complete_order;

import com.talvomex.worker.data.persistence.cache.OrderCache;
import com.talvomex.worker.domain.interactor.DeliveryOrderInteractor;
import com.talvomex.worker.ui.complete.CompletingOrderRouter;
import com.talvomex.worker.ui.complete.complete_order_accomplishment.CompleteOrderAccomplishmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteOrderAccomplishingFragmentModule_ProvideCompleteOrderAccomplishingPresenterFactory implements Factory<CompleteOrderAccomplishmentPresenter> {
  private final CompleteOrderAccomplishingFragmentModule module;

  private final Provider<CompletingOrderRouter> routerProvider;

  private final Provider<OrderCache> orderCacheProvider;

  private final Provider<DeliveryOrderInteractor> interactorProvider;

  public CompleteOrderAccomplishingFragmentModule_ProvideCompleteOrderAccomplishingPresenterFactory(
      CompleteOrderAccomplishingFragmentModule module,
      Provider<CompletingOrderRouter> routerProvider,
      Provider<OrderCache> orderCacheProvider,
      Provider<DeliveryOrderInteractor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.orderCacheProvider = orderCacheProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CompleteOrderAccomplishmentPresenter get() {
    // The order is router, cache, then interactor, matching the module method. The message names
    // the rule that a provides method without @Nullable must not return null.
    return Preconditions.checkNotNull(
        module.provideCompleteOrderAccomplishingPresenter(
            routerProvider.get(), orderCacheProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory exactly as the constructor does, exposing only the Factory type.
   */
  public static Factory<CompleteOrderAccomplishmentPresenter> create(
      CompleteOrderAccomplishingFragmentModule module,
      Provider<CompletingOrderRouter> routerProvider,
      Provider<OrderCache> orderCacheProvider,
      Provider<DeliveryOrderInteractor> interactorProvider) {
    return new CompleteOrderAccomplishingFragmentModule_ProvideCompleteOrderAccomplishingPresenterFactory(
        module, routerProvider, orderCacheProvider, interactorProvider);
  }
}
