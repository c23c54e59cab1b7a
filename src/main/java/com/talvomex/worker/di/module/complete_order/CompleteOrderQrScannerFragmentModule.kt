/*
 * Dagger module providing the QR scanner screen's presenter in screen scope.
 */
package com.talvomex.worker.di.module.complete_order

import com.talvomex.worker.data.repository.OrderDetailsRepository
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.ui.complete.CompletingOrderRouter
import com.talvomex.worker.ui.complete.qr_scanner.CompleteOrderQrScannerPresenter

import dagger.Module
import dagger.Provides

@Module
class CompleteOrderQrScannerFragmentModule {

    /**
     * The provider takes the router before the repository, but the constructor wants the
     * repository first, so the arguments are swapped on the way in.
     */
    @ScreenScope
    @Provides
    fun provideCompleteOrderQrScannerPresenter(
        router: CompletingOrderRouter,
        repository: OrderDetailsRepository
    ) = CompleteOrderQrScannerPresenter(repository, router)
}
