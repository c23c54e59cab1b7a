/*
 * Wires the hybrid start-to-client screen. Dagger builds a HybridToClientInteractor and a
 * HybridTransferToClientInteractor from shared storages, repositories and services, then passes
 * both into HybridStartToClientPresenter. Every binding is @ScreenScope, so each object is created
 * once per screen component, and the presenter receives the same interactor instances as any other
 * consumer there. Parameters this module does not provide, such as OrdersApi or LocationService,
 * must be bound by an enclosing component, or the Dagger build fails.
 */
package com.talvomex.worker.di.module.pack

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage
import com.talvomex.worker.data.repository.ProfileRepository
import com.talvomex.worker.data.service.LocationService
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.HybridToClientInteractor
import com.talvomex.worker.domain.interactor.HybridTransferToClientInteractor
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper
import com.talvomex.worker.ui.pack.hybrid_start_to_client.HybridStartToClientPresenter

import dagger.Module
import dagger.Provides

@Module
class HybridStartToClientModule {

    /**
     * HybridTransferToClientModule declares the same binding, and the two do not clash because
     * each module is installed in a separate fragment subcomponent. Arguments are positional, so
     * hybridPackStorage comes before currentPackStorage here.
     */
    @ScreenScope
    @Provides
    fun provideHybridTransferToClientInteractor(
        hybridPackStorage: HybridPackStorage,
        currentPackStorage: CurrentPackStorage,
        profileRepository: ProfileRepository,
        arrivalTimeMapper: ArrivalTimeMapper
    ): HybridTransferToClientInteractor =
        HybridTransferToClientInteractor.Impl(
            hybridPackStorage,
            currentPackStorage,
            profileRepository,
            arrivalTimeMapper
        )


    /**
     * The argument order differs from the transfer interactor: CurrentPackStorage comes first,
     * then HybridPackStorage.
     */
    @Provides
    @ScreenScope
    fun provideHybridToClientInteractor(
        packOrderStorage: CurrentPackStorage,
        hybridPackStorage: HybridPackStorage,
        ordersApi: OrdersApi,
        locationService: LocationService,
        profileRepository: ProfileRepository,
        arrivalTimeMapper: ArrivalTimeMapper
    ): HybridToClientInteractor =
        HybridToClientInteractor.Impl(
            packOrderStorage,
            hybridPackStorage,
            ordersApi,
            locationService,
            profileRepository,
            arrivalTimeMapper
        )

    @ScreenScope
    @Provides
    fun provideHybridStartToClientPresenter(
        interactor: HybridToClientInteractor,
        transferToClientInteractor: HybridTransferToClientInteractor,
        schedulersProvider: SchedulersProvider,
        resourceManager: ResourceManager
    ): HybridStartToClientPresenter =
        HybridStartToClientPresenter(
            interactor,
            transferToClientInteractor,
            schedulersProvider,
            resourceManager
        )
}
