/*
 * Dagger module for the order-completion activity that binds the router to the activity and builds
 * the activity's presenter, both in activity scope.
 */
package com.talvomex.worker.di.module.complete_order

import com.talvomex.worker.di.scope.ActivityScope
import com.talvomex.worker.domain.interactor.DeliveryOrderInteractor
import com.talvomex.worker.domain.interactor.PhotoInteractor
import com.talvomex.worker.ui.complete.CompletingOrderActivity
import com.talvomex.worker.ui.complete.CompletingOrderPresenter
import com.talvomex.worker.ui.complete.CompletingOrderRouter

import dagger.Module
import dagger.Provides

@Module
class CompleteOrderPresenterModule {

    /**
     * The activity itself serves as the router, so it must implement CompletingOrderRouter, and
     * every fragment presenter that asks for a router gets this same activity.
     */
    @ActivityScope
    @Provides
    fun provideCompleteOrderRouter(
        activity: CompletingOrderActivity
    ): CompletingOrderRouter = activity

    @ActivityScope
    @Provides
    fun provideCompleteOrderPresenter(
        router: CompletingOrderRouter,
        interactor: DeliveryOrderInteractor,
        photoInteractor: PhotoInteractor
    ) = CompletingOrderPresenter(router, interactor, photoInteractor)
}
