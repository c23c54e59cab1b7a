/*
 * Shows the start screen for packing one order, with the order number, a start button and a close
 * icon. Taps go to PackStartPresenter, which calls back through PackStartView to navigate via the
 * host activity's WorkerRouter or to show a blocking progress dialog and error toasts. The
 * presenter is attached in onViewCreated and detached in onDestroyView.
 */
package com.talvomex.worker.ui.pack.pack_order_start

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.ui.pack.WorkerRouter
import com.talvomex.worker.utils.showLongToast

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class PackStartFragment : DaggerFragment(), PackStartView {

    /**
     * Set in onAttach from the host activity and used by both navigation callbacks.
     */
    lateinit var router: WorkerRouter

    @Inject
    lateinit var presenter: PackStartPresenter

    /**
     * A new dialog is created on each showProgressLoading call, and hideProgressLoading dismisses
     * the latest one. If it runs before any show, the lateinit access throws.
     */
    lateinit var ringProgressDialog: ProgressDialog

    lateinit var buttonStartPickup: Button

    lateinit var buttonClose: ImageView

    lateinit var textOrderNumber: TextView

    companion object

    /**
     * Stores the order id in the fragment's arguments under the key "orderId".
     */
    fun newInstance(orderId: String): PackStartFragment {
        val fragment = PackStartFragment()
        val args = Bundle()
        args.putString("orderId", orderId)
        fragment.arguments = args
        return fragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity: Activity? = context as Activity?
        try {
            // If the host is not a WorkerRouter, this fails here with a ClassCastException whose
            // message names the activity.
            router = activity as WorkerRouter
        } catch (e: ClassCastException) {
            throw ClassCastException("${activity.toString()} must implement WorkerView")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_pack_start, container, false)
        initViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are already bound in onCreateView, which matters because the presenter's
        // attach at once calls showOrderNumber on textOrderNumber.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Paired with the attach in onViewCreated and runs before the superclass tears down the
        // view.
        presenter.detach()
        super.onDestroyView()
    }

    fun initViews(view: View) {
        buttonStartPickup = view.findViewById(R.id.btnStartPickup) as Button
        buttonClose = view.findViewById(R.id.ivClose) as ImageView
        textOrderNumber = view.findViewById(R.id.tvOrderNumber) as TextView

        buttonClose.setOnClickListener { clickClose() }
        buttonStartPickup.setOnClickListener { clickStartPickup() }
    }

    override fun showOrderNumber(number: String) {
        // context!! throws if the fragment is detached. String.format fills the pattern, so a
        // pattern like "Order %s" with number "1024" gives "Order 1024".
        val pattern = context!!.resources.getString(R.string.delivery_order)
        textOrderNumber.text = String.format(pattern, number)
    }

    override fun showTimePickupExecution() {

    }

    override fun clickStartPickup() {
        presenter.clickedStartPickup()
    }

    override fun toStartPickup() {
        router.toPackExecute()
    }

    override fun clickClose() {
        presenter.clickedClose()
    }

    override fun toClose() {
        router.toBack()
    }

    override fun showProgressLoading() {
        ringProgressDialog = ProgressDialog(activity,  R.style.AppCompatAlertDialogStyle)
        ringProgressDialog.setTitle(getString(R.string.title_progress_dialog))
        ringProgressDialog.setMessage(getString(R.string.msg_progress_dialog))
        // The back button cannot dismiss the dialog, so it stays until hideProgressLoading.
        ringProgressDialog.setCancelable(false)
        ringProgressDialog.show()
    }

    override fun hideProgressLoading() {
        ringProgressDialog.dismiss()
    }

    override fun showErrorLoading(msg: String) {
        showLongToast(this, msg)
    }

    override fun onConnectionEstablished() {

    }

    override fun onConnectionLost() {

    }

    override fun onConnectionChanged(connectivity: Connectivity) {

    }
}
