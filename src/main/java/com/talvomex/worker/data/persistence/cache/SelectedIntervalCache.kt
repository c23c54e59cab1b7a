/*
 * Stores one interval as two separate fields and rebuilds a pair on each read. The cast cannot
 * check nulls at runtime.
 */
package com.talvomex.worker.data.persistence.cache

interface SelectedIntervalCache {
    var selectedInterval: Pair<String, String>

    class Impl: SelectedIntervalCache {

        private var dateFrom: String? = null

        private var dateTo: String? = null

        // Before the first set, the pair holds nulls
        @Suppress("UNCHECKED_CAST")
        override var selectedInterval: Pair<String, String>
            get() = Pair(dateFrom, dateTo) as Pair<String, String>
            set(value) {
                dateFrom = value.first
                dateTo = value.second
            }
    }
}
