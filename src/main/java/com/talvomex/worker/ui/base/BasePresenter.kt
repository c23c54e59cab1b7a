/*
 * Generic presenter base for any MvpView that tracks the view, an isFirstAttach flag and the
 * RxJava subscriptions added through addDisposable.
 */
package com.talvomex.worker.ui.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BasePresenter<T : MvpView> {

    protected var isFirstAttach: Boolean = false

    protected var disposables: CompositeDisposable = CompositeDisposable()

    var view: T? = null
        private set

    open fun attach(view: T) {
        this.view = view
    }

    open fun attach(view: T, isFirstAtach: Boolean) {
        this.view = view
        this.isFirstAttach = isFirstAtach
    }

    /**
     * Subscriptions are cleared before the view is dropped, so their callbacks stop before view
     * becomes null.
     */
    open fun detach() {
        unsubscribe()
        this.view = null
    }

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    private fun unsubscribe() {
        if (!disposables.isDisposed) {
            disposables.clear()
        }
    }

}
