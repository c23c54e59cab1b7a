/*
 * Delivers a ScanerForReplaceItemInteractor that ScanerForReplaceItemModule assembles from a
 * current pack storage, a replacement storage and an OrdersApi. The module and the providers are
 * captured at construction. Each get resolves the providers in that order and calls
 * provideScanerForChangeItemInteractor, throwing NullPointerException on a null result.
 * ScannerForChangeItemModule has a factory with the same inputs and output type; the two differ
 * only in which module object they call.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.ReplacementStorage;
import com.talvomex.worker.domain.interactor.ScanerForReplaceItemInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanerForReplaceItemModule_ProvideScanerForChangeItemInteractorFactory implements Factory<ScanerForReplaceItemInteractor> {
  private final ScanerForReplaceItemModule module;

  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<ReplacementStorage> replacementStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  public ScanerForReplaceItemModule_ProvideScanerForChangeItemInteractorFactory(
      ScanerForReplaceItemModule module, Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<ReplacementStorage> replacementStorageProvider, Provider<OrdersApi> ordersApiProvider) {
    this.module = module;
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.replacementStorageProvider = replacementStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
  }

  @Override
  public ScanerForReplaceItemInteractor get() {
    // The method name says ChangeItem while the type says ReplaceItem; holders of
    // Factory<ScanerForReplaceItemInteractor> see only the returned type.
    return Preconditions.checkNotNull(
        module.provideScanerForChangeItemInteractor(currentPackStorageProvider.get(), replacementStorageProvider.get(), ordersApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanerForReplaceItemInteractor> create(ScanerForReplaceItemModule module,
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<ReplacementStorage> replacementStorageProvider, Provider<OrdersApi> ordersApiProvider) {
    return new ScanerForReplaceItemModule_ProvideScanerForChangeItemInteractorFactory(module, currentPackStorageProvider, replacementStorageProvider, ordersApiProvider);
  }
}
