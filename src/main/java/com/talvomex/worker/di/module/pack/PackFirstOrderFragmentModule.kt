/*
 * Wires the pack-first-order screen. PutPresentInteractor.Impl is built from CurrentPackStorage
 * and OrdersApi, and PackFirstOrderPresenter receives it together with SchedulersProvider. Each is
 * one @ScreenScope instance per screen component.
 */
package com.talvomex.worker.di.module.pack

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.PutPresentInteractor
import com.talvomex.worker.ui.pack.pack_first_order.PackFirstOrderPresenter

import dagger.Module
import dagger.Provides

@Module
class PackFirstOrderFragmentModule {

    /**
     * The binding is keyed by PutPresentInteractor, and the method name does not affect which
     * provider Dagger uses.
     */
    @ScreenScope
    @Provides
    fun providePackFirstOrderInteractor(
        packOrderStorage: CurrentPackStorage,
        ordersApi: OrdersApi
    ) : PutPresentInteractor = PutPresentInteractor.Impl(packOrderStorage, ordersApi)

    @ScreenScope
    @Provides
    fun providePackFirstOrderPresenter(
        interactor: PutPresentInteractor,
        schedulersProvider: SchedulersProvider
    ) : PackFirstOrderPresenter = PackFirstOrderPresenter(interactor, schedulersProvider)
}
