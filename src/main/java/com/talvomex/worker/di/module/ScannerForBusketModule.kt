/*
 * Wires the basket scanner screen with @ScreenScope. A ScanerForBasketInteractor reads the
 * all-items scan storage and the current-pack storage, with no API access. A presenter is built on
 * that one interactor. Both bindings share the screen scope, so one interactor backs the presenter
 * in each screen component.
 */
package com.talvomex.worker.di.module

import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.ScanAllItemsStorage
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.ScanerForBasketInteractor
import com.talvomex.worker.ui.pack.scaner_for_basket.ScanerForBusketPresenter

import dagger.Module
import dagger.Provides

@Module
class ScannerForBusketModule {

    @ScreenScope
    @Provides
    fun provideScanerForBasketInteractor(
        scanAllItemsStorage: ScanAllItemsStorage,
        currentPackStorage: CurrentPackStorage
    ): ScanerForBasketInteractor {
        return ScanerForBasketInteractor.Impl(
            scanAllItemsStorage,
            currentPackStorage
        )
    }

    @ScreenScope
    @Provides
    fun provideScanerForBusketPresenter(
        scanerForBasketInteractor: ScanerForBasketInteractor
    ): ScanerForBusketPresenter {
        return ScanerForBusketPresenter(scanerForBasketInteractor)
    }
}
