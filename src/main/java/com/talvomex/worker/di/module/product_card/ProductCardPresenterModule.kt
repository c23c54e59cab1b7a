/*
 * Binds the product card screen's activity-lifetime objects: the router and the activity's own
 * presenter.
 */
package com.talvomex.worker.di.module.product_card

import com.talvomex.worker.di.scope.ActivityScope
import com.talvomex.worker.domain.interactor.PhotoInteractor
import com.talvomex.worker.ui.product_card.ProductCardActivity
import com.talvomex.worker.ui.product_card.ProductCardPresenter
import com.talvomex.worker.ui.product_card.ProductCardRouter
import dagger.Module
import dagger.Provides

@Module
class ProductCardPresenterModule {

    /**
     * The activity itself implements ProductCardRouter, so fragment presenters navigate by calling
     * into this activity instance.
     */
    @ActivityScope
    @Provides
    fun providesProductCardRouter(activity: ProductCardActivity): ProductCardRouter = activity

    /**
     * The return type is inferred as ProductCardPresenter.
     */
    @ActivityScope
    @Provides
    fun provideProductCardPresenter(photoInteractor: PhotoInteractor) =
        ProductCardPresenter(photoInteractor)
}
