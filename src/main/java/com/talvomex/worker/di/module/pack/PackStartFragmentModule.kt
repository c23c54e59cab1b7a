/*
 * Supplies the pack start screen with a PackStartInteractor, built over the current pack storage
 * and the orders API. Its PackStartPresenter combines that interactor with the activity-level
 * WorkerInteractor and a scheduler provider, and both bindings are screen-scoped.
 */
package com.talvomex.worker.di.module.pack

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.PackStartInteractor
import com.talvomex.worker.domain.interactor.WorkerInteractor
import com.talvomex.worker.ui.pack.pack_order_start.PackStartPresenter

import dagger.Module
import dagger.Provides

@Module
class PackStartFragmentModule {

    @Provides
    @ScreenScope
    fun provideStartPickupInteractor(
        packOrderStorage: CurrentPackStorage,
        ordersApi: OrdersApi
    ): PackStartInteractor =
        PackStartInteractor.Impl(packOrderStorage, ordersApi)


    /**
     * WorkerInteractor is not bound in this module, so Dagger resolves it from an enclosing graph,
     * such as the activity-scoped binding in PackPresenterModule.
     */
    @Provides
    @ScreenScope
    fun provideStartPickupPresenter(
        packStartInteractor: PackStartInteractor,
        workerInteractor: WorkerInteractor,
        schedulersProvider: SchedulersProvider
    ): PackStartPresenter = PackStartPresenter(packStartInteractor, workerInteractor, schedulersProvider)

}
