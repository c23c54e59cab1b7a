/*
 * Stores one proposed substitute for a cart item as a DBFlow row that Gson also fills from JSON.
 * It reuses CartItem's Package enum for its packaging type, and CartItem.replacements holds lists
 * of these objects.
 */
package com.talvomex.worker.data.persistence.db

import com.talvomex.worker.domain.entity.UnpackedItemRV
import com.google.gson.annotations.SerializedName
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

@Table(database = AppDatabase::class)
class ReplaceCartItem : BaseModel(), UnpackedItemRV {
    /**
     * searchId is the key and has no SerializedName, so Gson fills it only from a JSON key
     * "searchId". The server id sits in id, which is not a key and may repeat across rows.
     */
    @PrimaryKey
    var searchId: String = ""

    @Column
    @SerializedName("id")
    var id: String = ""

    /**
     * Gson fills this only from a JSON key "replacementId"; otherwise it stays an empty string.
     */
    @Column
    var replacementId: String = ""

    @Column
    @SerializedName("barCode")
    var barCode: String = ""

    @Column
    @SerializedName("name")
    var name: String = ""

    @Column
    @SerializedName("pic")
    var pic: String = ""

    @Column
    @SerializedName("price")
    var price: Float = 0f
    @Column
    @SerializedName("pointsPrice")
    var pointsPrice: Float = 0f
    @Column
    @SerializedName("shopPromoPrice")
    var shopPromoPrice: Float = 0f

    @Column
    @SerializedName("clientAccepted")
    var clientAccepted: Boolean = false

    @Column
    @SerializedName("package")
    var _package: CartItem.Package? = null

    /**
     * The output leaves out the prices and _package, so two logged items can print alike while
     * differing in those fields.
     */
    override fun toString(): String {
        return "ReplaceCartItem(" +
                "searchId='$searchId', " +
                "id='$id', " +
                "replacementId='$replacementId', " +
                "barCode='$barCode', " +
                "name='$name', " +
                "pic='$pic', " +
                "clientAccepted=$clientAccepted" +
                ")"
    }
}
