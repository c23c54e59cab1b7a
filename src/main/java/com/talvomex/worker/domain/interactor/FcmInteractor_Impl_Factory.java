/*
 * Creates FcmInteractor.Impl instances, each wrapping the FcmTokenStorage its provider yields at
 * request time.
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.persistence.prefs.FcmTokenStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmInteractor_Impl_Factory implements Factory<FcmInteractor.Impl> {
  private final Provider<FcmTokenStorage> fcmTokenStorageProvider;

  public FcmInteractor_Impl_Factory(Provider<FcmTokenStorage> fcmTokenStorageProvider) {
    this.fcmTokenStorageProvider = fcmTokenStorageProvider;
  }

  /**
   * Every call constructs a new Impl, even when the storage provider returns a shared instance.
   */
  @Override
  public FcmInteractor.Impl get() {
    return new FcmInteractor.Impl(fcmTokenStorageProvider.get());
  }

  public static Factory<FcmInteractor.Impl> create(
      Provider<FcmTokenStorage> fcmTokenStorageProvider) {
    return new FcmInteractor_Impl_Factory(fcmTokenStorageProvider);
  }
}
