/*
 * Wires the transfer-to-courier screen. Its interactor receives current pack state, the orders
 * API, order details and an arrival time mapper, and its presenter takes only that interactor.
 * Both are cached per screen-scoped component, so everything in that component shares one
 * interactor.
 */
package com.talvomex.worker.di.module.pack

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.repository.OrderDetailsRepository
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.PackTransferToCourierInteractor
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper
import com.talvomex.worker.ui.pack.pack_transfer_to_courier.PackTransferToCourierPresenter

import dagger.Module
import dagger.Provides

@Module
class PackTransferToCourierModule {

    /**
     * The four arguments are passed to Impl by position, so adding or reordering constructor
     * parameters means editing this list in step.
     */
    @Provides
    @ScreenScope
    fun providePackTransferToCourierInteractor(
            currentPackStorage: CurrentPackStorage,
            ordersApi: OrdersApi,
            orderDetailsRepository: OrderDetailsRepository,
            arrivalTimeMapper: ArrivalTimeMapper
    ): PackTransferToCourierInteractor =
            PackTransferToCourierInteractor.Impl(
                    currentPackStorage,
                    ordersApi,
                    orderDetailsRepository,
                    arrivalTimeMapper
            )


    @Provides
    @ScreenScope
    fun providePackTransferToCourierPresenter(
            interactor: PackTransferToCourierInteractor
    ): PackTransferToCourierPresenter = PackTransferToCourierPresenter(interactor)

}
