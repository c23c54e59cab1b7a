/*
 * Declares the callbacks PackOrdersPresenter drives: the order list, error text, and the
 * outdated-version and check-in reactions. It builds on the loading, error and network view
 * contracts.
 */
package com.talvomex.worker.ui.main.orders

import com.talvomex.worker.domain.entity.order_list.OrderListRV
import com.talvomex.worker.ui.base.ErrorMvpView
import com.talvomex.worker.ui.base.LoadableMvpView
import com.talvomex.worker.ui.base.NetworkMvpView

interface PackOrdersView : LoadableMvpView, ErrorMvpView, NetworkMvpView {
    fun showOrders(orders: List<OrderListRV>)
    fun logOut()
    fun showError(msg: String)
    fun showRoleNotFound()
    fun showNoOrders()
    fun showAppDevprecatedVersion()
    fun showNeedCheckinMsg()
    fun showEmptyOrders()
    fun toNotWorkState()
}
