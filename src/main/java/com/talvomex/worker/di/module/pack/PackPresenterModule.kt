/*
 * Builds the activity-scoped worker logic. One method assembles a WorkerInteractor.Impl from eight
 * storage, repository and broadcast dependencies. The other hands that interactor, with location
 * and scheduler services, to a WorkerPresenter. Both bindings carry @ActivityScope, so Dagger
 * creates each once per activity-scoped component and reuses it, and screen modules that request
 * WorkerInteractor get that same instance.
 */
package com.talvomex.worker.di.module.pack

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.talvomex.worker.data.persistence.prefs.CheckinStorage
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage
import com.talvomex.worker.data.persistence.prefs.ScanAllItemsStorage
import com.talvomex.worker.data.persistence.prefs.SendInfoDao
import com.talvomex.worker.data.repository.OrderDetailsRepository
import com.talvomex.worker.data.repository.ProfileRepository
import com.talvomex.worker.data.service.LocationService
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.di.scope.ActivityScope
import com.talvomex.worker.domain.interactor.WorkerInteractor
import com.talvomex.worker.ui.pack.WorkerPresenter

import dagger.Module
import dagger.Provides

@Module
class PackPresenterModule {

    /**
     * Dagger keys this binding on the WorkerInteractor return type, not the method name. The
     * arguments go to Impl by position, so its constructor order must match this list.
     */
    @Provides
    @ActivityScope
    fun providePackInteractor(
        orderDetailsRepository: OrderDetailsRepository,
        packOrderStorage: CurrentPackStorage,
        scanAllItemsStorage: ScanAllItemsStorage,
        sendInfoDao: SendInfoDao,
        broadcastManager: LocalBroadcastManager,
        hybridPackStorage: HybridPackStorage,
        checkinStorage: CheckinStorage,
        profileRepository: ProfileRepository
    ): WorkerInteractor =
        WorkerInteractor.Impl(
            orderDetailsRepository,
            packOrderStorage,
            scanAllItemsStorage,
            sendInfoDao,
            broadcastManager,
            hybridPackStorage,
            checkinStorage,
            profileRepository
        )


    /**
     * The workerInteractor argument is the cached instance from the method above, not a new one.
     */
    @Provides
    @ActivityScope
    fun providePickupPresenter(
        workerInteractor: WorkerInteractor,
        locationService: LocationService,
        schedulersProvider: SchedulersProvider
    ): WorkerPresenter = WorkerPresenter(workerInteractor, locationService, schedulersProvider)

}
