/*
 * Creates PackPaymentInteractor.Impl for Dagger from current pack storage, the order details
 * repository and the Firebase Remote Config instance. The factory keeps these three providers and
 * resolves them lazily in get().
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackPaymentInteractor_Impl_Factory implements Factory<PackPaymentInteractor.Impl> {
  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  /**
   * This is a Provider of FirebaseRemoteConfig rather than the instance itself. The config object
   * is therefore fetched only when an Impl is built.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * The constructor only assigns fields, so a null provider surfaces later as a
   * NullPointerException inside get().
   */
  public PackPaymentInteractor_Impl_Factory(
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public PackPaymentInteractor.Impl get() {
    // Every call looks up all three providers left to right and builds a new Impl. The argument
    // order must stay aligned with the Impl constructor.
    return new PackPaymentInteractor.Impl(currentPackStorageProvider.get(), orderDetailsRepositoryProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static Factory<PackPaymentInteractor.Impl> create(
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new PackPaymentInteractor_Impl_Factory(currentPackStorageProvider, orderDetailsRepositoryProvider, firebaseRemoteConfigProvider);
  }
}
