/*
 * Checks whether a scanned barcode belongs to any item in the current pack, and records the first
 * match in ScanAllItemsStorage. Pack items are read fresh from CurrentPackStorage on each check
 * and mapped to Product objects, but only the barcode takes part in the match.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.ScanAllItemsStorage
import com.talvomex.worker.domain.entity.Product
import javax.inject.Inject
import timber.log.Timber

interface ScanerForBasketInteractor {

    fun isFound(barCode: String): Boolean

    class Impl @Inject constructor(
        val scanAllItemsStorage: ScanAllItemsStorage,
        val currentPackStorage: CurrentPackStorage
    ) : ScanerForBasketInteractor {

        /**
         * Compares barcodes exactly, with no leading-zero retry or weight-code shortening. It
         * stops at the first match, and logs the barcode of each item checked before it. An empty
         * pack returns false.
         */
        override fun isFound(barCode: String): Boolean {
            getItems().forEach {
                if (it.barCode == barCode) {
                    scanAllItemsStorage.putScannedItemCode(barCode)
                    return true
                }
                Timber.d("${it.barCode}")
            }
            return false
        }

        private fun getItems() = currentPackStorage.getPackItems().map { item ->
            item.toPresentationModel()
        }

        /**
         * Fills unit, unit description, weight flag and status with fixed placeholder values;
         * isFound uses none of them.
         */
        private fun CartItem.toPresentationModel() =
            Product(
                id = id,
                barCode = barCode,
                name = name,
                picture = pic,
                qty = qty,
                unit = "",
                unitDescription = "",
                isWeightProduct = false,
                price = price,
                total = total,
                status = Product.Status.NO_PACKED
            )
    }
}
