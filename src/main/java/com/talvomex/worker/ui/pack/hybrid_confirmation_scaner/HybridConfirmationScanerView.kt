/*
 * Contract the presenter drives for scanning, navigation, the incorrect-code dialog and messages,
 * with loading inherited from LoadableMvpView.
 */
package com.talvomex.worker.ui.pack.hybrid_confirmation_scaner

import com.talvomex.worker.ui.base.LoadableMvpView

interface HybridConfirmationScanerView :LoadableMvpView {

    fun scanQr(qrCode: String)

    fun close()

    fun toSuccessCompletion()

    fun showIncorrectCodeDialog()

    fun showErrorLoading(msg: String)

    fun toInsertKey()
}
