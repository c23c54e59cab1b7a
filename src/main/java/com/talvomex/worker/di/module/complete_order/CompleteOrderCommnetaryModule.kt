/*
 * Dagger module that gives the commentary screen a presenter built only from the shared
 * order-completion router, one instance per screen scope.
 */
package com.talvomex.worker.di.module.complete_order

import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.ui.complete.CompletingOrderRouter
import com.talvomex.worker.ui.complete.complete_order_commentary.CompleteOrderCommentaryPresenter

import dagger.Module
import dagger.Provides

@Module
class CompleteOrderCommnetaryModule {

    @ScreenScope
    @Provides
    fun provideCompleteOrderCommentaryPresenter(router: CompletingOrderRouter)
            = CompleteOrderCommentaryPresenter(router)
}
