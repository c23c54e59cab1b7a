/*
 * View type for the product card presenter, adding nothing to NetworkMvpView.
 */
package com.talvomex.worker.ui.product_card

import com.talvomex.worker.ui.base.NetworkMvpView

interface ProductCardView: NetworkMvpView
