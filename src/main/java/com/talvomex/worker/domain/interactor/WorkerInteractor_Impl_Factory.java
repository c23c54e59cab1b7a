/*
 * Supplies WorkerInteractor.Impl objects to the injection graph from eight providers. These cover
 * an order-details repository, four preference-backed storages, a SendInfoDao, an androidx
 * LocalBroadcastManager and a profile repository. The constructor only stores the providers. Each
 * get() resolves every one of them in declaration order and passes the results to a new Impl, so
 * this factory adds no logic of its own between the graph and the interactor.
 */
package com.talvomex.worker.domain.interactor;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvomex.worker.data.persistence.prefs.CheckinStorage;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.data.persistence.prefs.ScanAllItemsStorage;
import com.talvomex.worker.data.persistence.prefs.SendInfoDao;
import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.data.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * One provider field per Impl constructor parameter. Adding a dependency to Impl means adding a
 * matching field, constructor parameter, create() parameter and get() argument in the same
 * position.
 */
public final class WorkerInteractor_Impl_Factory implements Factory<WorkerInteractor.Impl> {
  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<ScanAllItemsStorage> scanAllItemsStorageProvider;

  private final Provider<SendInfoDao> sendInfoDaoProvider;

  /**
   * The broadcast manager comes in through its provider like every other dependency; the factory
   * needs no Context of its own to obtain it.
   */
  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<HybridPackStorage> hybridPackStorageProvider;

  private final Provider<CheckinStorage> checkinStorageProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Stores all eight providers without calling any of them, so no storage, repository or broadcast
   * manager is touched when the factory is created.
   */
  public WorkerInteractor_Impl_Factory(
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<ScanAllItemsStorage> scanAllItemsStorageProvider,
      Provider<SendInfoDao> sendInfoDaoProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<CheckinStorage> checkinStorageProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.scanAllItemsStorageProvider = scanAllItemsStorageProvider;
    this.sendInfoDaoProvider = sendInfoDaoProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.hybridPackStorageProvider = hybridPackStorageProvider;
    this.checkinStorageProvider = checkinStorageProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public WorkerInteractor.Impl get() {
    // Arguments follow the Impl constructor's parameter order and are evaluated left to right. If,
    // for example, the fourth provider (SendInfoDao) throws, the remaining four are never asked
    // and no Impl is built. Each call produces a new Impl.
    return new WorkerInteractor.Impl(
        orderDetailsRepositoryProvider.get(),
        currentPackStorageProvider.get(),
        scanAllItemsStorageProvider.get(),
        sendInfoDaoProvider.get(),
        broadcastManagerProvider.get(),
        hybridPackStorageProvider.get(),
        checkinStorageProvider.get(),
        profileRepositoryProvider.get());
  }

  /**
   * Static entry point taking the same eight providers in the same order as the constructor and
   * returning the factory typed as Factory.
   */
  public static Factory<WorkerInteractor.Impl> create(
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<ScanAllItemsStorage> scanAllItemsStorageProvider,
      Provider<SendInfoDao> sendInfoDaoProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<CheckinStorage> checkinStorageProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new WorkerInteractor_Impl_Factory(
        orderDetailsRepositoryProvider,
        currentPackStorageProvider,
        scanAllItemsStorageProvider,
        sendInfoDaoProvider,
        broadcastManagerProvider,
        hybridPackStorageProvider,
        checkinStorageProvider,
        profileRepositoryProvider);
  }
}
