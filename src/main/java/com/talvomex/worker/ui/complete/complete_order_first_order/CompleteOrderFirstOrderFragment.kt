/*
 * Static screen whose OK button asks the hosting activity, used as a CompletingOrderRouter, to
 * move on to the order info step.
 */
package com.talvomex.worker.ui.complete.complete_order_first_order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.talvomex.worker.R
import com.talvomex.worker.ui.complete.CompletingOrderRouter

/**
 * Shown before the order info when this is the customer's first order.
 */
class CompleteOrderFirstOrderFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_complete_order_first_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement CompletingOrderRouter, or this click throws on the
        // cast.
        view.findViewById<Button>(R.id.btnOk).setOnClickListener {
            (activity as CompletingOrderRouter).toOrderInfoFromFirstOrder()
        }
    }
}
