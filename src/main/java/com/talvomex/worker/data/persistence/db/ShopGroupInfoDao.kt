/*
 * Keeps the ShopGroupInfo table in step with ShopGroup entities: clearItems deletes every row,
 * addItems converts and saves each group, and getItems reads all rows back. Because save works per
 * primary key, groups absent from a new list stay in the table unless clearItems runs first.
 */
package com.talvomex.worker.data.persistence.db

import com.talvomex.worker.domain.entity.ShopGroup
import com.raizlabs.android.dbflow.sql.language.Delete
import com.raizlabs.android.dbflow.sql.language.From
import com.raizlabs.android.dbflow.sql.language.SQLite

interface ShopGroupInfoDao {
    fun clearItems()
    fun addItems(shopGroups: List<ShopGroup>)
    fun getItems(): List<ShopGroupInfo>

    class Impl : ShopGroupInfoDao {
        override fun clearItems() {
            Delete.table(ShopGroupInfo::class.java)
        }

        override fun addItems(shopGroups: List<ShopGroup>) {
            shopGroups.forEach {

                // Null values become empty strings because the ShopGroupInfo columns are non-null
                // Strings.
                val loyaltyCard = if (it.loyaltyCard != null) it.loyaltyCard else ""
                val trackingCardType = if (it.trackingCardType != null) it.trackingCardType else ""

                val shopGroupInfo =
                    ShopGroupInfo.create(it.shopGoupId, it.name, loyaltyCard, it.hasLoyaltyCard, trackingCardType)

                shopGroupInfo.save()
            }
        }

        // Returns every row with no filter, or an empty list when the table is empty.
        override fun getItems(): List<ShopGroupInfo> {
            val select: From<ShopGroupInfo> = SQLite.select()
                .from(ShopGroupInfo::class.java)
            return select.queryList()
        }
    }
}
