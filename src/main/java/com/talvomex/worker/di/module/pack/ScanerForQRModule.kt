/*
 * Wires the QR voucher scanner screen. Its interactor is given pack storage, the orders API and
 * the profile repository. Its presenter adds schedulers, a resource manager and the shared
 * WorkerInteractor.
 */
package com.talvomex.worker.di.module.pack

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.repository.ProfileRepository
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.ScanerForQRInteractor
import com.talvomex.worker.domain.interactor.WorkerInteractor
import com.talvomex.worker.ui.pack.scaner_for_qr_voucher.ScanerForQRPresenter

import dagger.Module
import dagger.Provides

@Module
class ScanerForQRModule {

    @Provides
    @ScreenScope
    fun provideScanerForQRInteractor(
        packOrderStorage: CurrentPackStorage,
        ordersApi: OrdersApi,
            profileRepository: ProfileRepository
    ): ScanerForQRInteractor = ScanerForQRInteractor.Impl(packOrderStorage, ordersApi, profileRepository)


    /**
     * The four arguments are passed to the presenter in this order. WorkerInteractor comes from an
     * enclosing graph, since this module binds only the QR interactor and presenter.
     */
    @Provides
    @ScreenScope
    fun provideScanerForQRPresenter(
        interactor: ScanerForQRInteractor,
        schedulersProvider: SchedulersProvider,
        resourceManager: ResourceManager,
            workerInteractor: WorkerInteractor
    ): ScanerForQRPresenter = ScanerForQRPresenter(interactor, schedulersProvider, resourceManager, workerInteractor)

}
