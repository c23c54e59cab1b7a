package com.talvomex.worker.ui.base

/**
 * Minimal presenter contract used by view holders; both hooks do nothing by default.
 */
abstract class Presenter<V : MvpView> {

    /**
     * @param view view instance
     */
    open fun attach(view: V) {}

    open fun detach() {}

}
