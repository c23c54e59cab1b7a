/*
 * Dagger factory that creates a ShopsRepository.Impl from the shop API, check-in storage and
 * loyalty corp card storage. The providers are stored at construction, and on each get() all three
 * are resolved in that order to build a new Impl.
 */
package com.talvomex.worker.data.repository;

import com.talvomex.worker.data.api.ShopApi;
import com.talvomex.worker.data.persistence.prefs.CheckinStorage;
import com.talvomex.worker.data.persistence.prefs.LoyaltyCorpCardStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopsRepository_Impl_Factory implements Factory<ShopsRepository.Impl> {
  private final Provider<ShopApi> shopApiProvider;

  private final Provider<CheckinStorage> checkinStorageProvider;

  private final Provider<LoyaltyCorpCardStorage> loyaltyCorpCardStorageProvider;

  public ShopsRepository_Impl_Factory(Provider<ShopApi> shopApiProvider,
      Provider<CheckinStorage> checkinStorageProvider,
      Provider<LoyaltyCorpCardStorage> loyaltyCorpCardStorageProvider) {
    this.shopApiProvider = shopApiProvider;
    this.checkinStorageProvider = checkinStorageProvider;
    this.loyaltyCorpCardStorageProvider = loyaltyCorpCardStorageProvider;
  }

  @Override
  public ShopsRepository.Impl get() {
    // CheckinStorage is also a constructor argument of ProfileRepository.Impl. Both repositories
    // therefore work on the same check-in state whenever its provider hands out a shared instance.
    return new ShopsRepository.Impl(shopApiProvider.get(), checkinStorageProvider.get(), loyaltyCorpCardStorageProvider.get());
  }

  public static Factory<ShopsRepository.Impl> create(Provider<ShopApi> shopApiProvider,
      Provider<CheckinStorage> checkinStorageProvider,
      Provider<LoyaltyCorpCardStorage> loyaltyCorpCardStorageProvider) {
    return new ShopsRepository_Impl_Factory(shopApiProvider, checkinStorageProvider, loyaltyCorpCardStorageProvider);
  }
}
