/*
 * Dagger module that supplies the barcode scanner screen's presenter, one per screen scope, built
 * from three interactors, the order-completion router and the main-thread scheduler.
 */
package com.talvomex.worker.di.module.complete_order

import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.CompletingOrderInfoInteractor
import com.talvomex.worker.domain.interactor.DenyProductInteractor
import com.talvomex.worker.domain.interactor.OrderDetailInteractor
import com.talvomex.worker.ui.complete.CompletingOrderRouter
import com.talvomex.worker.ui.complete.complete_order_product_replacement.barcode_scanner.BarcodeScannerPresenter

import dagger.Module
import dagger.Provides

import io.reactivex.android.schedulers.AndroidSchedulers

@Module
class BarcodeScannerModule {

    /**
     * The constructor takes its arguments in a different order from this method's parameters: the
     * order-detail interactor comes second, the scheduler third and the deny-product interactor
     * fourth, so any reordering must follow the constructor.
     */
    @ScreenScope
    @Provides
    fun provideBarcodeScannerPresenter(
        completingOrderInfoInteractor: CompletingOrderInfoInteractor,
        denyProductInteractor: DenyProductInteractor,
        orderDetailInteractor: OrderDetailInteractor,
        router: CompletingOrderRouter
    )
        = BarcodeScannerPresenter(
        completingOrderInfoInteractor,
        orderDetailInteractor,
        AndroidSchedulers.mainThread(),
        denyProductInteractor,
        router
    )
}
