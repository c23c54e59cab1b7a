/*
 * Presenter base for network-aware views: it holds the view, an isFirstAttach flag that only the
 * two-argument attach sets, and a CompositeDisposable that detach clears.
 */
package com.talvomex.worker.ui.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseNetworkPresenter<T : NetworkMvpView> {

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

    open fun detach() {
        unsubscribe()
    }

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    private fun unsubscribe() {
        if (!disposables.isDisposed) {
            // clear() disposes every subscription it holds but, unlike dispose(), leaves the
            // composite usable for a later attach.
            disposables.clear()
        }
    }

}
