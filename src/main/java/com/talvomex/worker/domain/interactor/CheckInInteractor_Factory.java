/*
 * Creates CheckInInteractor instances, the top-level class rather than a nested Impl. Each one is
 * built from a shops repository, check-in storage, a location service, a profile repository and
 * corporate-card storage, each taken from its provider on request.
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.persistence.prefs.CheckinStorage;
import com.talvomex.worker.data.persistence.prefs.LoyaltyCorpCardStorage;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.data.repository.ShopsRepository;
import com.talvomex.worker.data.service.LocationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInInteractor_Factory implements Factory<CheckInInteractor> {
  private final Provider<ShopsRepository> shopsRepositoryProvider;

  private final Provider<CheckinStorage> checkinStorageProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LoyaltyCorpCardStorage> loyaltyCorpCardStorageProvider;

  /**
   * Keeps only the providers, so none of the five dependencies is created until get runs.
   */
  public CheckInInteractor_Factory(Provider<ShopsRepository> shopsRepositoryProvider,
      Provider<CheckinStorage> checkinStorageProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LoyaltyCorpCardStorage> loyaltyCorpCardStorageProvider) {
    this.shopsRepositoryProvider = shopsRepositoryProvider;
    this.checkinStorageProvider = checkinStorageProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.loyaltyCorpCardStorageProvider = loyaltyCorpCardStorageProvider;
  }

  /**
   * Every call constructs a new CheckInInteractor and asks all five providers again. Arguments
   * must stay in constructor order; swapping the two storage providers would not compile only if
   * their types differ, which they do here.
   */
  @Override
  public CheckInInteractor get() {
    return new CheckInInteractor(shopsRepositoryProvider.get(), checkinStorageProvider.get(), locationServiceProvider.get(), profileRepositoryProvider.get(), loyaltyCorpCardStorageProvider.get());
  }

  /**
   * Static creation point used when the graph is assembled; it passes the providers through in the
   * same order as the constructor.
   */
  public static Factory<CheckInInteractor> create(
      Provider<ShopsRepository> shopsRepositoryProvider,
      Provider<CheckinStorage> checkinStorageProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LoyaltyCorpCardStorage> loyaltyCorpCardStorageProvider) {
    return new CheckInInteractor_Factory(shopsRepositoryProvider, checkinStorageProvider, locationServiceProvider, profileRepositoryProvider, loyaltyCorpCardStorageProvider);
  }
}
