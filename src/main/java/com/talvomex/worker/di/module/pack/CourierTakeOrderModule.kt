/*
 * Provides the courier single-order screen. An interactor combines the current and hybrid pack
 * storages, the orders API, the order details repository and the arrival time mapper, and a
 * presenter holds only that interactor. Both are screen-scoped.
 */
package com.talvomex.worker.di.module.pack

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage
import com.talvomex.worker.data.repository.OrderDetailsRepository
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.CourierTakeOrderInteractor
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper
import com.talvomex.worker.ui.pack.courier_take_order.CourierTakeOrderPresenter

import dagger.Module
import dagger.Provides

@Module
class CourierTakeOrderModule {

    /**
     * Bound under the interface, so the presenter provider below resolves to this same cached Impl
     * within the screen subcomponent.
     */
    @ScreenScope
    @Provides
    fun provideCourierTakeOrderInteractor(
        packOrderStorage: CurrentPackStorage,
        hybridPackStorage: HybridPackStorage,
        ordersApi: OrdersApi,
        orderDetailsRepository: OrderDetailsRepository,
        arrivalTimeMapper: ArrivalTimeMapper
    ): CourierTakeOrderInteractor = CourierTakeOrderInteractor.Impl(
        packOrderStorage,
        hybridPackStorage,
        ordersApi,
        orderDetailsRepository,
        arrivalTimeMapper
    )

    /**
     * Unlike the other courier presenters built in these modules, this one receives no scheduler
     * provider.
     */
    @ScreenScope
    @Provides
    fun provideCourierTakeOrderPresenter(
        interactor: CourierTakeOrderInteractor
    ) = CourierTakeOrderPresenter(
        interactor
    )
}
