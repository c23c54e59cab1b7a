/*
 * Provides the ScanerForReplaceItemInteractor, built from CurrentPackStorage, ReplacementStorage
 * and the OrdersApi. The module method it calls is provideScanerForChangeItemInteractor, so the
 * method name and the returned type use different words for the same binding.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.ReplacementStorage;
import com.talvomex.worker.domain.interactor.ScanerForReplaceItemInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoveItemModule_ProvideScanerForChangeItemInteractorFactory implements Factory<ScanerForReplaceItemInteractor> {
  private final RemoveItemModule module;
  /**
   * Storage and API instances are held as providers rather than values, so none is requested until
   * an interactor is.
   */
  private final Provider<CurrentPackStorage> currentPackStorageProvider;
  private final Provider<ReplacementStorage> replacementStorageProvider;
  private final Provider<OrdersApi> ordersApiProvider;

  public RemoveItemModule_ProvideScanerForChangeItemInteractorFactory(RemoveItemModule module,
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<ReplacementStorage> replacementStorageProvider,
      Provider<OrdersApi> ordersApiProvider) {
    this.module = module;
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.replacementStorageProvider = replacementStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
  }

  @Override
  public ScanerForReplaceItemInteractor get() {
    // Arguments go to the module as current pack storage, replacement storage, then orders API.
    // The non-null result is returned, and a null throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideScanerForChangeItemInteractor(currentPackStorageProvider.get(), replacementStorageProvider.get(), ordersApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor for callers that wire the graph through static calls.
   */
  public static Factory<ScanerForReplaceItemInteractor> create(RemoveItemModule module,
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<ReplacementStorage> replacementStorageProvider,
      Provider<OrdersApi> ordersApiProvider) {
    return new RemoveItemModule_ProvideScanerForChangeItemInteractorFactory(module, currentPackStorageProvider, replacementStorageProvider, ordersApiProvider);
  }
}
