/*
 * Provides the description-inaccuracy fragment's ReportInteractor and presenter. The interactor is
 * built from the report API and current pack storage, then handed together with the router and
 * photo interactor into the presenter.
 */
package com.talvomex.worker.di.module.product_card

import com.talvomex.worker.data.api.ReportApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.PhotoInteractor
import com.talvomex.worker.domain.interactor.ReportInteractor
import com.talvomex.worker.ui.product_card.ProductCardRouter
import com.talvomex.worker.ui.product_card.description_inaccuracy.ProductCardDescriptionInaccuracyPresenter
import dagger.Module
import dagger.Provides

@Module
class ProductCardDescriptionInaccuracyFragmentModule {

    /**
     * Screen-scoped, so everything injected in one fragment subcomponent shares this
     * ReportInteractor.
     */
    @ScreenScope
    @Provides
    fun provideReportInteractor(
        reportApi: ReportApi,
        currentPackStorage: CurrentPackStorage
    ): ReportInteractor =
        ReportInteractor.Impl(reportApi, currentPackStorage)

    /**
     * Has the same method name as the AttachPhotoFragmentModule provider; each module sits in its
     * own subcomponent and Dagger keys on return type.
     */
    @ScreenScope
    @Provides
    fun provideProductCardDescriptionInaccuracyPresenter(
        router: ProductCardRouter,
        phototInteractor: PhotoInteractor,
        reportInteractor: ReportInteractor
    ): ProductCardDescriptionInaccuracyPresenter =
        ProductCardDescriptionInaccuracyPresenter(router, phototInteractor, reportInteractor)
}
