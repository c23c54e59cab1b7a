/*
 * Hosts the order-completion confirmation-code screen and starts its presenter. Once the layout
 * exists, it requests the soft keyboard and sets the toolbar title. It then wraps the root view in
 * CompleteOrderConfirmCodeView.Impl and passes that, with the order id taken from the host
 * activity's intent, to the injected presenter. All reactive wiring happens in the presenter, so
 * attachConfirmCode must run only after the view is created.
 */
package com.talvomex.worker.ui.complete.complete_order_confirm_code

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.widget.Toolbar

import com.talvomex.worker.R
import com.talvomex.worker.utils.inflate

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class CompleteOrderConfirmCodeFragment : DaggerFragment() {

    /**
     * Supplied by Dagger member injection through DaggerFragment before the view callbacks run.
     */
    @Inject lateinit var presenter: CompleteOrderConfirmCodePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return context!!.inflate(R.layout.fragment_complete_order_confirm_code, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.complete_order_confirm_code_toolbar_title)

        // The layout root must be a ViewGroup, because Impl looks up editConfirm, toolbar and
        // buttonSend inside it.
        val completeOrderConfirmCode = CompleteOrderConfirmCodeView.Impl(view as ViewGroup)

        val inputMethodManager1 = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager1.showSoftInput(requireView().findViewById<EditText>(R.id.editConfirm), 0)
        // Precondition: the host activity's intent carries the order id as a string extra named
        // "id"; the non-null assertions throw if the activity, intent or extra is missing.
        val orderId = (activity?.intent)!!.getStringExtra("id")!!
        presenter.attachConfirmCode(completeOrderConfirmCode, orderId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
}
