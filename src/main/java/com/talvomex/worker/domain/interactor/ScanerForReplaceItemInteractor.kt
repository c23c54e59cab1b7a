/*
 * Runs the replacement flow for one product of the current order. Almost every method looks up the
 * original item through the product id held in ReplacementStorage, so that id must be set before
 * any call. The methods fetch a candidate by barcode with fallback retries, then send either the
 * candidate list or an empty list as a PRODUCT_NOT_AVAILABLE action. After a 200 reply they mark
 * the local item NOT_AVAILABLE or REMOVED. Replacement reasons are read from and saved to
 * ReplacementStorage on the io scheduler.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.data.persistence.db.CartItem.Package.MIXED
import com.talvomex.worker.data.persistence.db.CartItem.Package.QUANT
import com.talvomex.worker.data.persistence.db.CartItem.Package.WEIGHT
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.ReplacementStorage
import com.talvomex.worker.domain.entity.Action
import com.talvomex.worker.domain.entity.PackerAction.PRODUCT_NOT_AVAILABLE
import com.talvomex.worker.domain.entity.ReplacementItem
import com.talvomex.worker.domain.entity.ReplacementProduct
import com.talvomex.worker.domain.entity.ReplacementReason
import com.talvomex.worker.domain.entity.ReplacementReasons
import com.talvomex.worker.domain.entity.ReplacementsV2
import com.talvomex.worker.utils.BarcodeUtils

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException
import retrofit2.Response

interface ScanerForReplaceItemInteractor {
    fun removeItem(reason: String, comment: String? = null): Single<Response<Void>>
    fun getOriginalProduct(): CartItem
    fun getOriginQty() : Int
    fun getQtyForReplace() : Int
    fun getItemForReplace(originalBarCode: String): Single<ReplacementItem>
    fun getOriginWeight(): Float
    fun getItemType(): String
    fun getMaxPrice(): String
    fun getPointsPrice(): Float
    fun isPriceNotBigger(price: Float): Boolean
    fun isProductExistInOrder(replacementItemId: String): Boolean
    fun isProductWithPayPoints(): Boolean

    @Deprecated("Использовалось для замен из каталога")
    fun isReplaceOnWeightProduct() : Boolean

    @Deprecated("Использовалось для замен из каталога")
    fun isReplaceOnMixedProduct() : Boolean
    fun sendReplacementVariants(replacementsList: List<ReplacementProduct>, reason: String, comment: String?): Single<Response<Void>>
    fun getReplacementsRecommendations(): Single<List<String>>
    fun getReplacementReasons(): Single<ReplacementReasons>
    fun saveReplacementReasons(reason: ReplacementReasons): Single<ReplacementReasons>

    class Impl @Inject constructor(
        private val currentPackStorage: CurrentPackStorage,
        private val replacementStorage: ReplacementStorage,
        private val ordersApi: OrdersApi
    ) : ScanerForReplaceItemInteractor {

        // The !! throws NullPointerException when no item exists for the stored id. The next two
        // methods behave the same way.
        override fun getPointsPrice(): Float {
            return currentPackStorage.getItemById(replacementStorage.getProductId())!!.pointsPrice
        }

        // The price may equal the points price: with 100 points, a price of 100 gives true and 101
        // gives false.
        override fun isPriceNotBigger(price: Float): Boolean {
            return currentPackStorage.getItemById(replacementStorage.getProductId())!!.pointsPrice >= price
        }

        override fun isProductWithPayPoints(): Boolean {
            return currentPackStorage.getItemById(replacementStorage.getProductId())!!.pointsPrice > 0
        }

        // Turns a quantity of 0 into 1, so 0 gives 1 and 3 gives 3.
        override fun getQtyForReplace(): Int {
            return if (getOriginQty() == 0) 1
            else getOriginQty()
        }

        override fun getOriginalProduct(): CartItem {
            return currentPackStorage.getItemById(replacementStorage.getProductId())
        }

        override fun getOriginWeight(): Float {
            return currentPackStorage.getItemById(replacementStorage.getProductId()).weight
        }

        override fun getOriginQty(): Int {
            return currentPackStorage.getItemById(replacementStorage.getProductId()).qty.toInt()
        }

        override fun getItemType(): String {
            val item = currentPackStorage.getItemById(replacementStorage.getProductId())
            // Known package types map to Russian display labels. Any other value shows its
            // toString text.
            return when (item._package) {
                QUANT -> "Штучный"
                MIXED -> "Смешанный"
                WEIGHT -> "Весовой"
                else -> item._package.toString()
            }
        }

        override fun getMaxPrice(): String {
            return currentPackStorage.getItemById(replacementStorage.getProductId()).price.toString()
        }

        override fun isReplaceOnWeightProduct(): Boolean {
            return currentPackStorage.getItemById(replacementStorage.getProductId())._package == WEIGHT
        }

        override fun isReplaceOnMixedProduct(): Boolean {
            return currentPackStorage.getItemById(replacementStorage.getProductId())._package == MIXED
        }

        override fun getItemForReplace(originalBarCode: String): Single<ReplacementItem> {

            // The barcode goes through BarcodeUtils.replaceLastSixCharWithCRC when the original
            // item is weight or mixed, or when the scanned code starts with '2'. Otherwise it is
            // sent unchanged.
            val barCode =
                if (!isWeightOrMixedProduct() && !isSometingHavingWeight(originalBarCode)) originalBarCode
                else BarcodeUtils.replaceLastSixCharWithCRC(originalBarCode)
            val orderId = currentPackStorage.getOrderId()
            val productId = replacementStorage.getProductId()

            return ordersApi.replace(orderId, productId, barCode)
                .onErrorResumeNext { t: Throwable ->
                    when (t) {
                        is HttpException -> {
                            // A 404 for the prepared barcode is retried once with the barcode
                            // exactly as scanned. Any other error, HTTP or not, is rethrown.
                            if (t.code() == 404) {
                                ordersApi.replace(
                                    orderId,
                                    itemId = productId,
                                    barCode = originalBarCode
                                )
                            } else {
                                throw t
                            }
                        }
                        else -> throw t
                    }
                }
                .onErrorResumeNext { t: Throwable ->
                    when (t) {
                        is HttpException -> {
                            // This handler also sees errors from the first retry. A 404 from a
                            // code that starts with '0' gets one more try with that zero removed,
                            // so "0460…" is sent as "460…". Every other error reaches the
                            // subscriber.
                            if (t.code() == 404 && originalBarCode[0]=='0') {
                                ordersApi.replace(
                                    orderId,
                                    itemId = productId,
                                    barCode = originalBarCode.substring(1, originalBarCode.length)
                                )
                            } else {
                                throw t
                            }
                        }
                        else -> throw t
                    }
                }
                .map {
                    // этот блок нужен для парсинга не стандартного ШК вессового товара
                    if (!isWeightOrMixedProduct() && !isSometingHavingWeight(originalBarCode)) {
                        // Plain barcodes keep the server item and only set existInOrder on it.
                        it.apply { existInOrder = isProductExistInOrder(id.productId) }
                    } else {
                        // Weight barcodes get a rebuilt item with qty 1. Its weight comes from the
                        // scanned code, and the server's weight is used only when parsing gives 0.
                        val weight = BarcodeUtils.parseWeight(originalBarCode)
                        ReplacementItem(
                            id = it.id,
                            name = it.name,
                            pic = it.pic,
                            price = it.price,
                            weight = if (weight == 0f) it.weight else weight,
                            volume = it.volume,
                            qty = 1,
                            existInOrder = isProductExistInOrder(it.id.productId),
                            _package = it._package
                        )
                    }
                }
        }

        // The server receives the replacement list together with the reason and comment. The local
        // item is marked NOT_AVAILABLE only after a 200 reply.
        override fun sendReplacementVariants(replacementsList: List<ReplacementProduct>, reason: String, comment: String?): Single<Response<Void>> {
            val productId = replacementStorage.getProductId()
            val action = Action(
                PRODUCT_NOT_AVAILABLE,
                ReplacementsV2(productId, replacementsList, ReplacementReason(reason, comment))
            )
            return ordersApi.action(currentPackStorage.getOrderId(), action)
                    .doOnSuccess { t: Response<Void> ->
                        if (t.code() == 200) updateItemStatusNotAvailable()
                    }
        }

        // Sends the same action type as sendReplacementVariants, but with an empty list. After a
        // 200 reply the local item becomes REMOVED.
        override fun removeItem(reason: String, comment: String?): Single<Response<Void>> {
            val action = Action(
                PRODUCT_NOT_AVAILABLE,
                ReplacementsV2(
                    replacementStorage.getProductId(),
                    emptyList<ReplacementProduct>(), ReplacementReason(reason, comment)
                )
            )
            return ordersApi.action(currentPackStorage.getOrderId(), action)
                .doOnSuccess { t: Response<Void> ->
                    if (t.code() == 200) updateItemStatusRemoved()
                }
        }

        // Does a linear scan of every item in the current pack, returning on the first id match.
        override fun isProductExistInOrder(replacementItemId: String): Boolean {
            currentPackStorage.getAllItems().forEach {
                if (it.id == replacementItemId) {
                    return true
                }
            }
            return false
        }

        // The server is queried per shop and original product, and only the recommendations field
        // is passed on.
        override fun getReplacementsRecommendations(): Single<List<String>> {
            return ordersApi.getReplacementsRecommendations(currentPackStorage.getShopId(), replacementStorage.getProductId())
                .map { it.recommendations }
        }

        // subscribeOn moves the storage read off the subscribing thread. saveReplacementReasons
        // does the same for writes.
        override fun getReplacementReasons(): Single<ReplacementReasons> {
            return replacementStorage.getReplacementReasons().subscribeOn(Schedulers.io())
        }

        override fun saveReplacementReasons(reason: ReplacementReasons): Single<ReplacementReasons> {
            return replacementStorage.saveReplacementReasons(reason).subscribeOn(Schedulers.io())
        }

        // Runs inside doOnSuccess, so it executes on whatever thread the response arrives on.
        // save() persists the change.
        private fun updateItemStatusNotAvailable() {
            currentPackStorage.getItemById(replacementStorage.getProductId()).apply {
                status = CartItem.Status.NOT_AVAILABLE
                save()
            }
        }

        private fun updateItemStatusRemoved() {
            currentPackStorage.getItemById(replacementStorage.getProductId()).apply {
                status = CartItem.Status.REMOVED
                save()
            }
        }

        private fun isWeightOrMixedProduct(): Boolean {
            val item = currentPackStorage.getItemById(replacementStorage.getProductId())
            return item._package == WEIGHT || item._package == MIXED
        }

        // Only the first character is checked: "2…" counts as weight, while an empty string never
        // does.
        private fun isSometingHavingWeight(originalBarCode: String): Boolean {
            return if (originalBarCode.isNotEmpty())
                originalBarCode[0] == '2'
            else false
        }
    }
}
