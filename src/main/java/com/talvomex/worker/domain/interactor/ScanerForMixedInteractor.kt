/*
 * Handles the flow for scanning a weighed item that may come in several pieces. Each scan gives
 * one piece weight, and a piece must stay within MAX_WEIGHT_DIFF of the remaining per-piece weight
 * from getMaxWeight. The summed piece weights are checked against the ordered weight. The result
 * is reported through OrdersApi either as a packed product with its weight refinements or as not
 * available with a replacement weight. The ordered weight is read once when Impl is created, so
 * the item id must already be in ScanOneItemStorage at that point.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.ScanOneItemStorage
import com.talvomex.worker.domain.entity.Action
import com.talvomex.worker.domain.entity.MixedProduct
import com.talvomex.worker.domain.entity.PackerAction
import com.talvomex.worker.domain.entity.ReplacementProduct
import com.talvomex.worker.domain.entity.ReplacementsV2
import com.talvomex.worker.utils.BarcodeUtils
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

interface ScanerForMixedInteractor {

    fun getFactWeigth(weightsList: List<String>): Float

    fun sendBiggerWeight(weight: Float): Single<Response<Void>>

    fun isAllowedReplacement(): Boolean

    fun setManualInput()

    fun getItemName(): String

    fun getQty(): Int

    fun isValidBarcode(barcode: String): Boolean

    fun isWeightNotBigger(barcode: String): Boolean

    fun parseWeightForSending(barcode: String): String

    fun sendPackProductAction(weightRefinements: List<Float>): Single<Response<Void>>

    fun getMaxWeight(): Float

    fun isCommonWeightNotBiggerThanInOrder(weightsList: List<String>): Boolean

    class Impl @Inject constructor(
        private val scanOneItemStorage: ScanOneItemStorage,
        private val currentPackStorage: CurrentPackStorage,
        private val ordersApi: OrdersApi
    ) : ScanerForMixedInteractor {

        /**
         * Captured at construction, so later changes to the stored item's weight are not seen by
         * isCommonWeightNotBiggerThanInOrder.
         */
        val weightInOrder: Float = currentPackStorage.getItemById(scanOneItemStorage.getItemId()).weight

        override fun isAllowedReplacement() = currentPackStorage.getNotAvailableAction() == "Replace"

        /**
         * Adds up the weight strings with String.toFloat, which throws NumberFormatException on
         * text that isn't a number; an empty list gives 0.
         */
        override fun getFactWeigth(weightsList: List<String>): Float {
            var fullWeight = 0f
            weightsList.forEach {
                fullWeight += it.toFloat()
            }
            return fullWeight
        }

        override fun sendBiggerWeight(weight: Float): Single<Response<Void>> {
            val replacements = mutableListOf(ReplacementProduct(scanOneItemStorage.getItemId(), weight, 1))
            val notAvailable = Action(
                PackerAction.PRODUCT_NOT_AVAILABLE,
                ReplacementsV2(scanOneItemStorage.getItemId(), replacements)
            )
            return ordersApi
                .action(currentPackStorage.getOrderId(), notAvailable)
                .doOnSuccess {
                    // Only an exact 200 marks the item NOT_AVAILABLE locally.
                    if (it.code() == 200) {
                        currentPackStorage.getItemById(scanOneItemStorage.getItemId()).apply {
                            status = CartItem.Status.NOT_AVAILABLE
                        }.save()
                    }
                }
        }

        override fun isCommonWeightNotBiggerThanInOrder(weightsList: List<String>): Boolean {
            var fullWeight = 0.0f
            weightsList.forEach {
                fullWeight += it.toFloat()
            }
            val diff = fullWeight - weightInOrder
            // Applies the same three-decimal rounding and 0.1 excess limit as the single-item
            // check, but to the sum of all pieces: "0.6" and "0.7" against 1.2 ordered gives 0.1
            // and passes.
            val rounded = (Math.round(diff * 1000.0) / 1000.0)
            return rounded <= MAX_WEIGHT_DIFF
        }

        override fun setManualInput() {
            scanOneItemStorage.setManualInput(true)
            scanOneItemStorage.putItemFactWeight("00.000")
        }

        override fun getItemName() = scanOneItemStorage.getItemName()

        /**
         * Returns the quantity still to pack. An ordered qty of 5 with 2 already packed gives 3,
         * and with none packed gives 5. The qty is truncated to Int first.
         */
        override fun getQty(): Int {
            val item = currentPackStorage.getItemById(scanOneItemStorage.getItemId())
            return if (item.packedQty > 0) item.qty.toInt() - item.packedQty
            else item.qty.toInt()
        }

        /**
         * Unlike the single-item flow, always compares codes shortened by
         * BarcodeUtils.dropLastSixChars, whatever the package type, and never retries without a
         * leading zero.
         */
        override fun isValidBarcode(barcode: String): Boolean {
            val cartItem = currentPackStorage.getItemById(scanOneItemStorage.getItemId())
            if (cartItem.barCodes != null && cartItem.barCodes!!.size > 0) {
                return handleArrayBarcodes(cartItem, barcode)
            }
            return handleOneBarcode(cartItem, barcode)
        }

        override fun isWeightNotBigger(barcode: String): Boolean {
            // Compares one piece against the per-piece maximum rather than the whole order.
            val diff = BarcodeUtils.parseWeight(barcode) - getMaxWeight()
            val rounded = (Math.round(diff * 1000.0) / 1000.0)
            return rounded <= MAX_WEIGHT_DIFF
        }

        override fun parseWeightForSending(barcode: String) = BarcodeUtils.parseWeight(barcode).toString()

        /**
         * Spreads the weight still unpacked over the pieces still to pack. For a PARTIAL_PACKED
         * item with weight 2.0, packedWeight 0.5, qty 5 and packedQty 2, it gives (2.0 − 0.5) / 3
         * = 0.5. Any other status uses the full weight over the remaining count.
         */
        override fun getMaxWeight(): Float = with(currentPackStorage.getItemById(scanOneItemStorage.getItemId())) {
            if (status == CartItem.Status.PARTIAL_PACKED) {
                return (weight - packedWeight) / getQty()
            }
            return weight / getQty()
        }

        /**
         * The item is marked PACKED only when the HTTP response is successful. This
         * differs from sendBiggerWeight, which requires 200.
         */
        override fun sendPackProductAction(weightRefinements: List<Float>): Single<Response<Void>> {
            val assembledProductPayload = Action(PackerAction.PACK_PRODUCT, MixedProduct(scanOneItemStorage.getItemId(), weightRefinements))
            return ordersApi.action(currentPackStorage.getOrderId(), assembledProductPayload)
                .doOnSuccess { if (it.isSuccessful) updateItemStatus(scanOneItemStorage.getItemId()) }
        }

        /**
         * Reloads the item by id rather than reusing an earlier copy, then saves it with status
         * PACKED.
         */
        private fun updateItemStatus(itemId: String) {
            currentPackStorage.getItemById(itemId).apply {
                status = CartItem.Status.PACKED
            }.save()
        }

        private fun handleOneBarcode(cartItem: CartItem, barcode: String): Boolean {
            return BarcodeUtils.dropLastSixChars(barcode) == BarcodeUtils.dropLastSixChars(cartItem.barCode)
        }

        private fun handleArrayBarcodes(cartItem: CartItem, barcode: String): Boolean {
            return BarcodeUtils.findInArrayWithDropedSixLastChars(
                BarcodeUtils.dropLastSixChars(barcode),
                cartItem.barCodes
            )
        }

        companion object {
            const val MAX_WEIGHT_DIFF = 0.1f
        }
    }
}
