/*
 * Supplies a PackStartInteractor by passing a CurrentPackStorage and an OrdersApi to
 * PackStartFragmentModule.provideStartPickupInteractor. Both providers are stored once and read
 * again on every get call.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.domain.interactor.PackStartInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackStartFragmentModule_ProvideStartPickupInteractorFactory implements Factory<PackStartInteractor> {
  private final PackStartFragmentModule module;

  private final Provider<CurrentPackStorage> packOrderStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  public PackStartFragmentModule_ProvideStartPickupInteractorFactory(PackStartFragmentModule module,
      Provider<CurrentPackStorage> packOrderStorageProvider,
      Provider<OrdersApi> ordersApiProvider) {
    this.module = module;
    this.packOrderStorageProvider = packOrderStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
  }

  @Override
  public PackStartInteractor get() {
    // Storage is resolved before the API, in the module's parameter order. A null from the module
    // makes checkNotNull throw a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideStartPickupInteractor(packOrderStorageProvider.get(), ordersApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackStartInteractor> create(PackStartFragmentModule module,
      Provider<CurrentPackStorage> packOrderStorageProvider,
      Provider<OrdersApi> ordersApiProvider) {
    return new PackStartFragmentModule_ProvideStartPickupInteractorFactory(module, packOrderStorageProvider, ordersApiProvider);
  }
}
