/*
 * Supplies an ExecutePackInteractor, the dependency with the widest input set here. The module's
 * provideExecutePickupOrderInteractor receives nine values, each taken from its own injected
 * provider. They are five preference-backed stores (scan-all, scan-one, current pack, replacement,
 * hybrid pack), the OrdersApi, a SendInfoDao, the OrderDetailsRepository and an ArrivalTimeMapper.
 * The constructor and create only record the providers. Each get then resolves all nine and builds
 * through the module, with no caching in between.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.api.OrdersApi;
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage;
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage;
import com.talvomex.worker.data.persistence.prefs.ReplacementStorage;
import com.talvomex.worker.data.persistence.prefs.ScanAllItemsStorage;
import com.talvomex.worker.data.persistence.prefs.ScanOneItemStorage;
import com.talvomex.worker.data.persistence.prefs.SendInfoDao;
import com.talvomex.worker.data.repository.OrderDetailsRepository;
import com.talvomex.worker.domain.interactor.ExecutePackInteractor;
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideExecutePickupOrderInteractorFactory implements Factory<ExecutePackInteractor> {
  private final InteractorModule module;

  private final Provider<ScanAllItemsStorage> scanAllItemsStorageProvider;

  private final Provider<ScanOneItemStorage> scanOneItemStorageProvider;

  /**
   * Holds the provider for CurrentPackStorage, which is the third argument passed to the module in
   * get.
   */
  private final Provider<CurrentPackStorage> packOrderStorageProvider;

  private final Provider<ReplacementStorage> replacementStorageProvider;

  private final Provider<OrdersApi> ordersApiProvider;

  private final Provider<SendInfoDao> sendInfoDaoProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<HybridPackStorage> hybridPackStorageProvider;

  private final Provider<ArrivalTimeMapper> arrivalTimeMapperProvider;

  /**
   * Parameter order here is the order create forwards and get uses. Several parameters share a
   * shape, so a swapped pair would fail to compile only where the generic types differ.
   */
  public InteractorModule_ProvideExecutePickupOrderInteractorFactory(InteractorModule module,
      Provider<ScanAllItemsStorage> scanAllItemsStorageProvider,
      Provider<ScanOneItemStorage> scanOneItemStorageProvider,
      Provider<CurrentPackStorage> packOrderStorageProvider,
      Provider<ReplacementStorage> replacementStorageProvider,
      Provider<OrdersApi> ordersApiProvider, Provider<SendInfoDao> sendInfoDaoProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    this.module = module;
    this.scanAllItemsStorageProvider = scanAllItemsStorageProvider;
    this.scanOneItemStorageProvider = scanOneItemStorageProvider;
    this.packOrderStorageProvider = packOrderStorageProvider;
    this.replacementStorageProvider = replacementStorageProvider;
    this.ordersApiProvider = ordersApiProvider;
    this.sendInfoDaoProvider = sendInfoDaoProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.hybridPackStorageProvider = hybridPackStorageProvider;
    this.arrivalTimeMapperProvider = arrivalTimeMapperProvider;
  }

  @Override
  public ExecutePackInteractor get() {
    // The nine providers are called top to bottom before the module method runs. If any of them
    // throws, no interactor is built. A null return from the module becomes a NullPointerException
    // with the message below instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideExecutePickupOrderInteractor(
            scanAllItemsStorageProvider.get(),
            scanOneItemStorageProvider.get(),
            packOrderStorageProvider.get(),
            replacementStorageProvider.get(),
            ordersApiProvider.get(),
            sendInfoDaoProvider.get(),
            orderDetailsRepositoryProvider.get(),
            hybridPackStorageProvider.get(),
                arrivalTimeMapperProvider.get()
        ),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards all ten arguments unchanged to the constructor. It is the static entry point that
   * returns the factory typed as Factory of ExecutePackInteractor.
   */
  public static Factory<ExecutePackInteractor> create(
      InteractorModule module,
      Provider<ScanAllItemsStorage> scanAllItemsStorageProvider,
      Provider<ScanOneItemStorage> scanOneItemStorageProvider,
      Provider<CurrentPackStorage> packOrderStorageProvider,
      Provider<ReplacementStorage> replacementStorageProvider,
      Provider<OrdersApi> ordersApiProvider,
      Provider<SendInfoDao> sendInfoDaoProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<HybridPackStorage> hybridPackStorageProvider,
      Provider<ArrivalTimeMapper> arrivalTimeMapperProvider) {
    return new InteractorModule_ProvideExecutePickupOrderInteractorFactory(module,
        scanAllItemsStorageProvider,
        scanOneItemStorageProvider,
        packOrderStorageProvider,
        replacementStorageProvider,
        ordersApiProvider,
        sendInfoDaoProvider,
        orderDetailsRepositoryProvider,
        hybridPackStorageProvider,
        arrivalTimeMapperProvider
    );
  }
}
