/*
 * Supplies a CorpCardInteractor by combining four dependencies: the LoyaltyCorpCardStorage and
 * CheckinStorage preference stores, the ShopGroupInfoDao database access object and the
 * ProfileRepository. All four come from injected providers and go to the module's
 * provideCorpCardInteractor. Nothing is cached between calls, so each get resolves all four and
 * asks the module for a fresh result.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.db.ShopGroupInfoDao;
import com.talvomex.worker.data.persistence.prefs.CheckinStorage;
import com.talvomex.worker.data.persistence.prefs.LoyaltyCorpCardStorage;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.domain.interactor.CorpCardInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideCorpCardInteractorFactory implements Factory<CorpCardInteractor> {
  private final InteractorModule module;

  private final Provider<LoyaltyCorpCardStorage> corpCardStorageProvider;

  private final Provider<CheckinStorage> checkInStorageProvider;

  private final Provider<ShopGroupInfoDao> shopGroupInfoDaoProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Only stores the module and providers. Calling a provider here would resolve its dependency
   * before anyone asks for the interactor.
   */
  public InteractorModule_ProvideCorpCardInteractorFactory(InteractorModule module,
      Provider<LoyaltyCorpCardStorage> corpCardStorageProvider,
      Provider<CheckinStorage> checkInStorageProvider,
      Provider<ShopGroupInfoDao> shopGroupInfoDaoProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.corpCardStorageProvider = corpCardStorageProvider;
    this.checkInStorageProvider = checkInStorageProvider;
    this.shopGroupInfoDaoProvider = shopGroupInfoDaoProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public CorpCardInteractor get() {
    // The providers are called in the order the module method declares its parameters: card
    // storage, check-in storage, DAO, profile repository. If any provider throws, the module is
    // not reached. A null result raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCorpCardInteractor(corpCardStorageProvider.get(), checkInStorageProvider.get(), shopGroupInfoDaoProvider.get(), profileRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments as the constructor, in the same order, and wraps them in a new
   * factory typed as Factory of CorpCardInteractor.
   */
  public static Factory<CorpCardInteractor> create(InteractorModule module,
      Provider<LoyaltyCorpCardStorage> corpCardStorageProvider,
      Provider<CheckinStorage> checkInStorageProvider,
      Provider<ShopGroupInfoDao> shopGroupInfoDaoProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new InteractorModule_ProvideCorpCardInteractorFactory(module, corpCardStorageProvider,
        checkInStorageProvider, shopGroupInfoDaoProvider, profileRepositoryProvider);
  }
}
