/*
 * The contract between PackStartPresenter and PackStartFragment: the click methods forward taps,
 * the to methods navigate, and the rest update the display.
 */
package com.talvomex.worker.ui.pack.pack_order_start

import com.talvomex.worker.ui.base.NetworkMvpView

interface PackStartView : NetworkMvpView {

    fun showOrderNumber(number:String)

    fun showTimePickupExecution()

    fun clickStartPickup()

    fun toStartPickup()

    fun clickClose()

    fun toClose()

    fun showProgressLoading()

    fun hideProgressLoading()

    fun showErrorLoading(msg: String)
}
