/*
 * Dagger module that provides the confirm-code screen's presenter in screen scope. It builds the
 * presenter from the order-completion router and the order-details repository directly, with no
 * interactor in between.
 */
package com.talvomex.worker.di.module.complete_order

import com.talvomex.worker.data.repository.OrderDetailsRepository
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.ui.complete.CompletingOrderRouter
import com.talvomex.worker.ui.complete.complete_order_confirm_code.CompleteOrderConfirmCodePresenter

import dagger.Module
import dagger.Provides

@Module
class CompleteOrderConfirmCodeFragmentModule {

    @ScreenScope
    @Provides
    fun provideCompleteOrderConfirmCodePresenter(
        router: CompletingOrderRouter,
        repository: OrderDetailsRepository
    ) = CompleteOrderConfirmCodePresenter(router, repository)
}
