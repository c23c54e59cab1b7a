/*
 * View contract for showing and hiding a loading indicator.
 */
package com.talvomex.worker.ui.base

interface LoadableMvpView : MvpView {
    fun showLoading()
    fun hideLoading()
}
