/*
 * Provides the courier chain-orders screen. An interactor is built over the pack storages, the
 * orders API, the worker interactor and the arrival time mapper, and a presenter pairs it with
 * schedulers. Both are screen-scoped, so each subcomponent builds one of each and the presenter
 * shares that interactor.
 */
package com.talvomex.worker.di.module.pack

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.CourierTakeChainOrdersInteractor
import com.talvomex.worker.domain.interactor.WorkerInteractor
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper
import com.talvomex.worker.ui.pack.courier_take_chain.CourierTakeChainPresenter

import dagger.Module
import dagger.Provides

@Module
class CourierTakeChainOrders {

    /**
     * Unlike the single-order module, this interactor depends on WorkerInteractor rather than on
     * an order details repository.
     */
    @ScreenScope
    @Provides
    fun provideCourierTakeChainOrdersInteractor(
        packOrderStorage: CurrentPackStorage,
        hybridPackStorage: HybridPackStorage,
        ordersApi: OrdersApi,
        workerInteractor: WorkerInteractor,
        arrivalTimeMapper: ArrivalTimeMapper
    ): CourierTakeChainOrdersInteractor = CourierTakeChainOrdersInteractor.Impl(
        packOrderStorage,
        hybridPackStorage,
        ordersApi,
        workerInteractor,
        arrivalTimeMapper
    )

    /**
     * This presenter gets no ResourceManager, only the interactor and the scheduler provider.
     */
    @ScreenScope
    @Provides
    fun provideCourierTakeChainPresenter(
        interactor: CourierTakeChainOrdersInteractor,
        schedulersProvider: SchedulersProvider
    ) = CourierTakeChainPresenter(
        interactor,
        schedulersProvider
    )
}
