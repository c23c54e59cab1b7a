package com.talvomex.worker.ui.pack.hybrid_manual_confirmation

import com.talvomex.worker.ui.base.LoadableMvpView

/**
 * Contract the presenter uses to read the code, show progress and errors, and move to the next
 * screen.
 */
interface HybridManualConfirmationView : LoadableMvpView {
    fun getCode(): String
    fun showIncorrectCodeMsg()
    fun showErrorLoading(msg: String)
    fun clickSendCode()
    fun clickArrowBack()
    fun toSuccessCompletion()
    fun toChainScreen()
    fun requestFocusCode()
}
