/*
 * Holds one order line item as a DBFlow row that Gson also fills from JSON. Its SerializedName
 * keys map server fields such as "package" and "clientCategoryIds" onto properties with other
 * names. An item can also pass between Android components as a Parcelable, but the parcel carries
 * only eleven scalar fields, written and read in one fixed order.
 */
package com.talvomex.worker.data.persistence.db

import android.os.Parcel
import android.os.Parcelable
import com.talvomex.worker.domain.entity.UnpackedItemRV
import com.google.gson.annotations.SerializedName
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

@Table(database = AppDatabase::class)
open class CartItem() : BaseModel(), Parcelable, UnpackedItemRV {
    /**
     * id is the primary key, so saving another item with the same id updates that row rather than
     * adding a second one.
     */
    @PrimaryKey
    @Column
    @SerializedName("id")
    var id: String = ""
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
    @SerializedName("total")
    var total: Float = 0f
    @Column
    @SerializedName("available")
    var available: Boolean = false
    @Column
    @SerializedName("qty")
    var qty: Float = 0f
    @Column
    @SerializedName("packAmount")
    var packAmount: Int = 0
    @Column
    @SerializedName("weight")
    var weight: Float = 0f
    @Column
    @SerializedName("packedQty")
    var packedQty: Int = 0
    @Column
    @SerializedName("packedWeight")
    var packedWeight: Float = 0f
    /**
     * package is a hard keyword in Kotlin, so the property takes a leading underscore while Gson
     * still reads the JSON key "package".
     */
    @Column
    @SerializedName("package")
    var _package: Package? = null
    @Column
    @SerializedName("status")
    var status: Status? = null
    @Column
    @SerializedName("pointsPrice")
    var pointsPrice: Float = 0f
    @Column
    @SerializedName("shopPromoPrice")
    var shopPromoPrice: Float = 0f
    @Column
    @SerializedName("sku")
    var sku: String = ""
    @Column
    @SerializedName("volume")
    var volume: Float = 0f
    @Column
    @SerializedName("barCodes")
    var barCodes: List<String>? = null
    /**
     * Gson fills this from the JSON key clientCategoryIds, not from a key named categories.
     */
    @Column
    @SerializedName("clientCategoryIds")
    var categories: List<String>? = null
    @Column
    @SerializedName("categoryName")
    var categoryName: String = ""
    /**
     * With no SerializedName, Gson matches this field only by the JSON key "packingTime".
     */
    @Column
    var packingTime: Long = 0L
    @Column
    @SerializedName("replacements")
    var replacements: List<ReplaceCartItem>? = null
    var isProcessed: Boolean = false

    /**
     * Fields are read in exactly the order writeToParcel writes them, and swapping two reads would
     * put, for example, total into price. Fields not read here keep their defaults, such as null
     * status and replacements.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        barCode = parcel.readString()
        name = parcel.readString()
        pic = parcel.readString()
        price = parcel.readFloat()
        total = parcel.readFloat()
        // The boolean travels as a byte: true is written as 1 and false as 0, and any nonzero byte
        // reads back as true.
        available = parcel.readByte() != 0.toByte()
        qty = parcel.readFloat()
        packAmount = parcel.readInt()
        weight = parcel.readFloat()
        sku = parcel.readString()
    }

    /**
     * Writes the same eleven fields in the same order the parcel constructor reads them, so adding
     * a field needs a matching change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(barCode)
        parcel.writeString(name)
        parcel.writeString(pic)
        parcel.writeFloat(price)
        parcel.writeFloat(total)
        parcel.writeByte(if (available) 1 else 0)
        parcel.writeFloat(qty)
        parcel.writeInt(packAmount)
        parcel.writeFloat(weight)
        parcel.writeString(sku)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gson maps the server strings Quant, Weight and Mixed onto these constants.
     */
    enum class Package {
        @SerializedName("Quant")
        QUANT,
        @SerializedName("Weight")
        WEIGHT,
        @SerializedName("Mixed")
        MIXED
    }

    /**
     * Gson maps the capitalised server strings onto these constants, for example "PartialPacked"
     * becomes PARTIAL_PACKED.
     */
    enum class Status {
        @SerializedName("New")
        NEW,
        @SerializedName("NotAvailable")
        NOT_AVAILABLE,
        @SerializedName("Packed")
        PACKED,
        @SerializedName("Removed")
        REMOVED,
        @SerializedName("Replaced")
        REPLACED,
        @SerializedName("PartialPacked")
        PARTIAL_PACKED
    }

    /**
     * The companion is named CREATOR because Android looks up a Parcelable's factory through a
     * static field of that name. newArray returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<CartItem> {
        override fun createFromParcel(parcel: Parcel): CartItem {
            return CartItem(parcel)
        }

        override fun newArray(size: Int): Array<CartItem?> {
            return arrayOfNulls(size)
        }
    }
}
