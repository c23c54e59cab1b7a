/*
 * Supplies PackDoneInteractor instances on request by delegating to
 * PackDoneFragmentModule.providePackDoneInteractor. The three dependency providers are captured
 * once at construction and queried afresh on each get, and a null result from the module is
 * rejected. Callers obtain the factory through create or the constructor, then call get.
 */
package com.talvomex.worker.di.module.pack;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.SendInfoDao;
import com.talvomex.worker.domain.interactor.PackDoneInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackDoneFragmentModule_ProvidePackDoneInteractorFactory implements Factory<PackDoneInteractor> {
  /**
   * The module whose provide method builds the interactor. It must be non-null, or get throws.
   */
  private final PackDoneFragmentModule module;

  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  private final Provider<SendInfoDao> sendInfoDaoProvider;

  public PackDoneFragmentModule_ProvidePackDoneInteractorFactory(PackDoneFragmentModule module,
      Provider<CurrentPackStorage> currentPackStorageProvider, Provider<OrdersApi> ordersApiProvider,
      Provider<SendInfoDao> sendInfoDaoProvider) {
    this.module = module;
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
    this.sendInfoDaoProvider = sendInfoDaoProvider;
  }

  @Override
  public PackDoneInteractor get() {
    // Each call fetches all three dependencies and invokes the module again, so nothing is cached
    // here. A null result raises NullPointerException with the given message.
    return Preconditions.checkNotNull(module.providePackDoneInteractor(currentPackStorageProvider.get(), ordersApiProvider.get(), sendInfoDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackDoneInteractor> create(PackDoneFragmentModule module,
      Provider<CurrentPackStorage> currentPackStorageProvider, Provider<OrdersApi> ordersApiProvider,
      Provider<SendInfoDao> sendInfoDaoProvider) {
    // Static alternative to the constructor that takes the same arguments in the same order.
    return new PackDoneFragmentModule_ProvidePackDoneInteractorFactory(module, currentPackStorageProvider, ordersApiProvider, sendInfoDaoProvider);
  }
}
