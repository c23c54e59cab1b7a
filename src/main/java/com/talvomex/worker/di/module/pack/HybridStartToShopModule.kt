/*
 * Wires the hybrid start-to-shop screen. HybridToShopInteractor.Impl is built from the pack
 * storages, OrdersApi, LocationService, OrderRepository and ArrivalTimeMapper, and
 * HybridToShopPresenter combines it with WorkerInteractor. Both bindings are @ScreenScope, so one
 * instance of each lives per screen component.
 */
package com.talvomex.worker.di.module.pack

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage
import com.talvomex.worker.data.repository.OrderRepository
import com.talvomex.worker.data.service.LocationService
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.HybridToShopInteractor
import com.talvomex.worker.domain.interactor.WorkerInteractor
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper
import com.talvomex.worker.ui.pack.hybrid_start_to_shop.HybridToShopPresenter

import dagger.Module
import dagger.Provides

@Module
class HybridStartToShopModule {

    /**
     * Dagger keys this binding by its return type, HybridToShopInteractor, and the method name
     * plays no part in resolution.
     */
    @ScreenScope
    @Provides
    fun provideHybridStartToShopInteractor(
        packOrderStorage: CurrentPackStorage,
        hybridPackStorage: HybridPackStorage,
        ordersApi: OrdersApi,
        locationService: LocationService,
        ordersRepository: OrderRepository,
        arrivalTimeMapper: ArrivalTimeMapper
    ): HybridToShopInteractor =
        HybridToShopInteractor.Impl(
            packOrderStorage,
            hybridPackStorage,
            ordersApi,
            locationService,
            ordersRepository,
            arrivalTimeMapper
        )

    /**
     * WorkerInteractor and SchedulersProvider are not provided here and must come from an
     * enclosing component. The presenter gets the scoped interactor instance created above.
     */
    @ScreenScope
    @Provides
    fun provideHybridStartToShopPresenter(
        interactor: HybridToShopInteractor,
        workerInteractor: WorkerInteractor,
        schedulersProvider: SchedulersProvider
    ): HybridToShopPresenter = HybridToShopPresenter(
        interactor,
        workerInteractor,
        schedulersProvider
    )
}
