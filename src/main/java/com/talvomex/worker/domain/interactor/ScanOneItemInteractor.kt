/*
 * Handles the flow for scanning a single cart item. The item comes from the id in
 * ScanOneItemStorage and its order data from CurrentPackStorage. A scan is first checked against
 * the item's barcodes, then its weight is compared with the ordered weight, and the scanned or
 * manual weight is written back to ScanOneItemStorage. If the item can't be supplied as ordered,
 * sendNewWeight reports it to the server as not available, with a replacement of itself at the new
 * weight. Every method reads the item id again, so that id must be set in storage before any of
 * them is called.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.ScanOneItemStorage
import com.talvomex.worker.domain.entity.Action
import com.talvomex.worker.domain.entity.PackerAction
import com.talvomex.worker.domain.entity.ReplacementProduct
import com.talvomex.worker.domain.entity.ReplacementsV2
import com.talvomex.worker.utils.BarcodeUtils
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

interface ScanOneItemInteractor {

    fun isValidBarcode(barcode: String): Boolean

    fun setSuccessScanResult()

    fun getWeight(barcode: String): Float

    fun sendNewWeight(weight: Float): Single<Response<Void>>

    fun isWeightNotBiggerThanInOrder(barcode: String): Boolean

    fun setManualInput()

    fun saveWeight(barcode: String)

    fun getItemId(): String

    fun isAllowedReplacement(): Boolean

    fun getWeightFromOrder(): Float

    fun isWeightItem(): Boolean

    fun getName(): String

    class Impl @Inject constructor(
        private val scanOneItemStorage: ScanOneItemStorage,
        private val currentPackStorage: CurrentPackStorage,
        private val ordersApi: OrdersApi
    ) : ScanOneItemInteractor {

        override fun getItemId(): String = scanOneItemStorage.getItemId()

        override fun getWeightFromOrder(): Float = currentPackStorage.getItemById(scanOneItemStorage.getItemId()).weight

        /**
         * The comparison is an exact, case-sensitive string match; any other action value means no
         * replacement.
         */
        override fun isAllowedReplacement() = currentPackStorage.getNotAvailableAction() == "Replace"

        override fun getWeight(barcode: String) = BarcodeUtils.parseWeight(barcode)

        /**
         * Builds a PRODUCT_NOT_AVAILABLE action whose only replacement is the same item id with
         * the given weight and a count of 1.
         */
        override fun sendNewWeight(weight: Float): Single<Response<Void>> {
            val replacements = mutableListOf(ReplacementProduct(scanOneItemStorage.getItemId(), weight, 1))
            val notAvailable = Action(
                PackerAction.PRODUCT_NOT_AVAILABLE,
                ReplacementsV2(scanOneItemStorage.getItemId(), replacements)
            )
            return ordersApi
                .action(currentPackStorage.getOrderId(), notAvailable)
                .doOnSuccess {
                    // Only an exact 200 marks the local item NOT_AVAILABLE; other success codes
                    // leave its stored status unchanged.
                    if (it.code() == 200) {
                        currentPackStorage.getItemById(scanOneItemStorage.getItemId()).apply {
                            status = CartItem.Status.NOT_AVAILABLE
                        }.save()
                    }
                }
        }

        override fun isWeightNotBiggerThanInOrder(barcode: String): Boolean {
            val cartItem = currentPackStorage.getItemById(scanOneItemStorage.getItemId())
            val diff = BarcodeUtils.parseWeight(barcode) - cartItem.weight
            // Rounding to three decimals removes float noise before the limit check. For example,
            // 1.25 scanned against 1.2 ordered gives 0.05 and passes, and 1.35 gives 0.15 and
            // fails. A lighter scan always passes, because only the excess is limited.
            val rounded = (Math.round(diff * 1000.0) / 1000.0)
            return rounded <= MAX_WEIGHT_DIFF
        }

        override fun setManualInput() {
            scanOneItemStorage.setManualInput(true)
            // Resets the fact weight to the same zero text that formatWeight produces for 0.
            scanOneItemStorage.putItemFactWeight("00.000")
        }

        override fun saveWeight(barcode: String) {
            val weight = BarcodeUtils.parseWeight(barcode)
            scanOneItemStorage.putItemFactWeight(formatWeight(weight))
        }

        override fun isWeightItem() =
            currentPackStorage.getItemById(scanOneItemStorage.getItemId())._package == CartItem.Package.WEIGHT

        override fun getName() = scanOneItemStorage.getItemName()

        /**
         * First tries the barcode as scanned, against the barcode list if it has entries or else
         * against the single barcode. Only if that fails does it try once more with one leading
         * '0' removed, so "0123" is also tried as "123".
         */
        override fun isValidBarcode(barcode: String): Boolean {
            val cartItem = currentPackStorage.getItemById(scanOneItemStorage.getItemId())
            if (cartItem.barCodes != null && cartItem.barCodes!!.size > 0) {
                if (handleArrayBarcodes(cartItem, barcode))
                    return true
            } else {
                if (handleOneBarcode(cartItem, barcode))
                    return true
            }
            // retry without a leading zero
            if (barcode.isNotEmpty() && barcode[0] == '0') {
                val barcodeWithoutZero = barcode.substring(1, barcode.length)
                if (cartItem.barCodes != null && cartItem.barCodes!!.size > 0) {
                    if (handleArrayBarcodes(cartItem, barcodeWithoutZero))
                        return true
                } else {
                    if (handleOneBarcode(cartItem, barcodeWithoutZero))
                        return true
                }
            }
            return false
        }


        override fun setSuccessScanResult() {
            scanOneItemStorage.setResult(true)
        }

        /**
         * Pads weights below 10 with a leading zero. For example, 5.5 becomes "05.5", 12.345 stays
         * "12.345" and 0 becomes "00.000".
         */
        private fun formatWeight(weight: Float) = when {
            weight == 0f -> "00.000"
            weight < 10 -> "0$weight"
            else -> weight.toString()
        }

        /**
         * A QUANT item needs an exact match. A WEIGHT item matches when both codes are equal after
         * BarcodeUtils.dropLastSixChars, so codes that differ only in the dropped part still
         * match. Any other package type never matches.
         */
        private fun handleOneBarcode(cartItem: CartItem, barcode: String): Boolean {
            return when {
                cartItem._package == CartItem.Package.QUANT -> cartItem.barCode == barcode
                cartItem._package == CartItem.Package.WEIGHT -> (
                    BarcodeUtils.dropLastSixChars(barcode) ==
                        BarcodeUtils.dropLastSixChars(cartItem.barCode)
                    )
                else -> false
            }
        }

        private fun handleArrayBarcodes(cartItem: CartItem, barcode: String): Boolean {
            return when {
                cartItem._package == CartItem.Package.QUANT ->
                    BarcodeUtils.findInArray(barcode, cartItem.barCodes)
                cartItem._package == CartItem.Package.WEIGHT ->
                    BarcodeUtils.findInArrayWithDropedSixLastChars(
                        BarcodeUtils.dropLastSixChars(barcode),
                        cartItem.barCodes
                    )
                else -> false
            }
        }

        companion object {

            /**
             * The largest allowed excess of scanned weight over ordered weight, in the same unit
             * as CartItem.weight.
             */
            const val MAX_WEIGHT_DIFF = 0.1f
        }
    }
}
