/*
 * Shows the screen that confirms an order is done. It inflates the layout, wraps the root in
 * CompleteOrderAccomplishmentView.Impl, and passes that view and the activity intent's "id" extra
 * to the injected presenter. Tapping btnOk finishes the host activity.
 */
package com.talvomex.worker.ui.complete.complete_order_accomplishment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.talvomex.worker.R
import com.talvomex.worker.utils.inflate

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class CompleteOrderAccomplishmentFragment : DaggerFragment() {

    @Inject lateinit var presenter: CompleteOrderAccomplishmentPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflate(context!!, R.layout.fragment_complete_order_accomplishment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewImpl = CompleteOrderAccomplishmentView.Impl(view as ViewGroup)
        // The intent needs an "id" string extra. If it is missing, getStringExtra returns null,
        // and the call below fails because orderId is non-null.
        val id = activity?.intent!!.getStringExtra("id")
        presenter.attachAccomplished(viewImpl, id)

        this.view!!.findViewById<Button>(R.id.btnOk).setOnClickListener { activity?.finish() }
    }

}
