/*
 * Dagger module that provides the product replacement screen's presenter in screen scope, from the
 * deny-product interactor, the order-completion router and the main-thread scheduler.
 */
package com.talvomex.worker.di.module.complete_order

import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.DenyProductInteractor
import com.talvomex.worker.ui.complete.CompletingOrderRouter
import com.talvomex.worker.ui.complete.complete_order_product_replacement.CompleteOrderProductReplacementPresenter

import dagger.Module
import dagger.Provides

import io.reactivex.android.schedulers.AndroidSchedulers

@Module
class CompleteOrderProductReplacementModule {

    /**
     * Argument order matches the constructor: interactor, then router, then scheduler.
     */
    @ScreenScope
    @Provides
    fun provideCompleteOrderProductReplacementPresenter(
        interactor: DenyProductInteractor,
        router: CompletingOrderRouter
    ) = CompleteOrderProductReplacementPresenter(
        interactor,
        router,
        AndroidSchedulers.mainThread()
    )
}
