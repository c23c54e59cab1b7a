/*
 * Wires the pack-done screen. PackDoneInteractor.Impl is built from CurrentPackStorage, OrdersApi
 * and SendInfoDao, and PackDonePresenter pairs it with CorpCardInteractor and SchedulersProvider.
 * Both bindings are @ScreenScope, so one of each exists per screen component.
 */
package com.talvomex.worker.di.module.pack

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.SendInfoDao
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.CorpCardInteractor
import com.talvomex.worker.domain.interactor.PackDoneInteractor
import com.talvomex.worker.ui.pack.pack_order_done.PackDonePresenter

import dagger.Module
import dagger.Provides

@Module
class PackDoneFragmentModule {

    @ScreenScope
    @Provides
    fun providePackDoneInteractor(
        currentPackStorage: CurrentPackStorage,
        ordersApi: OrdersApi,
        sendInfoDao: SendInfoDao
    ): PackDoneInteractor = PackDoneInteractor.Impl(
        currentPackStorage,
        ordersApi,
        sendInfoDao
    )

    /**
     * CorpCardInteractor is not provided here, so an enclosing component must bind it. The
     * interactor comes from the provider above.
     */
    @ScreenScope
    @Provides
    fun providesPickupDonePresenter(
        interactor: PackDoneInteractor,
        corpCardInteractor: CorpCardInteractor,
        schedulersProvider: SchedulersProvider
    ): PackDonePresenter = PackDonePresenter(
        interactor, corpCardInteractor, schedulersProvider
    )
}
