/*
 * Builds PackDoneInteractor.Impl for Dagger from current pack storage, the orders API and a
 * SendInfoDao. It stores the three providers and resolves them only when get() is called.
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.SendInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackDoneInteractor_Impl_Factory implements Factory<PackDoneInteractor.Impl> {
  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  /**
   * The SendInfoDao provider feeds the third argument of the Impl constructor.
   */
  private final Provider<SendInfoDao> sendInfoDaoProvider;

  public PackDoneInteractor_Impl_Factory(Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<OrdersApi> ordersApiProvider, Provider<SendInfoDao> sendInfoDaoProvider) {
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
    this.sendInfoDaoProvider = sendInfoDaoProvider;
  }

  @Override
  public PackDoneInteractor.Impl get() {
    // Each call resolves the providers in order: storage, then API, then DAO. It passes them
    // straight into a new Impl. Nothing here is cached between calls.
    return new PackDoneInteractor.Impl(currentPackStorageProvider.get(), ordersApiProvider.get(), sendInfoDaoProvider.get());
  }

  public static Factory<PackDoneInteractor.Impl> create(
      Provider<CurrentPackStorage> currentPackStorageProvider, Provider<OrdersApi> ordersApiProvider,
      Provider<SendInfoDao> sendInfoDaoProvider) {
    return new PackDoneInteractor_Impl_Factory(currentPackStorageProvider, ordersApiProvider, sendInfoDaoProvider);
  }
}
