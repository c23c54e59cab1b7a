/*
 * Contract the presenter drives: sequence display, errors, navigation to samples or courier, and
 * both click actions.
 */
package com.talvomex.worker.ui.pack.pack_first_order

import com.talvomex.worker.ui.base.LoadableMvpView

interface PackFirstOrderView : LoadableMvpView {

    fun showOrderSequence(sequence: Int)
    fun toTransferCourier()
    fun toPutSamples()
    fun showErrorLoading(msg: String)
    fun clickPutPresent()
    fun clickNoPutPresent()
}
