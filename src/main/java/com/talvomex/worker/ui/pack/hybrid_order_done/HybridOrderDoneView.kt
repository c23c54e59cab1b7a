/*
 * Contract the order-done presenter drives: show the total, then finish.
 */
package com.talvomex.worker.ui.pack.hybrid_order_done

import com.talvomex.worker.ui.base.MvpView

interface HybridOrderDoneView : MvpView {
    fun showTotalPrice(price: String)
    fun toSuccessCompletion()
}
