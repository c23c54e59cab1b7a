/*
 * Network-aware presenter base that also holds a model of type M, which can be replaced.
 */
package com.talvomex.worker.ui.base

abstract class BaseListPresenter<M, V : NetworkMvpView>(var model: M) : BaseNetworkPresenter<V>()
