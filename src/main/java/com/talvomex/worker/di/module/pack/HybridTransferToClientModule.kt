/*
 * Wires the hybrid transfer-to-client screen. HybridTransferToClientInteractor.Impl is built from
 * the two pack storages, ProfileRepository and ArrivalTimeMapper. HybridTransferToClientPresenter
 * combines it with SchedulersProvider and ResourceManager. Both bindings are @ScreenScope, so the
 * presenter and any other consumer in the same screen component share one interactor.
 */
package com.talvomex.worker.di.module.pack

import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage
import com.talvomex.worker.data.repository.ProfileRepository
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.HybridTransferToClientInteractor
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper
import com.talvomex.worker.ui.pack.hybrid_transfer_to_client.HybridTransferToClientPresenter

import dagger.Module
import dagger.Provides

@Module
class HybridTransferToClientModule {

    /**
     * HybridStartToClientModule declares the same binding for its own fragment subcomponent, so a
     * change to the Impl constructor means updating both providers.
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

    @ScreenScope
    @Provides
    fun provideHybridTransferToClientPresenter(
        interactor: HybridTransferToClientInteractor,
        schedulersProvider: SchedulersProvider,
        resourceManager: ResourceManager
    ): HybridTransferToClientPresenter =
        HybridTransferToClientPresenter(
            interactor,
            schedulersProvider,
            resourceManager
        )
}
