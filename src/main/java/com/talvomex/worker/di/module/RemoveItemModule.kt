/*
 * Wires the remove-item screen for Dagger. An activity-scoped ScanerForReplaceItemInteractor is
 * built from the current-pack storage, the replacement storage and OrdersApi. The presenter then
 * receives that same instance, together with photo, scheduler, resource and remote-config
 * collaborators. Because both providers carry ActivityScope, one interactor and one presenter
 * exist per activity component.
 */
package com.talvomex.worker.di.module

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.ReplacementStorage
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.di.scope.ActivityScope
import com.talvomex.worker.domain.interactor.PhotoInteractor
import com.talvomex.worker.domain.interactor.RemoteConfigInteractor
import com.talvomex.worker.domain.interactor.ScanerForReplaceItemInteractor
import com.talvomex.worker.ui.pack.remove_item.RemoveItemPresenter

import dagger.Module
import dagger.Provides

@Module
class RemoveItemModule {

    /**
     * Without this scope each injection site would get a fresh interactor, and the presenter would
     * hold a different one than any other consumer in the same activity.
     */
    @ActivityScope
    @Provides
    fun provideScanerForChangeItemInteractor(
        currentPackStorage: CurrentPackStorage,
        replacementStorage: ReplacementStorage,
        ordersApi: OrdersApi
    ): ScanerForReplaceItemInteractor {
        return ScanerForReplaceItemInteractor.Impl(currentPackStorage, replacementStorage, ordersApi)
    }

    @ActivityScope
    @Provides
    fun provideRemoveItemPresenter(
        scanerForReplaceItemInteractor: ScanerForReplaceItemInteractor,
        photoInteractor: PhotoInteractor,
        schedulersProvider: SchedulersProvider,
        resourceManager: ResourceManager,
        remoteConfigInteractor: RemoteConfigInteractor
    ): RemoveItemPresenter {
        return RemoveItemPresenter(
            scanerForReplaceItemInteractor,
            photoInteractor,
            schedulersProvider, resourceManager,
            remoteConfigInteractor
        )
    }
}
