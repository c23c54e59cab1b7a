/*
 * Supplies a PutPresentInteractor built by
 * PackFirstOrderFragmentModule.providePackFirstOrderInteractor from a CurrentPackStorage and an
 * OrdersApi. Both providers are stored once at construction. They are queried again on every get
 * call.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.domain.interactor.PutPresentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackFirstOrderFragmentModule_ProvidePackFirstOrderInteractorFactory implements Factory<PutPresentInteractor> {
  private final PackFirstOrderFragmentModule module;

  private final Provider<CurrentPackStorage> packOrderStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  public PackFirstOrderFragmentModule_ProvidePackFirstOrderInteractorFactory(PackFirstOrderFragmentModule module,
      Provider<CurrentPackStorage> packOrderStorageProvider,
      Provider<OrdersApi> ordersApiProvider) {
    this.module = module;
    this.packOrderStorageProvider = packOrderStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
  }

  @Override
  public PutPresentInteractor get() {
    // The storage is resolved before the API, matching the module's parameter order. A null from
    // the module fails checkNotNull with a NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(module.providePackFirstOrderInteractor(packOrderStorageProvider.get(), ordersApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PutPresentInteractor> create(PackFirstOrderFragmentModule module,
      Provider<CurrentPackStorage> packOrderStorageProvider,
      Provider<OrdersApi> ordersApiProvider) {
    return new PackFirstOrderFragmentModule_ProvidePackFirstOrderInteractorFactory(module, packOrderStorageProvider, ordersApiProvider);
  }
}
