/*
 * Provides the scanner confirmation screen: a HybridConfirmationInteractor over the current and
 * hybrid pack storages and the orders API, plus a presenter wrapping it. Both are screen-scoped.
 */
package com.talvomex.worker.di.module.pack

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.HybridConfirmationInteractor
import com.talvomex.worker.ui.pack.hybrid_confirmation_scaner.HybridConfirmationScanerPresenter

import dagger.Module
import dagger.Provides

@Module
class HybridConfirmationScanerModule {

    /**
     * The manual confirmation and order done modules declare this same binding. Installing two of
     * these modules in one component would make Dagger report a duplicate binding.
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
     * Receives the scoped interactor, so the presenter and any other consumer in this subcomponent
     * share one Impl.
     */
    @ScreenScope
    @Provides
    fun provideHybridConfirmationScanerPresenter(
        interactor: HybridConfirmationInteractor
    ) = HybridConfirmationScanerPresenter(
        interactor
    )
}
