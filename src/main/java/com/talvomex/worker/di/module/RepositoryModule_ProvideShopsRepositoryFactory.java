/*
 * Produces a ShopsRepository from a ShopApi, a check-in storage and a loyalty corp card storage.
 * The module and the three providers are fixed at construction. Each get resolves the providers in
 * declaration order, passes them to provideShopsRepository and rejects a null result with
 * NullPointerException. CheckinStorage is also an input of the profile repository factory, so both
 * repositories draw from the same provider type.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.ShopApi;
import com.talvomex.worker.data.persistence.prefs.CheckinStorage;
import com.talvomex.worker.data.persistence.prefs.LoyaltyCorpCardStorage;
import com.talvomex.worker.data.repository.ShopsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideShopsRepositoryFactory implements Factory<ShopsRepository> {
  private final RepositoryModule module;

  private final Provider<ShopApi> shopApiProvider;

  /**
   * Spelled chekInStorageProvider here; it supplies the CheckinStorage passed to the module as the
   * second argument.
   */
  private final Provider<CheckinStorage> chekInStorageProvider;

  private final Provider<LoyaltyCorpCardStorage> loyaltyCorpCardStorageProvider;

  public RepositoryModule_ProvideShopsRepositoryFactory(
      RepositoryModule module,
      Provider<ShopApi> shopApiProvider,
      Provider<CheckinStorage> chekInStorageProvider,
      Provider<LoyaltyCorpCardStorage> loyaltyCorpCardStorageProvider) {
    this.module = module;
    this.shopApiProvider = shopApiProvider;
    this.chekInStorageProvider = chekInStorageProvider;
    this.loyaltyCorpCardStorageProvider = loyaltyCorpCardStorageProvider;
  }

  @Override
  public ShopsRepository get() {
    return Preconditions.checkNotNull(
        module.provideShopsRepository(
            shopApiProvider.get(),
            chekInStorageProvider.get(),
            loyaltyCorpCardStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call, so two create calls with the same providers give two
   * independent factories.
   */
  public static Factory<ShopsRepository> create(
      RepositoryModule module,
      Provider<ShopApi> shopApiProvider,
      Provider<CheckinStorage> chekInStorageProvider,
      Provider<LoyaltyCorpCardStorage> loyaltyCorpCardStorageProvider) {
    return new RepositoryModule_ProvideShopsRepositoryFactory(
        module,
        shopApiProvider,
        chekInStorageProvider,
        loyaltyCorpCardStorageProvider);
  }
}
