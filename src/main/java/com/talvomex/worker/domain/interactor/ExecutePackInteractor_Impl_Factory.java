/*
 * Creates ExecutePackInteractor.Impl instances, the widest dependency set in this package. Each
 * one combines the two scan storages, current-pack and replacement storage, the orders API, the
 * send-info DAO, the order details repository, hybrid pack storage and the arrival-time mapper.
 * Every dependency is resolved from its provider only when get runs, so the cost of building all
 * nine is paid per request, softened only by any scoping of those providers.
 */
package com.talvomex.worker.domain.interactor;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.data.persistence.prefs.ReplacementStorage;
import com.talvomex.worker.data.persistence.prefs.ScanAllItemsStorage;
import com.talvomex.worker.data.persistence.prefs.ScanOneItemStorage;
import com.talvomex.worker.data.persistence.prefs.SendInfoDao;
import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExecutePackInteractor_Impl_Factory implements Factory<ExecutePackInteractor.Impl> {
  /**
   * Two scan storages are held apart, one for scans that cover every item and one for single-item
   * scans, and are passed as separate constructor arguments.
   */
  private final Provider<ScanAllItemsStorage> scanAllItemsStorageProvider;

  private final Provider<ScanOneItemStorage> scanOneItemStorageProvider;

  private final Provider<CurrentPackStorage> currentPackStorageProvider;

  private final Provider<ReplacementStorage> replacementStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  /**
   * SendInfoDao sits in the prefs package despite its DAO name; it is passed to the Impl like the
   * other storages.
   */
  private final Provider<SendInfoDao> sendInfoDaoProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<HybridPackStorage> hybridPackStorageProvider;

  private final Provider<ArrivalTimeMapper> arrivalTimeMapperProvider;

  /**
   * Stores all nine providers without touching them, so nothing is created while the graph is
   * being wired.
   */
  public ExecutePackInteractor_Impl_Factory(
      Provider<ScanAllItemsStorage> scanAllItemsStorageProvider,
      Provider<ScanOneItemStorage> scanOneItemStorageProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<ReplacementStorage> replacementStorageProvider,
      Provider<OrdersApi> ordersApiProvider,
      Provider<SendInfoDao> sendInfoDaoProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    this.scanAllItemsStorageProvider = scanAllItemsStorageProvider;
    this.scanOneItemStorageProvider = scanOneItemStorageProvider;
    this.currentPackStorageProvider = currentPackStorageProvider;
    this.replacementStorageProvider = replacementStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
    this.sendInfoDaoProvider = sendInfoDaoProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.hybridPackStorageProvider = hybridPackStorageProvider;
    this.arrivalTimeMapperProvider = arrivalTimeMapperProvider;
  }

  /**
   * Each call creates a new Impl and asks all nine providers once, in the order scan-all,
   * scan-one, current pack, replacement, API, send info, repository, hybrid pack, mapper. Several
   * arguments are storage types, and those of the same type could be swapped without a compile
   * error, so the order must track the Impl constructor. An exception from any provider aborts the
   * call before the Impl is built.
   */
  @Override
  public ExecutePackInteractor.Impl get() {
    return new ExecutePackInteractor.Impl(scanAllItemsStorageProvider.get(), scanOneItemStorageProvider.get(), currentPackStorageProvider.get(), replacementStorageProvider.get(), ordersApiProvider.get(), sendInfoDaoProvider.get(), orderDetailsRepositoryProvider.get(), hybridPackStorageProvider.get(), arrivalTimeMapperProvider.get());
  }

  /**
   * Static creation point; the nine providers pass straight through in the same order the
   * constructor expects.
   */
  public static Factory<ExecutePackInteractor.Impl> create(
      Provider<ScanAllItemsStorage> scanAllItemsStorageProvider,
      Provider<ScanOneItemStorage> scanOneItemStorageProvider,
      Provider<CurrentPackStorage> currentPackStorageProvider,
      Provider<ReplacementStorage> replacementStorageProvider,
      Provider<OrdersApi> ordersApiProvider,
      Provider<SendInfoDao> sendInfoDaoProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    return new ExecutePackInteractor_Impl_Factory(scanAllItemsStorageProvider, scanOneItemStorageProvider, currentPackStorageProvider, replacementStorageProvider, ordersApiProvider, sendInfoDaoProvider, orderDetailsRepositoryProvider, hybridPackStorageProvider, arrivalTimeMapperProvider);
  }
}
