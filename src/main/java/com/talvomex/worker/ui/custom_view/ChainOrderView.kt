/*
 * A card-style vertical LinearLayout for one order in a delivery chain. It inflates
 * chain_order_view into itself and keeps its delivery time, client address and order number text
 * views. setInfo then fills these views. The two-argument constructor, also reached through the
 * one-argument one, does the setup: it sets a background and full-width layout params with a
 * bottom margin.
 */
package com.talvomex.worker.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talvomex.worker.R

class ChainOrderView : LinearLayout {
    /**
     * Given in dp and turned into pixels in the constructor.
     */
    private val MARGIN_BOTTOM = 8.0f

    private var tvDeliveryTime: TextView? = null
    private var tvClientAddress: TextView? = null
    private var tvOrderNumber: TextView? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
        orientation = VERTICAL
        setBackgroundResource(R.drawable.bg_delivery_chain)
        // Scales by screen density and truncates: at density 2.0 it gives 16 px, and at 1.5 it
        // gives 12 px.
        val marginBottom = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, MARGIN_BOTTOM, context.resources.displayMetrics
        ).toInt()
        // These are LinearLayout.LayoutParams, so the bottom margin takes effect when the parent
        // lays children out as a LinearLayout.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, 0, marginBottom)
        layoutParams = params
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Delegates so that views created in code get the same inflation and styling as views inflated
     * from XML.
     */
    constructor(context: Context) : this(context, null)

    private fun init(context: Context) {
        // Passing this as root attaches the layout's children to this view, so the lookups below
        // search inside it.
        val rootView = View.inflate(context, R.layout.chain_order_view, this)
        tvDeliveryTime = rootView.findViewById<View>(R.id.tvDeliveryTime) as TextView
        tvClientAddress = rootView.findViewById<View>(R.id.tvClientAddress) as TextView
        tvOrderNumber = rootView.findViewById<View>(R.id.tvOrderNumber) as TextView
    }

    /**
     * The fields are nullable, so a view whose text fields were never set leaves this call with no
     * effect.
     */
    fun setInfo(deliveryTime: String, clientAddress: String, orderNumber: String) {
        tvDeliveryTime?.text = deliveryTime
        tvClientAddress?.text = clientAddress
        tvOrderNumber?.text = orderNumber
    }
}
