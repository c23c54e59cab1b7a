/*
 * Describes what the presenter drives: the getters supply the download inputs and the screen size,
 * and the other methods toggle loading, progress, error, retry and page display.
 */
package com.talvomex.worker.ui.login.contract.details

import android.graphics.Bitmap

import com.talvomex.worker.ui.base.LoadableMvpView

interface ContractDetailsView : LoadableMvpView {
    fun getUrl(): String
    fun getFileName(): String
    fun getFileExtension(): String
    fun getScreenSize(): Pair<Int, Int>
    fun showError(show: Boolean)
    fun showRetryButton(show: Boolean)
    fun setProgress(value: String)
    fun showPage(bitmaps: List<Bitmap>)
    fun showProgress(show: Boolean)
}
