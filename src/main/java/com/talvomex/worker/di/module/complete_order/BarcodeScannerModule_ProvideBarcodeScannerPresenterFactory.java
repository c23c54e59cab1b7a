/*
 * Supplies BarcodeScannerPresenter to the graph by forwarding to BarcodeScannerModule. The factory
 * stores the module plus providers for the completing-order info interactor, the deny-product
 * interactor, the order-detail interactor and the CompletingOrderRouter. Each get() reads all four
 * providers, passes their values to provideBarcodeScannerPresenter in that order, and checks that
 * the result is not null. The fragment subcomponent that installs BarcodeScannerModule is declared
 * in CompleteOrderActivityModule_BarcodeScannerFragment.
 */
package com.talvomex.worker.di.module.complete_order;

import com.talvomex.worker.domain.interactor.CompletingOrderInfoInteractor;
import com.talvomex.worker.domain.interactor.DenyProductInteractor;
import com.talvomex.worker.domain.interactor.OrderDetailInteractor;
import com.talvomex.worker.ui.complete.CompletingOrderRouter;
import com.talvomex.worker.ui.complete.complete_order_product_replacement.barcode_scanner.BarcodeScannerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BarcodeScannerModule_ProvideBarcodeScannerPresenterFactory implements Factory<BarcodeScannerPresenter> {
  private final BarcodeScannerModule module;

  /**
   * Like the other providers, this one is read only inside get(), never at construction.
   */
  private final Provider<CompletingOrderInfoInteractor> completingOrderInfoInteractorProvider;

  private final Provider<DenyProductInteractor> denyProductInteractorProvider;

  private final Provider<OrderDetailInteractor> orderDetailInteractorProvider;

  /**
   * The router comes from the graph, so this presenter is handed the router object that the graph
   * provides rather than constructing its own.
   */
  private final Provider<CompletingOrderRouter> routerProvider;

  public BarcodeScannerModule_ProvideBarcodeScannerPresenterFactory(
      BarcodeScannerModule module,
      Provider<CompletingOrderInfoInteractor> completingOrderInfoInteractorProvider,
      Provider<DenyProductInteractor> denyProductInteractorProvider,
      Provider<OrderDetailInteractor> orderDetailInteractorProvider,
      Provider<CompletingOrderRouter> routerProvider) {
    this.module = module;
    this.completingOrderInfoInteractorProvider = completingOrderInfoInteractorProvider;
    this.denyProductInteractorProvider = denyProductInteractorProvider;
    this.orderDetailInteractorProvider = orderDetailInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public BarcodeScannerPresenter get() {
    // Reordering these calls without changing the module signature would hand values to the wrong
    // parameters or fail to compile. A null presenter throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideBarcodeScannerPresenter(
            completingOrderInfoInteractorProvider.get(),
            denyProductInteractorProvider.get(),
            orderDetailInteractorProvider.get(),
            routerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static factory method mirrors the constructor and returns the result as Factory.
   */
  public static Factory<BarcodeScannerPresenter> create(
      BarcodeScannerModule module,
      Provider<CompletingOrderInfoInteractor> completingOrderInfoInteractorProvider,
      Provider<DenyProductInteractor> denyProductInteractorProvider,
      Provider<OrderDetailInteractor> orderDetailInteractorProvider,
      Provider<CompletingOrderRouter> routerProvider) {
    return new BarcodeScannerModule_ProvideBarcodeScannerPresenterFactory(
        module,
        completingOrderInfoInteractorProvider,
        denyProductInteractorProvider,
        orderDetailInteractorProvider,
        routerProvider);
  }
}
