/*
 * Supplies CompleteOrderQrScannerPresenter from CompleteOrderQrScannerFragmentModule, given a
 * CompletingOrderRouter and an OrderDetailsRepository. It takes the same two dependency types, in
 * the same router-then-repository order, as the confirm-code presenter factory. Both providers are
 * stored by the constructor and used only in get.
 */
package com.talvomex.worker.di.module.complete_order;

import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.ui.complete.CompletingOrderRouter;
import com.talvomex.worker.ui.complete.qr_scanner.CompleteOrderQrScannerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteOrderQrScannerFragmentModule_ProvideCompleteOrderQrScannerPresenterFactory implements Factory<CompleteOrderQrScannerPresenter> {
  private final CompleteOrderQrScannerFragmentModule module;
  
  private final Provider<CompletingOrderRouter> routerProvider;
  
  private final Provider<OrderDetailsRepository> repositoryProvider;
  
  public CompleteOrderQrScannerFragmentModule_ProvideCompleteOrderQrScannerPresenterFactory(CompleteOrderQrScannerFragmentModule module, Provider<CompletingOrderRouter> routerProvider, Provider<OrderDetailsRepository> repositoryProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
  }
  
  /**
   * Both providers are queried on every call, so a new presenter is built each time unless the
   * component scopes this binding. Returning null from the module causes a NullPointerException
   * carrying the quoted message.
   */
  @Override
  public CompleteOrderQrScannerPresenter get() {
    return Preconditions.checkNotNull(module.provideCompleteOrderQrScannerPresenter(routerProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<CompleteOrderQrScannerPresenter> create(
      CompleteOrderQrScannerFragmentModule module,
      Provider<CompletingOrderRouter> routerProvider,
      Provider<OrderDetailsRepository> repositoryProvider) {
    return new CompleteOrderQrScannerFragmentModule_ProvideCompleteOrderQrScannerPresenterFactory(module, routerProvider, repositoryProvider);
  }
}
