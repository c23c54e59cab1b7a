/*
 * Supplies ScanerForReplaceItemInteractor.Impl objects to the injection graph. The constructor
 * stores providers for the current-pack storage, the replacement storage and the orders API. get()
 * resolves all three in that order and builds a new Impl from them.
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.ReplacementStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field is a provider, so the factory can be created before any of the storages or the API
 * exist.
 */
public final class ScanerForReplaceItemInteractor_Impl_Factory implements Factory<ScanerForReplaceItemInteractor.Impl> {
  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<ReplacementStorage> replacementStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  public ScanerForReplaceItemInteractor_Impl_Factory(
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<ReplacementStorage> replacementStorageProvider,
      Provider<OrdersApi> ordersApiProvider) {
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.replacementStorageProvider = replacementStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
  }

  @Override
  public ScanerForReplaceItemInteractor.Impl get() {
    // Java evaluates the three get() calls left to right; if one throws, the later providers are
    // not asked and no Impl is created.
    return new ScanerForReplaceItemInteractor.Impl(
        currentPackStorageProvider.get(),
        replacementStorageProvider.get(),
        ordersApiProvider.get());
  }

  /**
   * Static helper equivalent to the constructor, returning the result as a Factory.
   */
  public static Factory<ScanerForReplaceItemInteractor.Impl> create(
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<ReplacementStorage> replacementStorageProvider,
      Provider<OrdersApi> ordersApiProvider) {
    return new ScanerForReplaceItemInteractor_Impl_Factory(
        currentPackStorageProvider, replacementStorageProvider, ordersApiProvider);
  }
}
