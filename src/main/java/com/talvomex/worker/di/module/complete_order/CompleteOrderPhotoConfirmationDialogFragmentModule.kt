/*
 * Dagger module that provides the photo confirmation dialog's presenter in screen scope, combining
 * the photo and deny-product interactors with the order-completion router.
 */
package com.talvomex.worker.di.module.complete_order

import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.DenyProductInteractor
import com.talvomex.worker.domain.interactor.PhotoInteractor
import com.talvomex.worker.ui.complete.CompletingOrderRouter
import com.talvomex.worker.ui.complete.complete_order_product_replacement.photo_confirmation.PhotoConfirmationPresenter

import dagger.Module
import dagger.Provides

import io.reactivex.android.schedulers.AndroidSchedulers

@Module
class CompleteOrderPhotoConfirmationDialogFragmentModule {

    /**
     * The scheduler is created here rather than injected, so every instance receives
     * AndroidSchedulers.mainThread(), and a test must build the presenter directly to use another
     * scheduler.
     */
    @ScreenScope
    @Provides
    fun providePhotoConfirmationPresenter(
        photoInteractor: PhotoInteractor,
        completingOrderRouter: CompletingOrderRouter,
        denyProductInteractor: DenyProductInteractor
    ) = PhotoConfirmationPresenter(
        photoInteractor,
        completingOrderRouter,
        denyProductInteractor,
        AndroidSchedulers.mainThread()
    )
}
