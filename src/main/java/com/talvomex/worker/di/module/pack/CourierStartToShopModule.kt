/*
 * Provides the courier start-to-shop screen. A HybridToShopInteractor is assembled from the
 * current and hybrid pack storages, the orders API, the location service, the order repository and
 * the arrival time mapper, and a presenter wraps it. Both bindings are screen-scoped, so the
 * presenter gets the interactor instance that the subcomponent caches.
 */
package com.talvomex.worker.di.module.pack

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage
import com.talvomex.worker.data.repository.OrderRepository
import com.talvomex.worker.data.service.LocationService
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.HybridToShopInteractor
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper
import com.talvomex.worker.ui.pack.courier_start_shop.CourierStartToShopPresenter

import dagger.Module
import dagger.Provides

@Module
class CourierStartToShopModule {

    /**
     * Binds the Impl under its interface type. CurrentPackStorage arrives as packOrderStorage and
     * is passed first, matching the constructor by position.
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
    ): HybridToShopInteractor = HybridToShopInteractor.Impl(
        packOrderStorage,
        hybridPackStorage,
        ordersApi,
        locationService,
        ordersRepository,
        arrivalTimeMapper
    )

    /**
     * The return type is inferred as the concrete presenter class. Besides the scoped interactor
     * above, it needs the scheduler and resource helpers bound outside this module.
     */
    @ScreenScope
    @Provides
    fun provideCourierStartToShopPresenter(
        interactor: HybridToShopInteractor,
        schedulersProvider: SchedulersProvider,
        resourceManager: ResourceManager
    ) = CourierStartToShopPresenter(
        interactor,
        schedulersProvider,
        resourceManager
    )
}
