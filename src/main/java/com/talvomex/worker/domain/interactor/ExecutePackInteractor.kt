/*
 * Drives the packing of one order: it reads the current order's ids, items and comments from local
 * storages, sends packer actions to the orders API, and updates and saves the matching cart items
 * afterwards. Getters read storage each time they are accessed. Methods returning Single do
 * nothing until subscribed, and any local status change runs inside doOnSuccess. So an item is
 * only marked packed or not available after the request completes. waitingRepacementItems replaces
 * the stored pack items with the server's list, which changes what packItems and isAllItemsPacked
 * return afterwards.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.HybridPackStorage
import com.talvomex.worker.data.persistence.prefs.ReplacementStorage
import com.talvomex.worker.data.persistence.prefs.ScanAllItemsStorage
import com.talvomex.worker.data.persistence.prefs.ScanOneItemStorage
import com.talvomex.worker.data.persistence.prefs.SendInfoDao
import com.talvomex.worker.data.repository.OrderDetailsRepository
import com.talvomex.worker.domain.entity.Action
import com.talvomex.worker.domain.entity.ItemPropertyRV
import com.talvomex.worker.domain.entity.MixedProduct
import com.talvomex.worker.domain.entity.Original
import com.talvomex.worker.domain.entity.PackProduct
import com.talvomex.worker.domain.entity.PackWeightProduct
import com.talvomex.worker.domain.entity.PackerAction
import com.talvomex.worker.domain.entity.ReplacementProduct
import com.talvomex.worker.domain.entity.ReplacementsV2
import com.talvomex.worker.domain.mapper.ArrivalTimeMapper

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

interface ExecutePackInteractor {

    fun updateItemStatus(cartItem: CartItem, status: CartItem.Status)

    fun sendNotComplectAction(qty: Int, cartItem: CartItem): Single<Response<Void>>

    fun getProductDetails(productId: String): Single<List<ItemPropertyRV>>

    fun getItemsByQuery(query: String): Single<MutableList<CartItem>>

    fun sendPackProductAction(productId: String, packerAction: PackerAction): Single<Response<Void>>

    fun sendMixedPackProductAction(productId: String, weightRefinements: MutableList<Float>): Single<Response<Void>>

    fun sendPackWeightProductAction(productId: String, weight: Float): Single<Response<Void>>

    fun sendBiggerWeightForMixedItems(productId: String, weightRefinements: MutableList<Float>): Single<Response<Void>>

    fun sendBiggerWeightForWeightItem(productId: String, weight: Float): Single<Response<Void>>

    fun putScanOneItem(productId: String, name: String, barCode: String)

    fun putReplaceProductId(productId: String)

    fun printSendsInfo()

    val currentOrderNumber: String

    val isAllItemsPacked: Boolean

    val packItems: MutableList<CartItem>

    val allItems: MutableList<CartItem>

    val removedItems: MutableList<CartItem>

    val isAllowedReplacement: Boolean

    val countReplacementItems: Int

    val waitingRepacementItems: Single<MutableList<CartItem>>

    val notAvailableAction: String

    val arrivalTime: String

    val scanedOneItemId: String

    val isSuccessScanOneItem: Boolean

    val isManualInput: Boolean

    val scanedFactWeight: String

    val scanedAllItemsBarcode: String

    val orderId: String

    val orderComment: String

    val deliveryComment: String

    class Impl @Inject constructor(
            private val scanAllItemsStorage: ScanAllItemsStorage,
            private val scanOneItemStorage: ScanOneItemStorage,
            private val currentPackStorage: CurrentPackStorage,
            private val replacementStorage: ReplacementStorage,
            private val ordersApi: OrdersApi,
            private val sendInfoDao: SendInfoDao,
            private val orderDetailsRepository: OrderDetailsRepository,
            private val hybridPackStorage: HybridPackStorage,
            private val arrivalTimeMapper: ArrivalTimeMapper
    ) : ExecutePackInteractor {

        override val orderId: String
            get() = currentPackStorage.getOrderId()

        /**
         * Yields the stored comment when it is non-empty and an empty string otherwise, so the
         * result equals the stored value in both cases. On the non-empty path the storage is read
         * twice.
         */
        override val orderComment: String
            get() = if (hybridPackStorage.getOrderComment().isNotEmpty()) hybridPackStorage.getOrderComment() else ""

        override val deliveryComment: String
            get() = if (hybridPackStorage.getDeliveryComment().isNotEmpty()) hybridPackStorage.getDeliveryComment() else ""

        override val scanedAllItemsBarcode: String
            get() = scanAllItemsStorage.getScannedItemCode()

        override val scanedFactWeight: String
            get() = scanOneItemStorage.getItemFactWeight()

        /**
         * The shop group id is read from the current pack storage at call time, not at
         * subscription.
         */
        override fun getProductDetails(productId: String): Single<List<ItemPropertyRV>> {
            return ordersApi.getProductDetails(currentPackStorage.getShopGroupId(), productId)
                    .map {
                        // Flattens the response's original product into one list: the original
                        // first, then its properties.
                        toItemPropertyRV(it.original)
                    }
        }

        override fun getItemsByQuery(query: String): Single<MutableList<CartItem>> {
            // The filter runs when the Single is subscribed, not when this method is called. The
            // match is case-insensitive on name or sku, so query "mil" matches a name "Milk" and a
            // sku "MIL-01". An empty query matches every item. Results are sorted by name.
            return Single.create { emitter ->
                val sorted = currentPackStorage.getAllItems()
                        .filter { it.name.contains(query, true) || it.sku.contains(query, true) }
                        .sortedBy { it.name }
                        .toMutableList()
                emitter.onSuccess(sorted)
            }
        }

        override fun printSendsInfo() {}

        override val scanedOneItemId: String
            get() = scanOneItemStorage.getItemId()

        override val isSuccessScanOneItem: Boolean
            get() = scanOneItemStorage.isSuccessResult()

        override val isManualInput: Boolean
            get() = scanOneItemStorage.isManualInput()

        override fun updateItemStatus(cartItem: CartItem, status: CartItem.Status) {
            cartItem.status = status
            // Stamps wall-clock milliseconds so the saved row carries the time of this status
            // change.
            cartItem.packingTime = System.currentTimeMillis()
            cartItem.save()
        }

        override val arrivalTime: String
            get() {
                val shortDeliveryInfo = currentPackStorage.getDeliveryInfo()
                return arrivalTimeMapper.getArrivalTime(shortDeliveryInfo)
            }

        override fun sendBiggerWeightForWeightItem(productId: String, weight: Float): Single<Response<Void>> {

            // The same product is listed as its own single replacement, with the given weight and
            // quantity 1.
            val replacementProducts: MutableList<ReplacementProduct> = mutableListOf(
                    ReplacementProduct(productId, weight, 1)
            )

            val action = Action(PackerAction.PRODUCT_NOT_AVAILABLE,
                    ReplacementsV2(
                            productId = productId,
                            replacements = replacementProducts
                    ))
            return ordersApi.action(currentPackStorage.getOrderId(), action).doOnSuccess {
                // The status code is checked here because a completed response reaches doOnSuccess
                // whatever its HTTP status. Only a 200 marks the local item NOT_AVAILABLE.
                if (it.code() == 200) {
                    val item = currentPackStorage.getItemById(productId)
                    item.status = CartItem.Status.NOT_AVAILABLE
                    item.save()
                }
            }
        }

        override fun sendBiggerWeightForMixedItems(productId: String, weightRefinements: MutableList<Float>): Single<Response<Void>> {

            // Sums the refinements, so [0.4, 0.35] becomes a total of 0.75. An empty list gives 0.
            val totalWeight = weightRefinements.sum()
            val replacementProducts: MutableList<ReplacementProduct> = mutableListOf(
                    ReplacementProduct(productId, totalWeight, 1)
            )

            val action = Action(PackerAction.PRODUCT_NOT_AVAILABLE,
                                ReplacementsV2(
                                        productId = productId,
                                        replacements = replacementProducts
                                ))
            return ordersApi.action(currentPackStorage.getOrderId(), action).doOnSuccess {
                // As in sendBiggerWeightForWeightItem, only a 200 response changes the local item.
                if (it.code() == 200) {
                    val item = currentPackStorage.getItemById(productId)
                    item.status = CartItem.Status.NOT_AVAILABLE
                    item.save()
                }
            }
        }

        override val packItems: MutableList<CartItem>
            get() = currentPackStorage.getPackItems()

        override val allItems: MutableList<CartItem>
            get() = currentPackStorage.getAllItems().sortedBy { it.name }.toMutableList()

        override val isAllItemsPacked: Boolean
            get() = currentPackStorage.getPackItems().all {
                it.status == CartItem.Status.PACKED
            }

        override fun sendPackProductAction(productId: String, packerAction: PackerAction): Single<Response<Void>> {

            // No quantity is sent and no local item is updated, so the caller must change the
            // status itself.
            val action = Action(packerAction, PackProduct(productId, null))
            return ordersApi.action(currentPackStorage.getOrderId(), action)
        }

        override fun sendNotComplectAction(qty: Int, cartItem: CartItem): Single<Response<Void>> {

            val action = Action(PackerAction.PACK_PRODUCT, PackProduct(cartItem.id, qty))
            // Unlike the bigger-weight calls, this marks the item PACKED for any response
            // delivered to onSuccess, without checking the status code. The item is reloaded by id
            // rather than using the passed instance.
            return ordersApi.action(currentPackStorage.getOrderId(), action).doOnSuccess {
                val item = currentPackStorage.getItemById(cartItem.id)
                updateItemStatus(item, CartItem.Status.PACKED)
            }
        }

        override fun sendMixedPackProductAction(productId: String, weightRefinements: MutableList<Float>): Single<Response<Void>> {

            // The refinements are sent as given, not summed. This contrasts with
            // sendBiggerWeightForMixedItems.
            val action = Action(PackerAction.PACK_PRODUCT, MixedProduct(productId, weightRefinements))
            return ordersApi.action(currentPackStorage.getOrderId(), action).doOnSuccess {
                val item = currentPackStorage.getItemById(productId)
                updateItemStatus(item, CartItem.Status.PACKED)
            }
        }

        override fun sendPackWeightProductAction(productId: String, weight: Float): Single<Response<Void>> {

            val action = Action(PackerAction.PACK_PRODUCT, PackWeightProduct(productId, weight))
            // The local item status is left unchanged here.
            return ordersApi.action(currentPackStorage.getOrderId(), action)
        }

        override fun putReplaceProductId(productId: String) {
            replacementStorage.putProductId(productId)
        }

        override fun putScanOneItem(productId: String, name: String, barCode: String) {
            scanOneItemStorage.putItemId(productId)
            scanOneItemStorage.putItemName(name)
            scanOneItemStorage.putItemBarcode(barCode)
        }

        override val currentOrderNumber: String
            get() = currentPackStorage.getOrderNumber()

        override val isAllowedReplacement: Boolean
            get() = currentPackStorage.getNotAvailableAction() == "Replace"

        override val countReplacementItems: Int
            get() {
                var counter = 0
                // Counts NOT_AVAILABLE items among all stored items, not only the pack items.
                currentPackStorage.getAllItems().forEach {
                    if (it.status == CartItem.Status.NOT_AVAILABLE) counter++
                }
                return counter
            }

        override val waitingRepacementItems: Single<MutableList<CartItem>>
            get() = orderDetailsRepository.getOrderDetails(currentPackStorage.getOrderId())
                    .map {
                        // Clearing before saving makes the server's item list replace, rather than
                        // merge with, the stored pack items. Only items that are NOT_AVAILABLE are
                        // then emitted.
                        currentPackStorage.clearPackItems()
                        currentPackStorage.savePackItems(it.items)
                        it.items.filter { it.status == CartItem.Status.NOT_AVAILABLE }.toMutableList()
                    }

        override val notAvailableAction: String
            get() = currentPackStorage.getNotAvailableAction()

        private fun toItemPropertyRV(original: Original): MutableList<ItemPropertyRV> {
            // The list is typed as ItemPropertyRV so that the Original and its properties can
            // share one list, with the Original at index 0.
            val resultList: MutableList<ItemPropertyRV> = ArrayList()
            resultList.add(original)
            resultList.addAll(original.properties)
            return resultList
        }

        override val removedItems: MutableList<CartItem>
            get() {
                // Keeps the storage order, unlike allItems, which sorts by name.
                return currentPackStorage.getAllItems()
                        .filter { it.status == CartItem.Status.REMOVED }
                        .toMutableList()
            }

    }

}
