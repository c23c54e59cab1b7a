/*
 * Keeps deny-order entries in memory, keyed by barcode, behind a small interface with one
 * map-backed implementation. Each barcode holds at most one entry, so adding under an existing
 * barcode replaces the old one. Nothing is persisted, and the entries last only as long as the
 * Impl instance.
 */
package com.talvomex.worker.data.persistence.cache

import com.talvomex.worker.domain.entity.DenyCourierOrder

interface DenyOrderProxy {
    fun add(barcode: String, item: DenyCourierOrder)
    fun contains(barcode: String): Boolean
    fun get(barcode: String): DenyCourierOrder?
    fun getAll(): Collection<DenyCourierOrder>
    fun delete(barcode: String)
    fun isEmpty(): Boolean
    fun clear()

    class Impl: DenyOrderProxy {
        private val items = mutableMapOf<String, DenyCourierOrder>()

        override fun add(barcode: String, item: DenyCourierOrder){
            // A second add with the same barcode overwrites the first entry, so the count does not
            // grow.
            items[barcode] = item
        }

        override fun contains(barcode: String): Boolean {
            return items.containsKey(barcode)
        }

        override fun get(barcode: String): DenyCourierOrder? {
            return items[barcode]
        }

        override fun getAll(): Collection<DenyCourierOrder> {
            // This returns the map's live values view, so later adds or deletes show up in it.
            return items.values
        }

        override fun delete(barcode: String) {
            // Deleting a barcode that is absent leaves the map unchanged.
            items.remove(barcode)
        }

        override fun isEmpty(): Boolean {
            return items.isEmpty()
        }

        override fun clear() {
            items.clear()
        }


    }
}
