/*
 * Fills one list row for an order from a ChainOrderPM. bind writes the order number, arrival time
 * and packer details, and routes row taps to a ChainOrderListener. It then switches widget
 * visibility on chainOrderState. The row reports user actions only through the listener, passing
 * the order id, the packer phone or the item list; bind never assigns to the model. bind must run
 * on every reuse of the holder, since it both replaces click handlers and resets status widgets
 * left over from the previous order.
 */
package com.talvomex.worker.ui.pack.courier_take_chain.adapter

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.utils.gone
import com.talvomex.worker.utils.hide
import com.talvomex.worker.utils.show

class ChainHolder(val v: View) : RecyclerView.ViewHolder(v) {

    /**
     * Every view is looked up once per holder, and the as casts throw during construction if an id
     * is missing from the row layout or names a different widget type.
     */
    private val rlProductList = v.findViewById<View>(R.id.rlProductList) as RelativeLayout
    private val rlPackerInfo = v.findViewById<View>(R.id.rlPackerInfo) as RelativeLayout
    private val rlAddresInfo = v.findViewById<View>(R.id.rlAddresInfo) as RelativeLayout
    private val tvOrderNumber = v.findViewById<View>(R.id.tvOrderNumber) as TextView
    private val tvOrderTimeArrived = v.findViewById<View>(R.id.tvOrderTimeArrived) as TextView
    private val tvPackerName = v.findViewById<View>(R.id.tvPackerName) as TextView
    private val tvPackerPhone = v.findViewById<View>(R.id.tvPackerPhone) as TextView
    private val btnTakeOrder = v.findViewById<View>(R.id.btnTakeOrder) as TextView
    private val tvNotReady = v.findViewById<View>(R.id.tvNotReady) as TextView
    private val rlPaid = v.findViewById<View>(R.id.rlPaid) as RelativeLayout
    private val tvDone = v.findViewById<View>(R.id.tvDone) as TextView
    private val btnStartToClient = v.findViewById<View>(R.id.btnStartToClient) as TextView
    private val tvAddress = v.findViewById<View>(R.id.tvAddress) as TextView
    private val tvInQueue = v.findViewById<View>(R.id.tvInQueue) as TextView

    private val imPackerAvatar = v.findViewById<View>(R.id.imPackerAvatar) as ImageView


    private val context: Context = v.context
    private val resources: Resources = v.context.resources

    fun bind(chainOrderPM: ChainOrderPM, listener: ChainOrderListener) {
        // The resource string is a format pattern filled with the order number; the arrival time
        // below is formatted the same way with its own pattern.
        tvOrderNumber.text = String.format(
            v.context.resources.getString(R.string.delivery_order),
            chainOrderPM.orderNumber
        )
        tvOrderTimeArrived.text =
            String.format(
                v.context.resources.getString(R.string.take_chain_order_number),
                chainOrderPM.arrivalTime
            )
        // Listeners are set again on every bind so each lambda captures the current chainOrderPM;
        // otherwise a reused row would report the id, phone or items of the order it showed
        // before.
        rlProductList.setOnClickListener { listener.onListProductClick(chainOrderPM.items) }
        rlPackerInfo.setOnClickListener { listener.clickPackerInfo(chainOrderPM.packerPhone) }
        btnTakeOrder.setOnClickListener { listener.onTakeOrderClick(chainOrderPM.orderId) }
        btnStartToClient.setOnClickListener { listener.onStartToClentClick(chainOrderPM.orderId) }
        tvPackerName.text = chainOrderPM.packerName
        tvPackerPhone.text = chainOrderPM.packerPhone

        // Each branch sets tvNotReady, btnTakeOrder, btnStartToClient, tvInQueue, tvDone, rlPaid
        // and rlAddresInfo explicitly, so no status shown for an earlier order survives reuse; for
        // example, a row bound as DONE and then as FIRST_FOR_DELIVERY hides tvDone and shows
        // btnStartToClient.
        when (chainOrderPM.chainOrderState) {
            ChainOrderState.READY_FOR_TAKE -> {
                btnTakeOrder.show()
                rlAddresInfo.hide()
                rlPackerInfo.show()
                tvNotReady.hide()
                btnStartToClient.hide()
                tvInQueue.hide()
                tvDone.hide()
                rlPaid.hide()
            }
            // rlPackerInfo is not touched here or in PAID, so it keeps whatever visibility the
            // row's previous bind left.
            ChainOrderState.NOT_READY -> {
                tvNotReady.show()
                btnTakeOrder.hide()
                btnStartToClient.hide()
                tvInQueue.hide()
                tvDone.hide()
                rlAddresInfo.hide()
                rlPaid.hide()
            }
            ChainOrderState.READY_FOR_DELIVERY -> {
                tvNotReady.hide()
                btnTakeOrder.hide()
                btnStartToClient.hide()
                tvInQueue.hide()
                tvDone.hide()
                rlPaid.hide()
                rlAddresInfo.show()
                // The delivery states remove the packer block with gone, while DONE uses hide for
                // it.
                rlPackerInfo.gone()
                // tvAddress is written only in branches that show rlAddresInfo.
                tvAddress.text = chainOrderPM.address
            }
            ChainOrderState.FIRST_FOR_DELIVERY -> {
                tvNotReady.hide()
                btnTakeOrder.hide()
                // Only this state offers btnStartToClient, whose tap sends orderId to
                // onStartToClentClick.
                btnStartToClient.show()
                tvInQueue.hide()
                tvDone.hide()
                rlPaid.hide()
                rlAddresInfo.show()
                rlPackerInfo.gone()
                tvAddress.text = chainOrderPM.address
            }
            ChainOrderState.WAIT_IN_QUEUE -> {
                tvNotReady.hide()
                btnTakeOrder.hide()
                btnStartToClient.hide()
                tvInQueue.show()
                tvDone.hide()
                rlPaid.hide()
                rlAddresInfo.show()
                rlPackerInfo.gone()
                tvAddress.text = chainOrderPM.address
            }
            ChainOrderState.DONE -> {
                tvNotReady.hide()
                btnTakeOrder.hide()
                btnStartToClient.hide()
                tvInQueue.hide()
                rlPaid.hide()
                tvDone.show()
                rlPackerInfo.hide()

                rlAddresInfo.show()
                tvAddress.text = chainOrderPM.address
            }
            // A paid row shows only rlPaid among the status widgets and hides the address block.
            ChainOrderState.PAID -> {
                rlPaid.show()
                tvNotReady.hide()
                btnTakeOrder.hide()
                btnStartToClient.hide()
                tvInQueue.hide()
                tvDone.hide()
                rlAddresInfo.hide()

            }
        }
    }
}
