/*
 * Builds the objects for the qty-or-weight scanner screen. An activity-scoped
 * ScanOneItemInteractor combines the single-item scan storage, the current-pack storage and
 * OrdersApi. A presenter depends on that interactor alone. The shared ActivityScope gives the
 * presenter the same interactor instance the component holds.
 */
package com.talvomex.worker.di.module

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.ScanOneItemStorage
import com.talvomex.worker.di.scope.ActivityScope
import com.talvomex.worker.domain.interactor.ScanOneItemInteractor
import com.talvomex.worker.ui.pack.scaner_for_one_product.ScanerForQtyOrWeightPresenter

import dagger.Module
import dagger.Provides

@Module
class ScanerForQtyOrWeightItemModule {

    @ActivityScope
    @Provides
    fun provideScanOneItemInteractor(
        scanOneItemStorage: ScanOneItemStorage,
        currentPackStorage: CurrentPackStorage,
        ordersApi: OrdersApi
    ) : ScanOneItemInteractor{
        return ScanOneItemInteractor.Impl(scanOneItemStorage, currentPackStorage, ordersApi)
    }

    @ActivityScope
    @Provides
    fun provideScanerForOneProductPresenter(
        interactor: ScanOneItemInteractor
    ) : ScanerForQtyOrWeightPresenter{
        return ScanerForQtyOrWeightPresenter(interactor)
    }
}
