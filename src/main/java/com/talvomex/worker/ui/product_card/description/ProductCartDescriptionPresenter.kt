/*
 * Loads one product's details and hands them to the view. The presenter also routes the inaccuracy
 * action onward. The load starts as soon as the view attaches.
 */
package com.talvomex.worker.ui.product_card.description

import com.talvomex.worker.domain.interactor.ExecutePackInteractor
import com.talvomex.worker.ui.base.BaseNetworkPresenter
import com.talvomex.worker.ui.product_card.ProductCardRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class ProductCartDescriptionPresenter @Inject constructor(
        private val packExecuteInteractor: ExecutePackInteractor,
        private val router: ProductCardRouter
) : BaseNetworkPresenter<ProductCartDescriptionView>() {

    fun attach(view: ProductCartDescriptionView, productId: String) {
        super.attach(view)

        // The details are fetched on the io scheduler and delivered on the main thread, so
        // showProperties can touch views. On error the failure is only logged, and the list stays
        // empty.
        packExecuteInteractor.getProductDetails(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.showProperties(it)
                }, {
                    Timber.e(it)
                })

    }

    fun onDescriptionInaccuracyClick() {
        router.toDescriptionInaccuracy()
    }

}
