/*
 * Forwards an app error to an error view, doing nothing when the view is null.
 */
@file:JvmName("AppErrorKt")

package com.talvomex.worker.data.exceptions

import com.talvomex.worker.ui.base.ErrorMvpView

fun AppError.showIn(view: ErrorMvpView?) {
    view?.showError(this)
}
