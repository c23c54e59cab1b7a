/*
 * Declares a callback-style contract for the completed-order screen: one method receives the
 * order, and the others handle calling, scanning, back presses and three menu actions.
 */
package com.talvomex.worker.ui.complete.complete_order_info

import com.talvomex.worker.domain.entity.CompleteOrderInfoPM
import com.talvomex.worker.ui.base.MvpView

interface ComOrderInfoView : MvpView {
    fun openQrCodeScanner()

    fun callToClientClick()

    fun scanQrCodeClick()

    fun onAttach(order: CompleteOrderInfoPM)

    fun openDialer(phone: String)

    fun backPressed()

    fun callToSupportMenuClick()

    fun clientClaimMenuClick()

    fun fullReturnMenuClick()
}
