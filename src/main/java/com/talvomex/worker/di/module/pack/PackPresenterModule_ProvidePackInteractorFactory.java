/*
 * Supplies a WorkerInteractor by gathering eight dependencies and passing them to
 * PackPresenterModule.providePackInteractor. The dependencies are an order-details repository,
 * several prefs-backed storages, a SendInfoDao, a LocalBroadcastManager and a profile repository.
 * The same WorkerInteractor type is taken by the start-presenter and pickup-presenter factories in
 * this package. The constructor and create both store the module and all eight providers. Each get
 * call reads every provider again and repeats the module call, keeping nothing between calls.
 */
package com.talvomex.worker.di.module.pack;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvomex.worker.data.persistence.prefs.CheckinStorage;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.data.persistence.prefs.ScanAllItemsStorage;
import com.talvomex.worker.data.persistence.prefs.SendInfoDao;
import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.data.repository.ProfileRepository;
import com.talvomex.worker.domain.interactor.WorkerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackPresenterModule_ProvidePackInteractorFactory implements Factory<WorkerInteractor> {
  private final PackPresenterModule module;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<CurrentPackStorage> packOrderStorageProvider;

  private final Provider<ScanAllItemsStorage> scanAllItemsStorageProvider;

  private final Provider<SendInfoDao> sendInfoDaoProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  private final Provider<HybridPackStorage> hybridPackStorageProvider;

  private final Provider<CheckinStorage> checkinStorageProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * The parameter order here must match the order that get uses when calling the module method.
   * Four of the providers supply storage types from the same prefs package, so the compiler cannot
   * catch a swap between two providers whose types are the same.
   */
  public PackPresenterModule_ProvidePackInteractorFactory(PackPresenterModule module,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<CurrentPackStorage> packOrderStorageProvider,
      Provider<ScanAllItemsStorage> scanAllItemsStorageProvider,
      Provider<SendInfoDao> sendInfoDaoProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<CheckinStorage> checkinStorageProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.packOrderStorageProvider = packOrderStorageProvider;
    this.scanAllItemsStorageProvider = scanAllItemsStorageProvider;
    this.sendInfoDaoProvider = sendInfoDaoProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
    this.hybridPackStorageProvider = hybridPackStorageProvider;
    this.checkinStorageProvider = checkinStorageProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public WorkerInteractor get() {
    // All eight providers are read left to right, from the repository through to the profile
    // repository, before providePackInteractor runs. The first provider that throws ends the call,
    // and the providers after it are not consulted. If the module returns null, checkNotNull
    // throws a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(module.providePackInteractor(orderDetailsRepositoryProvider.get(), packOrderStorageProvider.get(), scanAllItemsStorageProvider.get(), sendInfoDaoProvider.get(), broadcastManagerProvider.get(), hybridPackStorageProvider.get(), checkinStorageProvider.get(), profileRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkerInteractor> create(PackPresenterModule module,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<CurrentPackStorage> packOrderStorageProvider,
      Provider<ScanAllItemsStorage> scanAllItemsStorageProvider,
      Provider<SendInfoDao> sendInfoDaoProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<CheckinStorage> checkinStorageProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    // Returns a new factory exactly as the constructor would, typed as Factory so callers see only
    // get.
    return new PackPresenterModule_ProvidePackInteractorFactory(module, orderDetailsRepositoryProvider, packOrderStorageProvider, scanAllItemsStorageProvider, sendInfoDaoProvider, broadcastManagerProvider, hybridPackStorageProvider, checkinStorageProvider, profileRepositoryProvider);
  }
}
