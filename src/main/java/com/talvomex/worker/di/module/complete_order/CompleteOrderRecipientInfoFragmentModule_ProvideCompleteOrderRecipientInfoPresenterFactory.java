/*
 * Supplies CompleteOrderRecipientInfoPresenter from CompleteOrderRecipientInfoFragmentModule. That
 * is the module the recipient info fragment's subcomponent installs, so this binding belongs to
 * that per-fragment graph. The router is its only input.
 */
package com.talvomex.worker.di.module.complete_order;

import com.talvomex.worker.ui.complete.CompletingOrderRouter;
import com.talvomex.worker.ui.complete.complete_order_recipient_info.CompleteOrderRecipientInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteOrderRecipientInfoFragmentModule_ProvideCompleteOrderRecipientInfoPresenterFactory implements Factory<CompleteOrderRecipientInfoPresenter> {
  private final CompleteOrderRecipientInfoFragmentModule module;
  
  private final Provider<CompletingOrderRouter> routerProvider;
  
  public CompleteOrderRecipientInfoFragmentModule_ProvideCompleteOrderRecipientInfoPresenterFactory(CompleteOrderRecipientInfoFragmentModule module, Provider<CompletingOrderRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }
  
  /**
   * Fetches a router on each call and passes it to the module. A null presenter throws a
   * NullPointerException instead of reaching the fragment.
   */
  @Override
  public CompleteOrderRecipientInfoPresenter get() {
    return Preconditions.checkNotNull(module.provideCompleteOrderRecipientInfoPresenter(routerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<CompleteOrderRecipientInfoPresenter> create(
      CompleteOrderRecipientInfoFragmentModule module,
      Provider<CompletingOrderRouter> routerProvider) {
    return new CompleteOrderRecipientInfoFragmentModule_ProvideCompleteOrderRecipientInfoPresenterFactory(module, routerProvider);
  }
}
