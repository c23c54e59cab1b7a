/*
 * The view contract for the description screen: it receives the product's property rows, plus the
 * network callbacks from NetworkMvpView.
 */
package com.talvomex.worker.ui.product_card.description

import com.talvomex.worker.domain.entity.ItemPropertyRV
import com.talvomex.worker.ui.base.NetworkMvpView

interface ProductCartDescriptionView : NetworkMvpView {

    fun showProperties(properties: List<ItemPropertyRV>)

}
