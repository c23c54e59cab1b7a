/*
 * Runs the screen where a packed order is handed to a courier. It shows the order details and the
 * courier's status, and passes every user action to an injected presenter. The presenter answers
 * by calling this fragment's view methods. The lifecycle order matters: onAttach takes the host
 * activity as the router, onCreateView binds all views, onViewCreated attaches the presenter, and
 * onDestroyView detaches it. A swipe-to-refresh asks the presenter to reload the order, and
 * hideProgressLoading ends both the progress dialog and the swipe spinner.
 */
package com.talvomex.worker.ui.pack.pack_transfer_to_courier

import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.Worker
import com.talvomex.worker.ui.base.BaseNetworkFragment
import com.talvomex.worker.ui.common.dialog_products_list.DialogProductsList
import com.talvomex.worker.ui.pack.WorkerRouter
import com.talvomex.worker.utils.showLongToast
import com.squareup.picasso.Picasso

import javax.inject.Inject

import timber.log.Timber

class PackTransferToCourierFragment : BaseNetworkFragment(), PackTransferToCourierView,
    Toolbar.OnMenuItemClickListener {

    /**
     * Assigned in onAttach from the host activity. finishPack and openChat use it to leave this
     * screen.
     */
    lateinit var router: WorkerRouter

    /**
     * Assigned in initViews. Like the other view fields, reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imCourierAvatar: ImageView

    lateinit var tvCourierName: TextView
    lateinit var tvCourierPhone: TextView
    lateinit var tvCourierState: TextView
    lateinit var tvCourierStateLabel: TextView
    lateinit var rlCourierPhone: RelativeLayout

    lateinit var textOrderNumber: TextView
    lateinit var textArrivalTime: TextView
    lateinit var textETA: TextView

    /**
     * Must be injected before onViewCreated attaches it. While attached it drives every show and
     * hide call below.
     */
    @Inject
    lateinit var presenter: PackTransferToCourierPresenter

    /**
     * showProgressLoading creates a new dialog on each call, so hideProgressLoading dismisses only
     * the most recent one.
     */
    lateinit var ringProgressDialog: ProgressDialog

    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    /**
     * The host activity has to implement WorkerRouter; otherwise attaching fails with a
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as Activity?
        try {
            router = activity as WorkerRouter
        } catch (e: ClassCastException) {
            throw ClassCastException("${activity} must implement WorkerView")
        }
    }

    /**
     * The layout is inflated without being attached to the container, and all fields are bound
     * before the view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_transfer_to_courier, container, false)
        initViews(v)
        return v
    }

    fun initViews(v: View) {
        v.findViewById<TextView>(R.id.btnTransferCourier).setOnClickListener { clickTransferToCourier() }
        v.findViewById<TextView>(R.id.btnShowItemsList).setOnClickListener { clickShowItemsList() }

        val toolbar = v.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = resources.getString(R.string.order_transfer)
        toolbar.inflateMenu(R.menu.pickup_done_menu)
        toolbar.setOnMenuItemClickListener(this)

        textOrderNumber = v.findViewById(R.id.text_order_number)
        textArrivalTime = v.findViewById(R.id.text_arrival_time)
        textETA = v.findViewById(R.id.text_eta)

        tvCourierState = v.findViewById(R.id.tvCourierState)
        tvCourierStateLabel = v.findViewById(R.id.tvCourierStateLabel)
        tvCourierName = v.findViewById(R.id.tvCourierName)
        tvCourierPhone = v.findViewById(R.id.tvCourierPhone)
        rlCourierPhone = v.findViewById(R.id.rlCourierPhone)
        imCourierAvatar = v.findViewById(R.id.imCourierAvatar)


        mSwipeRefreshLayout = v.findViewById(R.id.mSwipeRefreshLayout)
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // A pull only asks the presenter to reload. The spinner keeps running until the presenter
        // calls hideProgressLoading.
        mSwipeRefreshLayout.setOnRefreshListener {
            presenter.updateOrderInfo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    /**
     * Detaching before super stops the presenter from reaching views that are being torn down.
     */
    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * Returns true for every item, so every menu click is consumed, but only the chat item does
     * anything.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.chat) {
            clickOpenChat()
        }
        return true
    }

    override fun clickTransferToCourier() {
        Timber.d("clickTransferToCourier()")
        presenter.clickedTransferToCourier()
    }

    override fun clickShowItemsList() {
        presenter.clickedShowItemsList()
    }

    /**
     * The dialog cannot be cancelled, so only its buttons close it. "Yes" goes through
     * clickConfirmDialogOk to the presenter, and "Cancel" only dismisses it.
     */
    override fun showConfirmDialog() {
        with(activity!!) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.end_pack))
                .setMessage(getString(R.string.end_pack_msg))
                .setCancelable(false)
                .setPositiveButton(R.string.yes) { _, _ -> clickConfirmDialogOk() }
                .setNegativeButton(R.string.cancel) { _, _ -> }
            val alert: AlertDialog = builder.create()
            alert.show()
            // AlertDialog creates its buttons only once it is shown, so the colours are set after
            // show().
            val btnOK = alert.getButton(AlertDialog.BUTTON_POSITIVE)
            btnOK.setTextColor(ContextCompat.getColor(this, R.color.green_app))
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
        }
    }

    override fun clickConfirmDialogOk() {
        presenter.clickedConfirmDialogOk()
    }

    override fun showProgressLoading() {
        ringProgressDialog = ProgressDialog(activity, R.style.AppCompatAlertDialogStyle)
        ringProgressDialog.setTitle(getString(R.string.title_progress_dialog))
        ringProgressDialog.setMessage(getString(R.string.msg_progress_dialog))
        ringProgressDialog.setCancelable(false)
        ringProgressDialog.show()
    }

    /**
     * A single call ends both the blocking dialog and the swipe spinner, whichever one started the
     * load.
     */
    override fun hideProgressLoading() {
        ringProgressDialog.dismiss()
        mSwipeRefreshLayout.isRefreshing = false
    }

    override fun showErrorTransferCourier(msg: String) {
        showLongToast(this, msg)
    }

    /**
     * The error text goes into the courier state field, and all other courier and order fields are
     * hidden. showOrderInfo later makes the order fields visible again.
     */
    override fun showErrorLoadingOrderInfo(msg: String) {
        tvCourierState.text = msg
        tvCourierStateLabel.visibility = View.GONE
        tvCourierName.visibility = View.GONE
        rlCourierPhone.visibility = View.GONE

        textOrderNumber.visibility = View.GONE
        textArrivalTime.visibility = View.GONE
        textETA.visibility = View.GONE
    }

    override fun finishPack() {
        router.finishWork()
    }

    override fun clickOpenChat() {
        presenter.clickedOpenChat()
    }

    /**
     * Makes the three order fields visible again, which undoes the hiding done by
     * showErrorLoadingOrderInfo.
     */
    override fun showOrderInfo(orderNumber: String, deliveryTime: String, eta: String, address: String) {
        textOrderNumber.text = orderNumber
        textOrderNumber.visibility = View.VISIBLE

        textArrivalTime.text = deliveryTime
        textArrivalTime.visibility = View.VISIBLE

        textETA.text = eta
        textETA.visibility = View.VISIBLE
    }

    /**
     * Hides the name and phone rows. showCourierInfo shows them again.
     */
    override fun showSearchingCourier() {
        tvCourierState.text = resources.getString(R.string.fragment_pack_transfer_to_courier_text_courier_not_found)
        tvCourierStateLabel.visibility = View.GONE
        tvCourierName.visibility = View.GONE
        rlCourierPhone.visibility = View.GONE
    }

    /**
     * Changes only the state text and the label. The name and phone rows keep whatever visibility
     * they already had.
     */
    override fun showCourierInWay() {
        tvCourierState.text = resources.getString(R.string.fragment_pack_transfer_to_courier_text_courier_on_the_way)
        tvCourierStateLabel.text = resources.getString(R.string.fragment_pack_transfer_to_courier_text_wait_courier)
        tvCourierStateLabel.visibility = View.VISIBLE
    }

    /**
     * The state text turns green here to mark that the courier has arrived.
     */
    override fun showCourierArrived() {
        tvCourierState.text = resources.getString(R.string.fragment_pack_transfer_to_courier_text_courier_arrived)
        tvCourierState.setTextColor(ContextCompat.getColor(context!!, R.color.green_app))
        tvCourierStateLabel.text = resources.getString(R.string.fragment_pack_transfer_to_courier_text_pass_order_to_courier)
        tvCourierStateLabel.visibility = View.VISIBLE
    }

    override fun showCourierUnknownState() {
        tvCourierState.text = resources.getString(R.string.fragment_pack_transfer_to_courier_text_courier_status_unknown)
        tvCourierStateLabel.visibility = View.GONE
        tvCourierName.visibility = View.GONE
        rlCourierPhone.visibility = View.GONE
    }

    /**
     * Each field is overwritten only when the new value is non-empty, so an empty value leaves the
     * earlier text or image in place. Both rows are still made visible. For example, a null worker
     * loads nothing but shows both rows.
     */
    override fun showCourierInfo(worker: Worker?) {

        val pic = worker?.pic
        if (!pic.isNullOrEmpty()) {
            Picasso.with(context).load(pic).into(imCourierAvatar)
        }

        if (!worker?.name.isNullOrEmpty()) {
            tvCourierName.text = worker?.name
        }

        val phone = worker?.phone
        if (!phone.isNullOrEmpty()) {
            tvCourierPhone.text = worker?.phone
            // The non-null assertion holds because the listener is registered only after phone was
            // checked as non-empty.
            rlCourierPhone.setOnClickListener { startDial(worker?.phone!!) }
        }

        tvCourierName.visibility = View.VISIBLE
        rlCourierPhone.visibility = View.VISIBLE
    }

    override fun showItemsList(products: List<CartItem>) {
        DialogProductsList(activity!!, products).showDialog()
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. If no
     * app handles the intent, a toast is shown instead of crashing.
     */
    private fun startDial(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts(getString(R.string.dial_scheme), phone, null))
        try {
            activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showLongToast(this, getString(R.string.call_application_not_found))
        }
    }

    /**
     * Chat navigation goes through the host activity's router, keyed by the order id the presenter
     * supplies.
     */
    override fun openChat(orderId: String) {
        router.openChat(orderId)
    }

    override fun onConnectionChanged(connectivity: Connectivity) {

    }

    override fun onConnectionEstablished() {

    }

    override fun onConnectionLost() {
    }
}
