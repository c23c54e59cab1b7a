/*
 * Contract for a list row that emits the order it represents when tapped, along with
 * NetworkMvpView's callbacks.
 */
package com.talvomex.worker.ui.main.orders.orders_list

import com.talvomex.worker.domain.entity.order_list.OrderItem
import com.talvomex.worker.ui.base.NetworkMvpView
import io.reactivex.Observable

interface OrdersListItemView : NetworkMvpView {
    val click: Observable<OrderItem>
}
