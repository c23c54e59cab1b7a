/*
 * Supplies HybridConfirmationInteractor through
 * HybridConfirmationScanerModule.provideHybridConfirmationInteractor, from the two pack storages
 * and the orders API. Two other modules in this package have factories with the same inputs and
 * output type. Which of them applies depends on the module instance handed in.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.domain.interactor.HybridConfirmationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HybridConfirmationScanerModule_ProvideHybridConfirmationInteractorFactory implements Factory<HybridConfirmationInteractor> {
  private final HybridConfirmationScanerModule module;

  private final Provider<CurrentPackStorage> packOrderStorageProvider;

  private final Provider<HybridPackStorage> hybridPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  public HybridConfirmationScanerModule_ProvideHybridConfirmationInteractorFactory(HybridConfirmationScanerModule module, Provider<CurrentPackStorage> packOrderStorageProvider, Provider<HybridPackStorage> hybridPackStorageProvider, Provider<OrdersApi> ordersApiProvider) {
    this.module = module;
    this.packOrderStorageProvider = packOrderStorageProvider;
    this.hybridPackStorageProvider = hybridPackStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
  }

  @Override
  public HybridConfirmationInteractor get() {
    // Resolves CurrentPackStorage, then HybridPackStorage, then OrdersApi, and calls the module
    // fresh each time. A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideHybridConfirmationInteractor(packOrderStorageProvider.get(), hybridPackStorageProvider.get(), ordersApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor, storing the arguments unchecked.
   */
  public static Factory<HybridConfirmationInteractor> create(HybridConfirmationScanerModule module, Provider<CurrentPackStorage> packOrderStorageProvider, Provider<HybridPackStorage> hybridPackStorageProvider, Provider<OrdersApi> ordersApiProvider) {
    return new HybridConfirmationScanerModule_ProvideHybridConfirmationInteractorFactory(module, packOrderStorageProvider, hybridPackStorageProvider, ordersApiProvider);
  }
}
