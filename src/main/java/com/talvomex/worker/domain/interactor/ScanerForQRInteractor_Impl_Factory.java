/*
 * Supplies ScanerForQRInteractor.Impl objects to the injection graph. The three providers are
 * stored at construction. Each get() then resolves a current-pack storage, an orders API and a
 * profile repository and hands them to a new Impl.
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so nothing is looked up until get() is called.
 */
public final class ScanerForQRInteractor_Impl_Factory implements Factory<ScanerForQRInteractor.Impl> {
  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ScanerForQRInteractor_Impl_Factory(
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ScanerForQRInteractor.Impl get() {
    // A new Impl per call, with arguments in the order the Impl constructor declares them.
    return new ScanerForQRInteractor.Impl(
        currentPackStorageProvider.get(), ordersApiProvider.get(), profileRepositoryProvider.get());
  }

  /**
   * Wraps the three providers in a new factory instance; it behaves the same as calling the
   * constructor directly.
   */
  public static Factory<ScanerForQRInteractor.Impl> create(
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ScanerForQRInteractor_Impl_Factory(
        currentPackStorageProvider, ordersApiProvider, profileRepositoryProvider);
  }
}
