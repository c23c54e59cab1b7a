/*
 * Supplies the description fragment's presenter, wiring it to the pack-execution interactor and
 * the activity-level router.
 */
package com.talvomex.worker.di.module.product_card

import com.talvomex.worker.di.scope.ScreenScope
import com.talvomex.worker.domain.interactor.ExecutePackInteractor
import com.talvomex.worker.ui.product_card.ProductCardRouter
import com.talvomex.worker.ui.product_card.description.ProductCartDescriptionPresenter
import dagger.Module
import dagger.Provides

@Module
class ProductCardDescriptionFragmentModule {

    /**
     * ScreenScope keeps one presenter per fragment subcomponent; neither argument is provided in
     * this module, so both resolve from outside it.
     */
    @ScreenScope
    @Provides
    fun provideProductCardDescriptionPresenter(
        packInteractor: ExecutePackInteractor,
        router: ProductCardRouter
    ): ProductCartDescriptionPresenter =
        ProductCartDescriptionPresenter(packInteractor, router)
}
