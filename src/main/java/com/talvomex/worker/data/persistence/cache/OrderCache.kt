/*
 * Holds order summaries in a hash map keyed by each order's id. Putting an order whose id is
 * already stored replaces the old entry. getAll returns a snapshot list, and its order is not
 * guaranteed.
 */
package com.talvomex.worker.data.persistence.cache

import com.talvomex.worker.domain.entity.ShortOrderInfo

//CacheImpl for storing orders
interface OrderCache {

    operator fun get(id: String): ShortOrderInfo?
    fun getAll(): List<ShortOrderInfo>
    fun put(order: ShortOrderInfo): ShortOrderInfo?
    fun putAll(orderList: MutableList<ShortOrderInfo>)
    fun clear()
    fun isEmpty(): Boolean


    class Impl: OrderCache {
        val orders = hashMapOf<String, ShortOrderInfo>()

        override fun get(id: String): ShortOrderInfo? {
            return orders[id]
        }

        override fun getAll(): List<ShortOrderInfo> {
            return orders.values.toList()
        }

        override fun put(order: ShortOrderInfo): ShortOrderInfo? {
            // Returns the replaced order for that id, or null if the id was new.
            return orders.put(order.id, order)
        }

        override fun putAll(orderList: MutableList<ShortOrderInfo>) {
            // Each order goes through put, so if two orders share an id, the later one wins.
            orderList.forEach {
                put(it)
            }
        }

        override fun clear() {
            orders.clear()
        }

        override fun isEmpty(): Boolean {
            return orders.isEmpty()
        }
    }
}
