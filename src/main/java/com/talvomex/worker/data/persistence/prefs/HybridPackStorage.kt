/*
 * Keeps one set of order details (chain id, packer, shop, recipient, door-level address, statuses,
 * comments, confirm code, ETA, total price and shop/client coordinates) as flat key-value entries
 * through PreferencesManager. Impl maps each field to one fixed key literal. Strings are written
 * with prefs.set and read straight from prefs.customPrefs, while Float fields go through
 * prefs.saveFloat and prefs.getFloat. Each save overwrites the value under its key, so only the
 * latest order's values exist at any time. Within this class, only clearClientAddressDetails
 * resets anything, and it resets only the four address fields.
 */
package com.talvomex.worker.data.persistence.prefs

import com.talvomex.worker.utils.PreferencesManager

/**
 * Callers depend on this contract, so a different backing store can replace Impl without changing
 * them.
 */
interface HybridPackStorage {
    fun saveChainId(chainId: String)
    fun getChainId(): String
    fun savePackerPhotoUrl(url: String)
    fun getPackerPhotoUrl(): String
    fun saveShopName(shopName: String)
    fun getShopName(): String
    fun savePackerName(name: String)
    fun getPackerName(): String
    fun savePackerPhone(phone: String)
    fun getPackerPhone(): String
    fun clearClientAddressDetails()
    fun saveEntrance(entrance: String)
    fun saveFloor(floor: String)
    fun saveApartments(apartments: String)
    fun saveDoorPhone(doorPhone: String)
    fun getEntrance(): String
    fun getFloor(): String
    fun getApartments(): String
    fun getDoorPhone(): String
    fun saveGlobalStatus(globalStatus: String)
    fun getGlobalStatus(): String
    fun saveShopAddress(shopAddress: String)
    fun getShopAddress(): String
    fun saveDeliveryInfo(deliveryInfo: String)
    fun getDeliveryInfo(): String
    fun saveDeliveryStatus(state: String)
    fun getDeliveryStatus(): String
    fun saveRecipientName(name: String)
    fun getRecipientName(): String
    fun saveRecipientPhone(phone: String)
    fun getRecipientPhone(): String
    fun saveDeliveryComment(comment: String)
    fun getDeliveryComment(): String
    fun saveOrderComment(comment: String)
    fun getOrderComment(): String
    fun saveConfirmCode(code: String)
    fun getConfirmCode(): String
    fun saveEta(eta: String)
    fun getEta(): String
    fun saveTotalPrice(totalPrice: Float)
    fun getTotalPrice(): Float
    fun saveLatitudeShop(lat: Float)
    fun saveLongtitudeShop(longtitude: Float)
    fun saveLatitudeClient(lat: Float)
    fun saveLongtitudeClient(longtitude: Float)
    fun getLatitudeShop(): Float
    fun getLongtitudeShop(): Float
    fun getLatitudeClient(): Float
    fun getLongtitudeClient(): Float

