/*
 * Supplies the one-product scanner screen with a ScanOneItemInteractor and a
 * ScanerForQtyOrWeightPresenter that takes it. The interactor is made from the same scan storage,
 * pack storage and orders API types as the mixed scanner.
 */
package com.talvomex.worker.di.module.pack

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.ScanOneItemStorage
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.ScanOneItemInteractor
import com.talvomex.worker.ui.pack.scaner_for_one_product.ScanerForQtyOrWeightPresenter

import dagger.Module
import dagger.Provides

@Module
class ScanerForOneProductModule {

    @Provides
    @ScreenScope
    fun provideScanOneItemInteractor(
        scanOneItemStorage: ScanOneItemStorage,
        currentPackStorage: CurrentPackStorage,
        ordersApi: OrdersApi
    ): ScanOneItemInteractor = ScanOneItemInteractor.Impl(scanOneItemStorage, currentPackStorage, ordersApi)


    /**
     * Injection points request the ScanerForQtyOrWeightPresenter return type, not the method name,
     * and both bindings here are screen-scoped.
     */
    @Provides
    @ScreenScope
    fun provideScanerForOneProductPresenter(
            interactor: ScanOneItemInteractor
    ): ScanerForQtyOrWeightPresenter = ScanerForQtyOrWeightPresenter(interactor)

}
