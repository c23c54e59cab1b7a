package com.talvomex.worker.ui.login.contract

/**
 * Navigation targets that the contract fragments ask their host activity to open.
 */
interface ContractRouter {

    fun toContractDetails(title: String, text: String)
    fun toContractAcceptance()
    fun toSplash()
    fun toLogin()
}
