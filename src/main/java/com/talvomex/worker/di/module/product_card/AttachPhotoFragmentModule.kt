/*
 * Builds the attach-photo screen's objects: an AttachPhotoInteractor.Impl over the report API and
 * current pack storage, then an AttachPhotoPresenter that gets that interactor plus the router and
 * photo interactor. Both are ScreenScope, so one fragment subcomponent reuses a single interactor
 * and presenter.
 */
package com.talvomex.worker.di.module.product_card

import com.talvomex.worker.data.api.ReportApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.AttachPhotoInteractor
import com.talvomex.worker.domain.interactor.PhotoInteractor
import com.talvomex.worker.ui.product_card.ProductCardRouter
import com.talvomex.worker.ui.product_card.attach_photo.AttachPhotoPresenter
import dagger.Module
import dagger.Provides

@Module
class AttachPhotoFragmentModule {

    @ScreenScope
    @Provides
    fun provideAttachPhotoInteractor(
        reportApi: ReportApi,
        currentPackStorage: CurrentPackStorage
    ): AttachPhotoInteractor =
        AttachPhotoInteractor.Impl(reportApi, currentPackStorage)

    /**
     * Dagger binds by return type, so this supplies AttachPhotoPresenter whatever the method is
     * called.
     */
    @ScreenScope
    @Provides
    fun provideProductCardDescriptionInaccuracyPresenter(
        router: ProductCardRouter,
        phototInteractor: PhotoInteractor,
        attachPhotoInteractor: AttachPhotoInteractor
    ): AttachPhotoPresenter =
        AttachPhotoPresenter(router, phototInteractor, attachPhotoInteractor)
}
