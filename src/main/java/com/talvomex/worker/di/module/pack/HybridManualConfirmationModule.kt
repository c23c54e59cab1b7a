/*
 * Provides the manual confirmation screen using the same HybridConfirmationInteractor construction
 * as the scanner screen, plus a presenter that takes only that interactor. Both are screen-scoped.
 */
package com.talvomex.worker.di.module.pack

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.HybridConfirmationInteractor
import com.talvomex.worker.ui.pack.hybrid_manual_confirmation.HybridManualConfirmationPresenter

import dagger.Module
import dagger.Provides

@Module
class HybridManualConfirmationModule {

    /**
     * Each subcomponent that installs this module creates its own Impl. Anything passed between
     * confirmation screens therefore has to go through the pack storages or the API, not through a
     * shared interactor instance.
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
     * Gets the interactor cached in this subcomponent.
     */
    @ScreenScope
    @Provides
    fun provideHybridManualConfirmationPresenter(
        interactor: HybridConfirmationInteractor
    ) = HybridManualConfirmationPresenter(
        interactor
    )
}
