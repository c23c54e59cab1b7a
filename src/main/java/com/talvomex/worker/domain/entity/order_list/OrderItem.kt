package com.talvomex.worker.domain.entity.order_list

import com.talvomex.worker.domain.entity.OrderShop

/**
 * Сущность заказа при получении списка заказов, не содержит [orderContent]
 * */
abstract class OrderItem(

) : OrderListRV {
    /**
     * Subclasses supply all six values as constructor properties. This class holds no state of its
     * own.
     */
    abstract val id: String
    abstract val arrivalTime: String
    abstract val shop: OrderShop
    abstract val address: String
    abstract val number: String

    abstract val orderType: String
}
