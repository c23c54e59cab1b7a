/*
 * Holds the state of the order currently being packed, split across two stores. Single values such
 * as shop, order id and number, price, packing status, flags, arrival time and delivery info go
 * into key-value preferences through PreferencesManager. Cart items and their replacement options
 * go into DBFlow tables. Callers work only through the CurrentPackStorage interface, and Impl is
 * the implementation given here. Items must be saved with savePackItems before getItemById can
 * find them, and each saveReplacementCartItems call rebuilds the whole replacement table.
 */
package com.talvomex.worker.data.persistence.prefs

import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.data.persistence.db.CartItem_Table
import com.talvomex.worker.data.persistence.db.ReplaceCartItem
import com.talvomex.worker.domain.entity.PackingStatus
import com.talvomex.worker.domain.entity.ShortDeliveryInfo
import com.talvomex.worker.utils.PreferencesManager
import com.google.gson.Gson
import com.raizlabs.android.dbflow.sql.language.Delete
import com.raizlabs.android.dbflow.sql.language.SQLite

/**
 * Interface for storage of current order data
 */

interface CurrentPackStorage {

    /**
     * The samples are stored as one string list under the key sampling_list, and getSamplesList
     * reads back the same key.
     */
    fun saveSamplesList(samples: List<String>)
    fun getSamplesList(): MutableList<String>

    fun setAgentScheme(isAgentSheme: Boolean)
    fun isAgentSheme(): Boolean

    fun saveShopId(shopId: String)
    fun getShopId(): String
    fun saveLoyaltyCardValue(value: String)
    fun getLoyaltyCardValue(): String
    fun getOrderSequenceNumber(): Int
    fun saveOrderSequenceNumber(orderSequenceNumber: Int)
    fun saveOrderId(id: String)
    fun getOrderId(): String
    fun saveOrderNumber(id: String)

    fun saveShopGroupId(shopGroupId: String)
    fun getShopGroupId(): String

    fun getOrderNumber(): String

    fun savePrice(price: Float)
    fun getPrice(): Float

    //Cart items
    fun savePackItems(items: List<CartItem>)
    fun getPackItems(): MutableList<CartItem>
    fun clearPackItems()
    fun getItemById(id: String): CartItem

    fun updateItemById(id: String)

    fun savePackingStatus(status: PackingStatus)
    fun getPackingStatus(): String

    fun saveNotAvailableAction(notAvailableAction: String)
    fun getNotAvailableAction(): String

    fun getAllItems(): MutableList<CartItem>
    fun getWaitingReplacementItems(): MutableList<CartItem>

    fun saveReplacementCartItems(cartItems: List<CartItem>)
    fun getReplacementCartItems(): MutableList<ReplaceCartItem>

    fun saveArrivalTime(arrivalTime: String)
    fun getArrivalTime(): String

    fun saveDeliveryInfo(deliveryInfo: ShortDeliveryInfo)
    fun getDeliveryInfo(): ShortDeliveryInfo

