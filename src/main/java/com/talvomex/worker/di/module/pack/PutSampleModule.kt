/*
 * Provides the put-sample screen's interactor, built from the current pack storage and the orders
 * API, and the presenter that runs it with a scheduler provider. Each is created once per
 * screen-scoped component.
 */
package com.talvomex.worker.di.module.pack

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.PutPresentInteractor
import com.talvomex.worker.ui.pack.put_sample.PutSamplePresenter

import dagger.Module
import dagger.Provides

@Module
class PutSampleModule {

    /**
     * The binding is keyed by the PutPresentInteractor type, so the method name has no effect on
     * injection.
     */
    @Provides
    @ScreenScope
    fun providePackFirstOrderInteractor(packOrderStorage: CurrentPackStorage, ordersApi: OrdersApi): PutPresentInteractor =
        PutPresentInteractor.Impl(packOrderStorage, ordersApi)


    @Provides
    @ScreenScope
    fun providePutSamplePresenter(interactor: PutPresentInteractor, schedulersProvider: SchedulersProvider): PutSamplePresenter =
        PutSamplePresenter(interactor, schedulersProvider)


}
