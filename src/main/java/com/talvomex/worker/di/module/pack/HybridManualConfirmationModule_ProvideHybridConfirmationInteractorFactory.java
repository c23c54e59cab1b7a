/*
 * Supplies HybridConfirmationInteractor via
 * HybridManualConfirmationModule.provideHybridConfirmationInteractor. It takes the same three
 * inputs and returns the same type as the scanner and order-done interactor factories. The module
 * instance passed in decides which provide method runs.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.domain.interactor.HybridConfirmationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HybridManualConfirmationModule_ProvideHybridConfirmationInteractorFactory implements Factory<HybridConfirmationInteractor> {
  private final HybridManualConfirmationModule module;

  private final Provider<CurrentPackStorage> packOrderStorageProvider;

  private final Provider<HybridPackStorage> hybridPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  public HybridManualConfirmationModule_ProvideHybridConfirmationInteractorFactory(HybridManualConfirmationModule module, Provider<CurrentPackStorage> packOrderStorageProvider, Provider<HybridPackStorage> hybridPackStorageProvider, Provider<OrdersApi> ordersApiProvider) {
    this.module = module;
    this.packOrderStorageProvider = packOrderStorageProvider;
    this.hybridPackStorageProvider = hybridPackStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
  }

  @Override
  public HybridConfirmationInteractor get() {
    // Arguments resolve in field order: CurrentPackStorage, HybridPackStorage, then OrdersApi.
    // Each call re-invokes the module, and a null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(module.provideHybridConfirmationInteractor(packOrderStorageProvider.get(), hybridPackStorageProvider.get(), ordersApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor; the inputs are kept as given.
   */
  public static Factory<HybridConfirmationInteractor> create(HybridManualConfirmationModule module, Provider<CurrentPackStorage> packOrderStorageProvider, Provider<HybridPackStorage> hybridPackStorageProvider, Provider<OrdersApi> ordersApiProvider) {
    return new HybridManualConfirmationModule_ProvideHybridConfirmationInteractorFactory(module, packOrderStorageProvider, hybridPackStorageProvider, ordersApiProvider);
  }
}
