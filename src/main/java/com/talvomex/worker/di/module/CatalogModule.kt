/*
 * Supplies the catalog screen's interactor and presenter to an activity-scoped Dagger component.
 * The interactor is built from the current-pack storage, the replacement storage and the catalog
 * API. The presenter then receives that same cached interactor plus schedulers and resources, so
 * both share one interactor for each component instance.
 */
package com.talvomex.worker.di.module

import com.talvomex.worker.data.api.CatalogApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.ReplacementStorage
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.di.scope.ActivityScope
import com.talvomex.worker.domain.interactor.CatalogInteractor
import com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog.CatalogPresenter

import dagger.Module
import dagger.Provides

@Module
class CatalogModule {

    @ActivityScope
    @Provides
    fun provideCatalogInteractor(currentPackStorage: CurrentPackStorage,
                                 replacementStorage: ReplacementStorage,
                                 catalogApi: CatalogApi): CatalogInteractor{
        // Returns the Impl class under the CatalogInteractor type, so injection sites depend on
        // CatalogInteractor rather than on Impl.
        return CatalogInteractor.Impl(currentPackStorage, replacementStorage , catalogApi)
    }

    @ActivityScope
    @Provides
    fun provideCatalogPresenter(catalogInteractor: CatalogInteractor, schedulersProvider: SchedulersProvider, resourceManager: ResourceManager):CatalogPresenter{
        return CatalogPresenter(catalogInteractor, schedulersProvider, resourceManager)
    }
}