    /**
     * Holds no state of its own: every value lives in PreferencesManager. Several Impl instances
     * sharing one manager therefore see the same data.
     */
    class Impl(
        val prefs: PreferencesManager,
    ) : HybridPackStorage {
        /**
         * Each save/get pair must use the identical key literal; changing the text on only one
         * side makes the getter return its default instead of the saved value.
         */
        override fun saveChainId(chainId: String) {
           prefs.set("chain_id", chainId)
        }

        override fun getChainId(): String {
            // Reads bypass the prefs wrapper and go to customPrefs directly. The second argument
            // is the fallback, so a key that was never saved yields "" rather than null.
            return prefs.customPrefs.getString("chain_id", "") as String
        }

        override fun savePackerPhotoUrl(url: String) {
            prefs.set("courier_packer_photo_url", url)
        }

        override fun getPackerPhotoUrl(): String {
            return prefs.customPrefs.getString("courier_packer_photo_url", "") as String
        }

        override fun saveShopName(shopName: String) {
            // The shop name is stored under "hybrid_shop_info", not a key named after the method.
            // Anything else reading this key gets the shop name.
            prefs.set("hybrid_shop_info", shopName)
        }

        override fun getShopName(): String {
            return prefs.customPrefs.getString("hybrid_shop_info", "") as String
        }

        override fun savePackerName(name: String) {
            prefs.set("courier_packer_name", name)
        }

        override fun getPackerName(): String {
            return prefs.customPrefs.getString("courier_packer_name", "") as String
        }

        override fun savePackerPhone(phone: String) {
            prefs.set("courier_packer_phone", phone)
        }

        override fun getPackerPhone(): String {
            return prefs.customPrefs.getString("courier_packer_phone", "") as String
        }

        /**
         * Blanks the four door-level address fields by writing "" rather than removing the keys.
         * Afterwards each getter returns "", just as if nothing had been saved. The four keys are
         * independent, so the order of these calls does not matter.
         */
        override fun clearClientAddressDetails() {
            saveEntrance("")
            saveFloor("")
            saveApartments("")
            saveDoorPhone("")
        }

        override fun saveEntrance(entrance: String) {
            prefs.set("hybrid_entrance", entrance)
        }

        override fun saveFloor(floor: String) {
            prefs.set("hybrid_floor", floor)
        }

        override fun saveApartments(apartments: String) {
            // The key is the singular "hybrid_apartment" even though the method and parameter are
            // plural. Keep it as is so values already stored stay readable.
            prefs.set("hybrid_apartment", apartments)
        }

        override fun saveDoorPhone(doorPhone: String) {
            prefs.set("hybrid_door_phone", doorPhone)
        }

        override fun getEntrance(): String {
            return prefs.customPrefs.getString("hybrid_entrance", "") as String
        }

        override fun getFloor(): String {
            return prefs.customPrefs.getString("hybrid_floor", "") as String
        }

        override fun getApartments(): String {
            return prefs.customPrefs.getString("hybrid_apartment", "") as String
        }

        override fun getDoorPhone(): String {
            return prefs.customPrefs.getString("hybrid_door_phone", "") as String
        }

        override fun saveGlobalStatus(globalStatus: String) {
            prefs.set("hybrid_global_status", globalStatus)
        }

        override fun getGlobalStatus(): String {
            return prefs.customPrefs.getString("hybrid_global_status", "") as String
        }

        override fun saveShopAddress(shopAddress: String) {
            prefs.set("hybrid_shop_address", shopAddress)
        }

        override fun getShopAddress(): String {
            return prefs.customPrefs.getString("hybrid_shop_address", "") as String
        }

        override fun saveDeliveryInfo(deliveryInfo: String) {
            prefs.set("hybrid_delivery_info", deliveryInfo)
        }

        override fun getDeliveryInfo(): String {
            return prefs.customPrefs.getString("hybrid_delivery_info", "") as String
        }

        override fun saveDeliveryStatus(state: String) {
            // The delivery status lives under "hybrid_state", separate from
            // "hybrid_global_status". Saving one never changes the other.
            prefs.set("hybrid_state", state)
        }

        override fun getDeliveryStatus(): String {
            return prefs.customPrefs.getString("hybrid_state", "") as String
        }

        override fun saveRecipientName(name: String) {
            prefs.set("hybrid_client_name", name)
        }

        override fun getRecipientName(): String {
            return prefs.customPrefs.getString("hybrid_client_name", "") as String
        }

        override fun saveRecipientPhone(phone: String) {
            prefs.set("hybrid_client_phone", phone)
        }

        override fun getRecipientPhone(): String {
            return prefs.customPrefs.getString("hybrid_client_phone", "") as String
        }

        override fun saveDeliveryComment(comment: String) {
            // The delivery comment ("hybrid_client_comment") and the order comment
            // ("hybrid_client_order_comment") are distinct keys. Writing one leaves the other
            // untouched.
            prefs.set("hybrid_client_comment", comment)
        }

        override fun getDeliveryComment(): String {
            return prefs.customPrefs.getString("hybrid_client_comment", "") as String
        }

        override fun saveOrderComment(comment: String) {
            prefs.set("hybrid_client_order_comment", comment)
        }

        override fun getOrderComment(): String {
            return prefs.customPrefs.getString("hybrid_client_order_comment", "") as String
        }

        override fun saveConfirmCode(code: String) {
            prefs.set("hybrid_confirm_code", code)
        }

        override fun getConfirmCode(): String {
            return prefs.customPrefs.getString("hybrid_confirm_code", "") as String
        }

        override fun saveEta(eta: String) {
            prefs.set("hybrid_eta", eta)
        }

        override fun getEta(): String {
            return prefs.customPrefs.getString("hybrid_eta", "") as String
        }

        override fun saveTotalPrice(totalPrice: Float) {
            // Numeric fields use the Float-specific calls on both sides. A key written here must
            // be read with getFloat, never with the string path used above.
            prefs.saveFloat("hybrid_total_price", totalPrice)
        }

        override fun getTotalPrice(): Float {
            return prefs.getFloat("hybrid_total_price")
        }

        override fun saveLatitudeShop(lat: Float) {
            // Coordinates are kept as 32-bit Float, which holds about 7 significant digits. For a
            // latitude such as 55.755826, the representable step near 55 is about 3.8e-6 degrees,
            // roughly 0.4 m. Any finer precision passed in by a caller is rounded away.
            prefs.saveFloat("hybrid_lat_shop", lat)
        }

        override fun saveLongtitudeShop(longtitude: Float) {
            prefs.saveFloat("hybrid_long_shop", longtitude)
        }

        override fun saveLatitudeClient(lat: Float) {
            prefs.saveFloat("hybrid_lat_client", lat)
        }

        override fun saveLongtitudeClient(longtitude: Float) {
            prefs.saveFloat("hybrid_long_client", longtitude)
        }

        /**
         * Each coordinate getter reads the same key its matching save method writes
         * ("hybrid_lat_shop", "hybrid_long_shop", "hybrid_lat_client", "hybrid_long_client").
         * Swapping any pair would silently exchange shop and client positions.
         */
        override fun getLatitudeShop(): Float {
            return prefs.getFloat("hybrid_lat_shop")
        }

        override fun getLongtitudeShop(): Float {
            return prefs.getFloat("hybrid_long_shop")
        }

        override fun getLatitudeClient(): Float {
            return prefs.getFloat("hybrid_lat_client")
        }

        /**
         * Returns whatever prefs.getFloat yields for a key that was never saved. Callers cannot
         * tell an unset coordinate from a stored one equal to that fallback.
         */
        override fun getLongtitudeClient(): Float {
            return prefs.getFloat("hybrid_long_client")
        }
    }
}
