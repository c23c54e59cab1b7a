/*
 * Passes the path of a newly taken photo to PhotoInteractor.publish. The activity calls this only
 * after a successful capture.
 */
package com.talvomex.worker.ui.product_card

import com.talvomex.worker.domain.interactor.PhotoInteractor
import com.talvomex.worker.ui.base.BaseNetworkPresenter

class ProductCardPresenter(private val photoInteractor: PhotoInteractor): BaseNetworkPresenter<ProductCardView>() {

	fun onActivityResult(photoPath: String) {
		photoInteractor.publish(photoPath)
	}
}
