/*
 * Supplies HybridConfirmationInteractor via
 * HybridOrderDoneModule.provideHybridConfirmationInteractor. It takes the same inputs and returns
 * the same type as the scanner and manual-confirmation interactor factories.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.domain.interactor.HybridConfirmationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HybridOrderDoneModule_ProvideHybridConfirmationInteractorFactory implements Factory<HybridConfirmationInteractor> {
  private final HybridOrderDoneModule module;

  private final Provider<CurrentPackStorage> packOrderStorageProvider;

  private final Provider<HybridPackStorage> hybridPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  public HybridOrderDoneModule_ProvideHybridConfirmationInteractorFactory(HybridOrderDoneModule module, Provider<CurrentPackStorage> packOrderStorageProvider, Provider<HybridPackStorage> hybridPackStorageProvider, Provider<OrdersApi> ordersApiProvider) {
    this.module = module;
    this.packOrderStorageProvider = packOrderStorageProvider;
    this.hybridPackStorageProvider = hybridPackStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
  }

  @Override
  public HybridConfirmationInteractor get() {
    // Resolves CurrentPackStorage, HybridPackStorage and OrdersApi left to right. A provider that
    // throws stops the call before the module runs. A null module result raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideHybridConfirmationInteractor(packOrderStorageProvider.get(), hybridPackStorageProvider.get(), ordersApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor, storing the arguments unchecked.
   */
  public static Factory<HybridConfirmationInteractor> create(HybridOrderDoneModule module, Provider<CurrentPackStorage> packOrderStorageProvider, Provider<HybridPackStorage> hybridPackStorageProvider, Provider<OrdersApi> ordersApiProvider) {
    return new HybridOrderDoneModule_ProvideHybridConfirmationInteractorFactory(module, packOrderStorageProvider, hybridPackStorageProvider, ordersApiProvider);
  }
}
