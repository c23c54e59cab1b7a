/*
 * Builds a replacement-product dialog on top of AlertDialog.Builder. setReplacementItem stores the
 * item, and the overridden show() inflates a custom layout and fills name, image, in-order label
 * and package-dependent weight and price texts. It then attaches the view and lets the base
 * builder create and display the dialog. The item must be set before show() for its data to
 * appear.
 */
package com.talvomex.worker.ui.common.dialog_replace

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.ReplacementItem
import com.talvomex.worker.utils.show
import com.squareup.picasso.Picasso

class DialogReplaceBuilder constructor(context: Context) : AlertDialog.Builder(context) {

    private val resources: Resources = context.resources
    private val mContext: Context = context
    /**
     * Stays null until setReplacementItem is called; show() then leaves the layout's texts
     * unfilled.
     */
    private var mReplacementItem: ReplacementItem? = null

    /**
     * Returns the base builder type, but show() on the result still runs this override.
     */
    fun setReplacementItem(replacementItem: ReplacementItem): AlertDialog.Builder {
        this.mReplacementItem = replacementItem
        return this
    }

    @SuppressLint("InflateParams")
    override fun show(): AlertDialog {

        val binder = LayoutInflater.from(mContext).inflate(R.layout.dialog_replace_v2, null)
        val tvIsExistProductLabel = binder.findViewById<TextView>(R.id.tvIsExistProductLabel)
        val tvItemName = binder.findViewById<TextView>(R.id.tvItemName)
        val tvItemWeight = binder.findViewById<TextView>(R.id.tvItemWeight)
        val tvItemWeightPrice = binder.findViewById<TextView>(R.id.tvItemWeightPrice)
        val imageItem: ImageView = binder.findViewById(R.id.imageItem)

        // The view must be attached before super.show(), which creates the dialog from the
        // builder's state.
        this.setView(binder)

        mReplacementItem?.let {
            tvItemName.text = it.name
            // No image request is made for a null or empty pic. Picasso shows a placeholder while
            // loading and an error drawable if loading fails.
            if (!it.pic.isNullOrEmpty()) {
                Picasso.with(mContext)
                        .load(it.pic)
                        .placeholder(R.drawable.ic_image_gray_24dp)
                        .error(R.drawable.lama_holder_gray)
                        .into(imageItem)
            }

            if (it.existInOrder) tvIsExistProductLabel.show()
        }

        // WEIGHT and MIXED differ only in the price format string. Any other package, or no item,
        // leaves the weight and price views unchanged.
        when(mReplacementItem?._package){
            CartItem.Package.WEIGHT -> {
                tvItemWeight.show()
                tvItemWeight.text = String.format(resources.getString(R.string.replace_weight_holder), mReplacementItem?.weight)
                tvItemWeightPrice.show()
                tvItemWeightPrice.text = String.format(resources.getString(R.string.replace_weight_price_holder), mReplacementItem?.price)
            }
            CartItem.Package.MIXED -> {
                tvItemWeight.show()
                tvItemWeight.text = String.format(resources.getString(R.string.replace_weight_holder), mReplacementItem?.weight)
                tvItemWeightPrice.show()
                tvItemWeightPrice.text = String.format(resources.getString(R.string.replace_mixed_price_holder), mReplacementItem?.price)
            }
            else -> {}
        }

        return super.show()
    }
}
