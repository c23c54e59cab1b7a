/*
 * Screen contract driven by the presenter, covering dialogs, loaders, messages and chat on top of
 * the loadable base view.
 */
package com.talvomex.worker.ui.pack

import com.talvomex.worker.ui.base.LoadableMvpView

interface WorkerView: LoadableMvpView {

    /**
     * The presenter shows this when loading the order fails with HTTP 403.
     */
    fun showOtherPackerExecute()

    fun showWarningOnBackDialog()

    fun toSystemBackPressed()

    fun showOnBackDenyDialog()

    fun showOnBackDenyWithoutPaymentDialog()

    fun showOrderWasCancelledDialog()

    fun showOrderWasCompletedDialog()

    fun showOrderRejected()

    fun showErrorLoading()

    fun clickOpenChat()

    fun openChat(orderId: String)

    fun showMsg(msg: String)

    fun showTransparentLoading()
    fun hideTransparentLoading()
    fun clickOkOnBackDenyDialog()
}
