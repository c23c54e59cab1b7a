/*
 * Dagger module providing the order info screen's presenter, one per screen scope, from the
 * delivery-order interactor and the order-completion router, which the activity module binds to
 * the activity.
 */
package com.talvomex.worker.di.module.complete_order

import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.DeliveryOrderInteractor
import com.talvomex.worker.ui.complete.CompletingOrderRouter
import com.talvomex.worker.ui.complete.complete_order_info.CompletingOrderInfoPresenter

import dagger.Module
import dagger.Provides

@Module
class CompleteOrderInfoFragmentModule {

    @ScreenScope
    @Provides
    fun provideCompleteOrderInfoPresneter(
        interactor: DeliveryOrderInteractor,
        router: CompletingOrderRouter
    ) = CompletingOrderInfoPresenter(interactor, router)
}
