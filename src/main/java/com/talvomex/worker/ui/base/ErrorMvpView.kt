/*
 * View contract for screens that can display an AppError.
 */
package com.talvomex.worker.ui.base

import com.talvomex.worker.data.exceptions.AppError

interface ErrorMvpView : MvpView {
    fun showError(error: AppError)
}
