/*
 * Shows the three status strings an order was opened with, and offers one button that ends the
 * work through the hosting activity's WorkerRouter. newInstance packs the statuses into the
 * arguments Bundle and onCreate reads them back. onAttach resolves the router, and onCreateView
 * writes each status into a labelled text view.
 */
package com.talvomex.worker.ui.pack.no_valid_state_order

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.talvomex.worker.R
import com.talvomex.worker.ui.pack.WorkerRouter

class NoValidStateOrderFragment : Fragment() {

    protected lateinit var router: WorkerRouter

    private var orderStatus = ""
    private var packingStatus = ""
    private var deliveryStatus = ""

    /**
     * Keys shared by newInstance and onCreate; both sides must use the same constant for a status
     * to round-trip through the arguments.
     */
    companion object {
        val ORDER_STATUS = "ORDER_STATUS"
        val PACKING_STATUS = "PACKING_STATUS"
        val DELIVERY_STATUS = "DELIVERY_STATUS"

        /**
         * The intended way to build this fragment, because onCreate expects all three keys to be
         * present in the arguments.
         */
        fun newInstance(orderStatus: String, packingStatus: String, deliveryStatus: String): NoValidStateOrderFragment {
            val fragment = NoValidStateOrderFragment()
            val b = Bundle()
            b.putString(ORDER_STATUS, orderStatus)
            b.putString(PACKING_STATUS, packingStatus)
            b.putString(DELIVERY_STATUS, deliveryStatus)

            fragment.arguments = b

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertions throw if the fragment was created without these arguments or if
        // any key is missing.
        orderStatus = arguments!!.getString(ORDER_STATUS)!!
        packingStatus = arguments!!.getString(PACKING_STATUS)!!
        deliveryStatus = arguments!!.getString(DELIVERY_STATUS)!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as Activity
        try {
            // The hosting activity must implement WorkerRouter; otherwise the cast fails and is
            // rethrown with a message naming the activity.
            router = activity as WorkerRouter
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement WorkerRouter")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_no_valid_state_order, container, false)

        val tvGlobalStatus = v.findViewById<TextView>(R.id.tvGlobalStatus)
        val tvPackingStatus = v.findViewById<TextView>(R.id.tvPackingStatus)
        val tvDeliveryStatus = v.findViewById<TextView>(R.id.tvDeliveryStatus)

        // Each label puts a fixed prefix before the raw status string that was passed to
        // newInstance.
        tvGlobalStatus.text = "Общий статус: $orderStatus"
        tvPackingStatus.text = "Сборка: $packingStatus"
        tvDeliveryStatus.text = "Доставка: $deliveryStatus"

        val button = v.findViewById<Button>(R.id.btn_toNextState)

        // onAttach runs before onCreateView, so the router is already set when this listener
        // fires.
        button.setOnClickListener { router.finishWork() }

        return v
    }
}
