/*
 * Provides the same replace-item interactor and presenter as ScanerForReplaceItemModule, with
 * identical constructor calls. Here they are bound to @ScreenScope instead of @ActivityScope, so
 * the instances live as long as a screen component rather than an activity one. The presenter
 * receives the scoped interactor built from the current-pack storage, the replacement storage and
 * OrdersApi.
 */
package com.talvomex.worker.di.module

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.ReplacementStorage
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.RemoteConfigInteractor
import com.talvomex.worker.domain.interactor.ScanerForReplaceItemInteractor
import com.talvomex.worker.ui.pack.scaner_for_replace_item.ScanerForReplaceItemPresenter

import dagger.Module
import dagger.Provides

@Module
class ScannerForChangeItemModule {

    /**
     * Because the binding is scoped, the presenter and any other consumer in the same screen
     * component share this one interactor.
     */
    @ScreenScope
    @Provides
    fun provideScanerForChangeItemInteractor(
        currentPackStorage: CurrentPackStorage,
        replacementStorage: ReplacementStorage,
        ordersApi: OrdersApi
    ): ScanerForReplaceItemInteractor {
        return ScanerForReplaceItemInteractor.Impl(currentPackStorage, replacementStorage, ordersApi)
    }

    @ScreenScope
    @Provides
    fun provideScanerForChangeItemPresenter(
        interactor: ScanerForReplaceItemInteractor,
        schedulersProvider: SchedulersProvider,
        remoteConfigInteractor: RemoteConfigInteractor,
        resourceManager: ResourceManager
    ): ScanerForReplaceItemPresenter {
        return ScanerForReplaceItemPresenter(
            interactor,
            schedulersProvider,
            remoteConfigInteractor,
            resourceManager
        )
    }
}
