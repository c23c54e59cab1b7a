/*
 * Stores one shop group as a DBFlow row keyed by id, with a loyalty card string, an agent-scheme
 * flag and a tracking card type. ShopGroupInfoDao builds instances through create and then saves
 * them.
 */
package com.talvomex.worker.data.persistence.db

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

@Table(database = AppDatabase::class)
class ShopGroupInfo : BaseModel() {
    @PrimaryKey
    var id: String = ""
    @Column
    var name: String = ""
    @Column
    var loyaltyCard: String = ""
    @Column
    var isAgentScheme: Boolean = false
    @Column
    var trackingCardType: String = ""

    /**
     * The output leaves out trackingCardType.
     */
    override fun toString(): String {
        return "ShopGroupInfo(id='$id', name='$name', loyaltyCard='$loyaltyCard', isAgentScheme=$isAgentScheme)"
    }

    companion object {
        /**
         * Sets all five fields on a fresh instance without writing it to the database; the caller
         * must call save() to store the row.
         */
        fun create(id: String, name: String, loyaltyCard: String, agentScheme: Boolean, trackingCardType: String): ShopGroupInfo {
            val shopGroupInfo = ShopGroupInfo()
            shopGroupInfo.id = id
            shopGroupInfo.name = name
            shopGroupInfo.loyaltyCard = loyaltyCard
            shopGroupInfo.isAgentScheme = agentScheme
            shopGroupInfo.trackingCardType = trackingCardType

            return shopGroupInfo
        }
    }
}
