/*
 * Delivers a ScanerForReplaceItemInteractor through ScannerForChangeItemModule, using a current
 * pack storage, a replacement storage and an OrdersApi. It matches the ScanerForReplaceItemModule
 * factory: same output type, same inputs in the same order and same module method name, differing
 * only in the module class it calls. On each get the three providers are resolved in order and
 * their results passed to provideScanerForChangeItemInteractor. A null result is rejected with
 * NullPointerException.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.ReplacementStorage;
import com.talvomex.worker.domain.interactor.ScanerForReplaceItemInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScannerForChangeItemModule_ProvideScanerForChangeItemInteractorFactory implements Factory<ScanerForReplaceItemInteractor> {
  private final ScannerForChangeItemModule module;

  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<ReplacementStorage> replacementStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  /**
   * References are stored as given; the constructor neither resolves providers nor calls the
   * module, so building the factory has no side effects.
   */
  public ScannerForChangeItemModule_ProvideScanerForChangeItemInteractorFactory(
      ScannerForChangeItemModule module, Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<ReplacementStorage> replacementStorageProvider, Provider<OrdersApi> ordersApiProvider) {
    this.module = module;
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.replacementStorageProvider = replacementStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
  }

  @Override
  public ScanerForReplaceItemInteractor get() {
    return Preconditions.checkNotNull(
        module.provideScanerForChangeItemInteractor(currentPackStorageProvider.get(), replacementStorageProvider.get(), ordersApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanerForReplaceItemInteractor> create(ScannerForChangeItemModule module,
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<ReplacementStorage> replacementStorageProvider, Provider<OrdersApi> ordersApiProvider) {
    return new ScannerForChangeItemModule_ProvideScanerForChangeItemInteractorFactory(module, currentPackStorageProvider, replacementStorageProvider, ordersApiProvider);
  }
}
