/*
 * Declares the login screen's contract: field text and clicks flow out as observables. Callers
 * pass observables back through the Function members to drive button state, navigation and
 * messages.
 */
package com.talvomex.worker.ui.login

import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.ui.base.ErrorMvpView
import com.talvomex.worker.ui.base.LoadableMvpView
import com.talvomex.worker.ui.base.NetworkMvpView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

interface LoginView : LoadableMvpView, ErrorMvpView, NetworkMvpView {
    fun setLogin(login: String)

    fun setPassword(password: String)

    val login: Observable<String>
    val password: Observable<String>
    val loginClick: Observable<Unit>
    val enterClick: Observable<Unit>
    val forgotPasswordClick: Observable<Unit>

    /**
     * Each takes an observable of events and returns a Disposable that the caller keeps.
     */
    val loginEnable: Function<Observable<Unit>, Disposable>
    val loginDisable: Function<Observable<Unit>, Disposable>
    val loginSuccess: Function<Observable<Boolean>, Disposable>
    val loginFailure: Function<Observable<AppError>, Disposable>
    val showForgotPassword: Function<Observable<Unit>, Disposable>
}