    /**
     * Scalar values go through prefs and rows go through DBFlow's static API, so gson is used only
     * to turn delivery info to and from JSON.
     */
    class Impl(
        val prefs: PreferencesManager,
        val gson: Gson
    ) : CurrentPackStorage {

        override fun saveSamplesList(samples: List<String>) {
            prefs.saveStringList("sampling_list", samples)
        }

        override fun getSamplesList(): MutableList<String> =
            prefs.getStringList("sampling_list")

        override fun setAgentScheme(isAgentSheme: Boolean) {
            prefs.saveBoolean("is_agent_sheme", isAgentSheme)
        }

        override fun isAgentSheme(): Boolean = prefs.getBoolean("is_agent_sheme")

        override fun saveShopId(shopId: String) {
            prefs.set("current_shop_id", shopId)
        }

        /**
         * Reads customPrefs directly with an empty-string default, so a shop that was never saved
         * comes back as "" rather than null. The key must match the one in saveShopId.
         */
        override fun getShopId(): String =
            prefs.customPrefs.getString("current_shop_id", "") as String

        override fun saveLoyaltyCardValue(value: String) {
            prefs.set("loyalty_card_value", value)
        }

        override fun getLoyaltyCardValue(): String =
                prefs.customPrefs.getString("loyalty_card_value", "") as String

        override fun getOrderSequenceNumber(): Int =
            prefs.getInt("current_order_sequence_number")

        override fun saveOrderSequenceNumber(orderSequenceNumber: Int) {
            prefs.saveInt("current_order_sequence_number", orderSequenceNumber)
        }

        override fun saveOrderId(id: String) {
            prefs.set("current_order_id", id)
        }

        override fun getOrderId(): String =
            prefs.customPrefs.getString("current_order_id", "") as String

        /**
         * Despite the parameter name, the value is stored as the order number under the key that
         * getOrderNumber reads.
         */
        override fun saveOrderNumber(id: String) {
            prefs.set("current_pack_order_number", id)
        }

        override fun saveShopGroupId(shopGroupId: String) {
            prefs.set("current_pack_shop_group_id", shopGroupId)
        }

        override fun getShopGroupId(): String =
            prefs.customPrefs.getString("current_pack_shop_group_id", "") as String

        override fun getOrderNumber(): String =
            prefs.customPrefs.getString("current_pack_order_number", "") as String

        override fun savePrice(price: Float) {
            prefs.saveFloat("current_pack_price", price)
        }

        override fun getPrice(): Float = prefs.getFloat("current_pack_price")

        /**
         * Each item is saved one row at a time. Rows that are not in the list stay in the table,
         * so call clearPackItems first to replace the cart.
         */
        override fun savePackItems(items: List<CartItem>) {
            items.forEach {
                it.save()
            }
        }

        /**
         * The chained conditions form status = NEW OR PACKED OR NOT_AVAILABLE OR PARTIAL_PACKED. A
         * row with any other status is left out here but still appears in getAllItems.
         */
        override fun getPackItems(): MutableList<CartItem> {
            return SQLite.select()
                .from(CartItem::class.java)
                .where(CartItem_Table.status.eq(CartItem.Status.NEW))
                .or(CartItem_Table.status.eq(CartItem.Status.PACKED))
                .or(CartItem_Table.status.eq(CartItem.Status.NOT_AVAILABLE))
                .or(CartItem_Table.status.eq(CartItem.Status.PARTIAL_PACKED))
                .queryList()
        }

        /**
         * Removes every CartItem row. ReplaceCartItem rows and all preference values are left as
         * they are.
         */
        override fun clearPackItems() {
            Delete.table(CartItem::class.java)
        }

        /**
         * querySingle yields null when no row has this id, and the !! then throws a
         * NullPointerException instead of returning.
         */
        override fun getItemById(id: String): CartItem {
            return SQLite.select()
                .from(CartItem::class.java)
                .where(CartItem_Table.id.eq(id))
                .querySingle()!!
        }

        override fun updateItemById(id: String) {
        }

        /**
         * The status is stored as its toString text, and getPackingStatus returns that string, not
         * a PackingStatus value.
         */
        override fun savePackingStatus(status: PackingStatus) {
            prefs.set("current_pack_order_status", status.toString())
        }

        override fun getPackingStatus(): String =
            prefs.customPrefs.getString("current_pack_order_status", "") as String

        override fun saveNotAvailableAction(notAvailableAction: String) {
            prefs.set("current_pack_not_available_act_pref", notAvailableAction)
        }

        override fun getNotAvailableAction(): String =
            prefs.customPrefs.getString("current_pack_not_available_act_pref", "") as String

        override fun getAllItems(): MutableList<CartItem> {
            return SQLite.select()
                .from(CartItem::class.java)
                .queryList()
        }

        /**
         * Returns only NOT_AVAILABLE rows, a subset of what getPackItems returns.
         */
        override fun getWaitingReplacementItems(): MutableList<CartItem> {
            return SQLite.select()
                .from(CartItem::class.java)
                .where(CartItem_Table.status.eq(CartItem.Status.NOT_AVAILABLE))
                .queryList()
        }

        override fun saveReplacementCartItems(cartItems: List<CartItem>) {
            // All existing replacement rows are deleted first, so replacements of cart items left
            // out of this list are lost.
            Delete.table(ReplaceCartItem::class.java)
            cartItems.forEach { cartItem ->
                val id = cartItem.id
                // A cart item with a null replacements list is skipped without adding any rows.
                cartItem.replacements?.forEach { replacement ->
                    replacement.searchId = id + replacement.id
                    // Links each replacement row back to the id of the cart item it belongs to.
                    replacement.replacementId = id
                    replacement.save()
                }
            }
        }

        override fun getReplacementCartItems(): MutableList<ReplaceCartItem> {
            return SQLite.select()
                .from(ReplaceCartItem::class.java)
                .queryList()
        }

        override fun saveArrivalTime(arrivalTime: String) {
            prefs.set("current_pack_arrival_time", arrivalTime)
        }

        override fun getArrivalTime(): String = prefs.customPrefs
            .getString("current_pack_arrival_time", "") as String

        override fun saveDeliveryInfo(deliveryInfo: ShortDeliveryInfo) {
            // The object is serialized with Gson and kept as one JSON string under the key
            // delivery_info.
            val deliveryInfoJson = gson.toJson(deliveryInfo)
            prefs.set("delivery_info", deliveryInfoJson)
        }

        override fun getDeliveryInfo(): ShortDeliveryInfo {
            val deliveryInfoJson: String = prefs.customPrefs
                .getString("delivery_info", "") as String
            // Parses whatever JSON saveDeliveryInfo last stored, so saveDeliveryInfo needs to have
            // run before this is called.
            return gson.fromJson(deliveryInfoJson, ShortDeliveryInfo::class.java)
        }
    }

}
