/*
 * Supplies CompleteOrderConfirmCodePresenter by passing a CompletingOrderRouter and an
 * OrderDetailsRepository to CompleteOrderConfirmCodeFragmentModule. Both are held as providers and
 * resolved only inside get, so building the factory does not create the router or the repository.
 */
package com.talvomex.worker.di.module.complete_order;

import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.ui.complete.CompletingOrderRouter;
import com.talvomex.worker.ui.complete.complete_order_confirm_code.CompleteOrderConfirmCodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteOrderConfirmCodeFragmentModule_ProvideCompleteOrderConfirmCodePresenterFactory implements Factory<CompleteOrderConfirmCodePresenter> {
  private final CompleteOrderConfirmCodeFragmentModule module;
  
  private final Provider<CompletingOrderRouter> routerProvider;
  
  private final Provider<OrderDetailsRepository> repositoryProvider;
  
  public CompleteOrderConfirmCodeFragmentModule_ProvideCompleteOrderConfirmCodePresenterFactory(CompleteOrderConfirmCodeFragmentModule module, Provider<CompletingOrderRouter> routerProvider, Provider<OrderDetailsRepository> repositoryProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
  }
  
  /**
   * Calls the router provider first and the repository provider second, matching the module's
   * parameter order. If either provider throws, the module is not called. A null presenter makes
   * checkNotNull throw a NullPointerException.
   */
  @Override
  public CompleteOrderConfirmCodePresenter get() {
    return Preconditions.checkNotNull(module.provideCompleteOrderConfirmCodePresenter(routerProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Wraps the constructor and checks no arguments. A null module therefore fails only later, when
   * get calls through it.
   */
  public static Factory<CompleteOrderConfirmCodePresenter> create(
      CompleteOrderConfirmCodeFragmentModule module,
      Provider<CompletingOrderRouter> routerProvider,
      Provider<OrderDetailsRepository> repositoryProvider) {
    return new CompleteOrderConfirmCodeFragmentModule_ProvideCompleteOrderConfirmCodePresenterFactory(module, routerProvider, repositoryProvider);
  }
}
