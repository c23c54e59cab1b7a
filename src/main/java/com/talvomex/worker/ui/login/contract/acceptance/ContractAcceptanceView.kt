package com.talvomex.worker.ui.login.contract.acceptance

import com.talvomex.worker.ui.base.LoadableMvpView

/**
 * Calls the presenter makes on the contract acceptance screen, plus the confirm click, with the
 * loading calls inherited through LoadableMvpView.
 */
interface ContractAcceptanceView : LoadableMvpView {
    fun onConfirmButtonClick()
    fun setContracts(contracts: List<String>)
    fun toContract(title: String, text: String)
    fun toSplash()
    fun showError(error: String)
    fun enableConfirmButton(enable: Boolean)
    fun toLogin()
}
