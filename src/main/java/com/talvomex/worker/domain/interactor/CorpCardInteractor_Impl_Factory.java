/*
 * Creates CorpCardInteractor.Impl instances from corporate-card storage, check-in storage, the
 * shop group info DAO and a profile repository. The interactor reads both check-in and card state
 * through these shared dependencies, and each is obtained from its provider when get runs.
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.persistence.db.ShopGroupInfoDao;
import com.talvomex.worker.data.persistence.prefs.CheckinStorage;
import com.talvomex.worker.data.persistence.prefs.LoyaltyCorpCardStorage;
import com.talvomex.worker.data.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorpCardInteractor_Impl_Factory implements Factory<CorpCardInteractor.Impl> {
  /**
   * Supplies LoyaltyCorpCardStorage despite the shorter field name.
   */
  private final Provider<LoyaltyCorpCardStorage> corpCardStorageProvider;

  private final Provider<CheckinStorage> checkInStorageProvider;

  private final Provider<ShopGroupInfoDao> shopGroupInfoDaoProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public CorpCardInteractor_Impl_Factory(Provider<LoyaltyCorpCardStorage> corpCardStorageProvider,
      Provider<CheckinStorage> checkInStorageProvider,
      Provider<ShopGroupInfoDao> shopGroupInfoDaoProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.corpCardStorageProvider = corpCardStorageProvider;
    this.checkInStorageProvider = checkInStorageProvider;
    this.shopGroupInfoDaoProvider = shopGroupInfoDaoProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Each call yields a new Impl; which storage and DAO instances it receives depends on how those
   * providers are scoped.
   */
  @Override
  public CorpCardInteractor.Impl get() {
    return new CorpCardInteractor.Impl(corpCardStorageProvider.get(), checkInStorageProvider.get(), shopGroupInfoDaoProvider.get(), profileRepositoryProvider.get());
  }

  /**
   * Wraps the four providers without checking them, keeping constructor order.
   */
  public static Factory<CorpCardInteractor.Impl> create(
      Provider<LoyaltyCorpCardStorage> corpCardStorageProvider,
      Provider<CheckinStorage> checkInStorageProvider,
      Provider<ShopGroupInfoDao> shopGroupInfoDaoProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new CorpCardInteractor_Impl_Factory(corpCardStorageProvider, checkInStorageProvider, shopGroupInfoDaoProvider, profileRepositoryProvider);
  }
}
