/*
 * Stores the courier's current check-in session as key-value entries through PreferencesManager:
 * shop group, cluster id and name, shop id, name and address, check-in flags for cluster and shop,
 * and an online flag. Each setter in Impl writes one fixed key, and the matching getter reads that
 * same key back. String getters fall back to an empty default, while boolean getters defer to
 * PreferencesManager. clear writes defaults to all nine keys at once.
 */
package com.talvomex.worker.data.persistence.prefs

import com.talvomex.worker.utils.PreferencesManager

import javax.inject.Inject

interface CheckinStorage {
    //== save
    fun saveCheckinShopGroupId(shopGroupId: String)
    fun saveCheckinClusterId(clusterId: String)
    fun saveClusterName(clusterName: String)

    fun setCheckinClusterState(checkIn: Boolean)
    fun setCourierOnline(isOnline: Boolean)
    fun saveShopName(name: String)
    fun saveShopAddress(address: String)
    fun setCheckinShopState(checkIn: Boolean)
    fun setCheckinShopId(shopId: String)
    fun clear()

    //== get
    val checkinedShopGroupId: String

    val checkinedClusteId: String
    val clusterName: String

    val isCheckinedCluster: Boolean
    val isCourierOnline: Boolean
    val shopName: String
    val shopAddress: String
    val isCheckinedShop: Boolean
    val checkinedShopId: String

    /**
     * The same literal key appears in the setter, the getter and clear for each value, so a
     * spelling change in one place leaves the others pointing at a different entry.
     */
    class Impl @Inject constructor(
        val prefs: PreferencesManager
    ) : CheckinStorage {

        //== save
        override fun saveCheckinShopGroupId(shopGroupId: String) {
            prefs.set("shop_group_id", shopGroupId)
        }

        override fun saveCheckinClusterId(clusterId: String) {
            // The "chekined_" spelling is shared with the getter and clear, and renaming it would
            // strand values already stored under the old key.
            prefs.set("chekined_cluster_id", clusterId)
        }

        override fun saveClusterName(clusterName: String) {
            prefs.set("chekined_cluster_name", clusterName)
        }

        override fun setCheckinClusterState(checkIn: Boolean) {
            // Cluster check-in and shop check-in use separate keys ("chekin_cluster_state" versus
            // "chekin_state"), so one can be true while the other is false.
            prefs.saveBoolean("chekin_cluster_state", checkIn)
        }

        override fun setCourierOnline(isOnline: Boolean) {
            prefs.saveBoolean("courier_is_online", isOnline)
        }

        override fun saveShopName(name: String) {
            prefs.set("chekined_shop_name", name)
        }

        override fun saveShopAddress(address: String) {
            prefs.set("chekined_shop_address", address)
        }

        override fun setCheckinShopState(checkIn: Boolean) {
            prefs.saveBoolean("chekin_state", checkIn)
        }

        override fun setCheckinShopId(shopId: String) {
            prefs.set("chekined_shop_id", shopId)
        }

        /**
         * Overwrites entries rather than removing them: booleans become false, and strings get the
         * same default their getters pass, so they read as if never saved.
         */
        override fun clear() {
            prefs.saveBoolean("chekin_state", false)
            prefs.saveBoolean("chekin_cluster_state", false)
            prefs.saveBoolean("courier_is_online", false)
            prefs.set("chekined_shop_id", "")
            prefs.set("chekined_shop_name", "")
            prefs.set("chekined_shop_address", "")
            prefs.set("chekined_cluster_name", "")
            prefs.set("chekined_cluster_id", "")
            prefs.set("shop_group_id", "")
        }

        //== get
        override val checkinedShopGroupId: String
            get() = prefs.get("shop_group_id", "")

        override val checkinedClusteId: String
            get() = prefs.get("chekined_cluster_id", "")

        override val clusterName: String
            get() = prefs.get("chekined_cluster_name", "")

        /**
         * No default is passed here, so the result for a key never written is decided by
         * PreferencesManager.getBoolean.
         */
        override val isCheckinedCluster: Boolean
            get() = prefs.getBoolean("chekin_cluster_state")

        override val isCourierOnline: Boolean
            get() = prefs.getBoolean("courier_is_online")

        override val shopName: String
            get() = prefs.get("chekined_shop_name", "")

        override val shopAddress: String
            get() = prefs.get("chekined_shop_address", "")

        override val isCheckinedShop: Boolean
            get() = prefs.getBoolean("chekin_state")

        override val checkinedShopId: String
            get() = prefs.get("chekined_shop_id", "")
    }
}
