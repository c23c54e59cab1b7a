/*
 * Supplies a CheckInInteractor to Dagger from five dependencies: a shops repository, check-in
 * storage, a location service, a profile repository and loyalty corp card storage. Each one is
 * held as a Provider and resolved only when get() runs. get() then passes them to the module's
 * provideCheckInInteractor in that fixed order. The constructor and create differ only in how they
 * are called.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.prefs.CheckinStorage;
import com.talvomex.worker.data.persistence.prefs.LoyaltyCorpCardStorage;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.data.repository.ShopsRepository;
import com.talvomex.worker.data.service.LocationService;
import com.talvomex.worker.domain.interactor.CheckInInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvideCheckInInteractorFactory implements Factory<CheckInInteractor> {
  private final CheckInModule module;

  private final Provider<ShopsRepository> shopsRepositoryProvider;

  private final Provider<CheckinStorage> checkinStorageProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LoyaltyCorpCardStorage> loyaltyCorpCardStorageProvider;

  /**
   * Stores the module and the five providers without calling or checking any of them, so no
   * dependency is built until the first get().
   */
  public CheckInModule_ProvideCheckInInteractorFactory(CheckInModule module,
      Provider<ShopsRepository> shopsRepositoryProvider,
      Provider<CheckinStorage> checkinStorageProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LoyaltyCorpCardStorage> loyaltyCorpCardStorageProvider) {
    this.module = module;
    this.shopsRepositoryProvider = shopsRepositoryProvider;
    this.checkinStorageProvider = checkinStorageProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.loyaltyCorpCardStorageProvider = loyaltyCorpCardStorageProvider;
  }

  @Override
  public CheckInInteractor get() {
    // Each call resolves all five providers anew, left to right as written, before
    // provideCheckInInteractor runs. This class keeps no interactor between calls, so any reuse
    // depends on what the providers or the module return. If the module returns null, checkNotNull
    // throws NullPointerException with the message below instead of passing null to whatever
    // injects the interactor.
    return Preconditions.checkNotNull(
        module.provideCheckInInteractor(shopsRepositoryProvider.get(), checkinStorageProvider.get(), locationServiceProvider.get(), profileRepositoryProvider.get(), loyaltyCorpCardStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor. The provider parameters must keep the same order,
   * because the constructor assigns them by position.
   */
  public static Factory<CheckInInteractor> create(CheckInModule module,
      Provider<ShopsRepository> shopsRepositoryProvider,
      Provider<CheckinStorage> checkinStorageProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LoyaltyCorpCardStorage> loyaltyCorpCardStorageProvider) {
    return new CheckInModule_ProvideCheckInInteractorFactory(module, shopsRepositoryProvider, checkinStorageProvider, locationServiceProvider, profileRepositoryProvider, loyaltyCorpCardStorageProvider);
  }
}
