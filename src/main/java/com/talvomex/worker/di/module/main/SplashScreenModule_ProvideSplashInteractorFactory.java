/*
 * Supplies SplashInteractor by collecting eight dependencies, covering profile and check-in
 * storage, profile, order and shop repositories, FirebaseRemoteConfig, loyalty corporate card
 * storage and ShopGroupInfoDao, and handing them to SplashScreenModule.provideSplashInteractor.
 * Construction and create only record the providers. Every get() resolves all eight providers in a
 * fixed order and returns the module's non-null result.
 */
package com.talvomex.worker.di.module.main;

import com.talvomex.worker.data.persistence.db.ShopGroupInfoDao;
import com.talvomex.worker.data.persistence.prefs.CheckinStorage;
import com.talvomex.worker.data.persistence.prefs.LoyaltyCorpCardStorage;
import com.talvomex.worker.data.persistence.prefs.ProfileStorage;
import com.talvomex.worker.data.repository.OrderRepository;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.data.repository.ShopsRepository;
import com.talvomex.worker.domain.interactor.splash.SplashInteractor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashScreenModule_ProvideSplashInteractorFactory implements Factory<SplashInteractor> {
  /**
   * Builds the interactor; every get() goes through it.
   */
  private final SplashScreenModule module;

  private final Provider<ProfileStorage> profileStorageProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CheckinStorage> checkinStorageProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ShopsRepository> shopsRepositoryProvider;

  /**
   * The remote config object is obtained only through this provider at get() time, never held
   * directly by the factory.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<LoyaltyCorpCardStorage> loyaltyCorpCardStorageProvider;

  private final Provider<ShopGroupInfoDao> shopGroupInfoDaoProvider;

  /**
   * The parameter order here, in create and in the get() call must stay aligned with
   * provideSplashInteractor. A swap between two providers of the same type would not be caught by
   * the compiler.
   */
  public SplashScreenModule_ProvideSplashInteractorFactory(
      SplashScreenModule module, 
      Provider<ProfileStorage> profileStorageProvider, 
      Provider<ProfileRepository> profileRepositoryProvider, 
      Provider<CheckinStorage> checkinStorageProvider, 
      Provider<OrderRepository> orderRepositoryProvider, 
      Provider<ShopsRepository> shopsRepositoryProvider, 
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, 
      Provider<LoyaltyCorpCardStorage> loyaltyCorpCardStorageProvider, 
      Provider<ShopGroupInfoDao> shopGroupInfoDaoProvider) {
    this.module = module;
    this.profileStorageProvider = profileStorageProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.checkinStorageProvider = checkinStorageProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.shopsRepositoryProvider = shopsRepositoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.loyaltyCorpCardStorageProvider = loyaltyCorpCardStorageProvider;
    this.shopGroupInfoDaoProvider = shopGroupInfoDaoProvider;
  }

  @Override
  public SplashInteractor get() {
    // Java evaluates these eight arguments left to right, so profile storage is requested first
    // and ShopGroupInfoDao last. One get() call therefore costs eight provider lookups plus one
    // module call, and three calls cost twenty-four lookups. An exception from any provider stops
    // the chain before the module runs. A null interactor raises NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideSplashInteractor(profileStorageProvider.get(), profileRepositoryProvider.get(), checkinStorageProvider.get(), orderRepositoryProvider.get(), shopsRepositoryProvider.get(), firebaseRemoteConfigProvider.get(), loyaltyCorpCardStorageProvider.get(), shopGroupInfoDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Convenience constructor wrapper taking the module and all eight providers in the same order as
   * the constructor.
   */
  public static Factory<SplashInteractor> create(SplashScreenModule module, Provider<ProfileStorage> profileStorageProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<CheckinStorage> checkinStorageProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<ShopsRepository> shopsRepositoryProvider, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<LoyaltyCorpCardStorage> loyaltyCorpCardStorageProvider, Provider<ShopGroupInfoDao> shopGroupInfoDaoProvider) {
    return new SplashScreenModule_ProvideSplashInteractorFactory(module, profileStorageProvider, profileRepositoryProvider, checkinStorageProvider, orderRepositoryProvider, shopsRepositoryProvider, firebaseRemoteConfigProvider, loyaltyCorpCardStorageProvider, shopGroupInfoDaoProvider);
  }
}
