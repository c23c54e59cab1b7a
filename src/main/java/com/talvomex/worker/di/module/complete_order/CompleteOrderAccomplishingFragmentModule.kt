/*
 * Dagger module that provides the accomplishment screen's presenter, one per screen scope, wired
 * to the order-completion router, the order cache and the delivery-order interactor.
 */
package com.talvomex.worker.di.module.complete_order

import com.talvomex.worker.data.persistence.cache.OrderCache
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.DeliveryOrderInteractor
import com.talvomex.worker.ui.complete.CompletingOrderRouter
import com.talvomex.worker.ui.complete.complete_order_accomplishment.CompleteOrderAccomplishmentPresenter

import dagger.Module
import dagger.Provides

@Module
class CompleteOrderAccomplishingFragmentModule {

    /**
     * The router comes from the activity-scoped binding, so this presenter shares the same router
     * instance as the activity.
     */
    @ScreenScope
    @Provides
    fun provideCompleteOrderAccomplishingPresenter(
        router: CompletingOrderRouter,
        orderCache: OrderCache,
        interactor: DeliveryOrderInteractor
    ) = CompleteOrderAccomplishmentPresenter(router, orderCache, interactor)
}
