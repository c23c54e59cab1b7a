/*
 * Provides the hybrid order done screen: the shared HybridConfirmationInteractor construction over
 * the pack storages and the orders API, plus a presenter that takes only that interactor. Both are
 * screen-scoped.
 */
package com.talvomex.worker.di.module.pack

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.HybridConfirmationInteractor
import com.talvomex.worker.ui.pack.hybrid_order_done.HybridOrderDonePresenter

import dagger.Module
import dagger.Provides

@Module
class HybridOrderDoneModule {

    /**
     * Identical to the scanner and manual confirmation bindings, so only one of those three
     * modules may be installed per component.
     */
    @ScreenScope
    @Provides
    fun provideHybridConfirmationInteractor(
        packOrderStorage: CurrentPackStorage,
        hybridPackStorage: HybridPackStorage,
        ordersApi: OrdersApi
    ): HybridConfirmationInteractor = HybridConfirmationInteractor.Impl(
        packOrderStorage,
        hybridPackStorage,
        ordersApi
    )

    /**
     * Receives the subcomponent's single cached interactor.
     */
    @ScreenScope
    @Provides
    fun provideHybridOrderDonePresenter(
        interactor: HybridConfirmationInteractor
    ) = HybridOrderDonePresenter(
        interactor
    )
}
