/*
 * Builds the mixed-item scanner screen from an interactor and a presenter that depends on that
 * interactor alone. The interactor is given single-item scan storage, current pack storage and the
 * orders API.
 */
package com.talvomex.worker.di.module.pack

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.ScanOneItemStorage
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.ScanerForMixedInteractor
import com.talvomex.worker.ui.pack.scaner_for_mixed.ScanerForMixedPresenter

import dagger.Module
import dagger.Provides

@Module
class ScanerForMixedModule {

    /**
     * Screen scope means the presenter below receives the same cached interactor instance for the
     * life of the screen component.
     */
    @Provides
    @ScreenScope
    fun provideScanerForMixedInteractor(
        scanOneItemStorage: ScanOneItemStorage,
        currentPackStorage: CurrentPackStorage,
        ordersApi: OrdersApi
    ): ScanerForMixedInteractor = ScanerForMixedInteractor.Impl(scanOneItemStorage, currentPackStorage, ordersApi)


    @Provides
    @ScreenScope
    fun provideScanerForMixedPresenter(
            interactor: ScanerForMixedInteractor
    ): ScanerForMixedPresenter = ScanerForMixedPresenter(interactor)

}
