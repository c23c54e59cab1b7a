/*
 * Shows the courier the order they are collecting from a packer, the packer's contact details and
 * whether the order is ready to hand over. Views are bound in initViews during onCreateView, and
 * only then, in onViewCreated, is the presenter attached, so its callbacks can safely touch the
 * lateinit view fields. A local "com.talvomex.push.chain_update" broadcast and pull-to-refresh
 * both call presenter.updateOrderInfo. The presenter answers through showLoading/hideLoading,
 * showOrderInfo and showPackerInfo. Button and menu clicks go to the presenter's clicked* methods,
 * which respond through showItemsList, openChat or toStartToClient. onDestroyView undoes
 * onViewCreated by detaching the presenter and unregistering the receiver.
 */
package com.talvomex.worker.ui.pack.courier_take_order

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.PackingStatus
import com.talvomex.worker.domain.entity.Worker
import com.talvomex.worker.ui.common.dialog_products_list.DialogProductsList
import com.talvomex.worker.ui.pack.base.WorkerFragment
import com.talvomex.worker.utils.showLongToast
import com.squareup.picasso.Picasso
import javax.inject.Inject

class CourierTakeOrderFragment : WorkerFragment(), CourierTakeOrderView, Toolbar.OnMenuItemClickListener {

    /**
     * Read by onViewCreated, so it must be injected before then; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: CourierTakeOrderPresenter

    /**
     * These view fields are assigned only in initViews. The tvPacker*, rlPackerPhone and
     * imPackerAvatar fields are bound to views with Courier ids.
     */
    lateinit var textOrderNumber: TextView
    lateinit var textArrivalTime: TextView
    lateinit var textETA: TextView
    lateinit var textRouteEndPoint: TextView
    lateinit var tvPackerState: TextView
    lateinit var tvPackerStateLabel: TextView
    lateinit var tvPackerName: TextView
    lateinit var tvPackerPhone: TextView
    lateinit var rlPackerPhone: RelativeLayout
    lateinit var imPackerAvatar: ImageView
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_courier_take_order_from_packer, container, false)

        initViews(view)
        return view
    }

    /**
     * Registration here pairs with unregistering in onDestroyView. activity!! throws if the
     * fragment is not attached to an activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        val filter = IntentFilter("com.talvomex.push.chain_update")
        LocalBroadcastManager.getInstance(activity!!).registerReceiver(broadcastReceiver, filter)
    }

    /**
     * The presenter is detached first so it stops calling into views that are being torn down.
     */
    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
        LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(broadcastReceiver)
    }

    override fun showLoading() {
        super.showProgeressLoading()
    }

    /**
     * Also clears the swipe spinner, because a pull-to-refresh shows its own indicator on top of
     * the progress loading.
     */
    override fun hideLoading() {
        super.hideProgeressLoading()
        mSwipeRefreshLayout.isRefreshing = false
    }


    /**
     * Any broadcast with this action, compared ignoring case, triggers the same reload as a swipe
     * refresh.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals("com.talvomex.push.chain_update", true)) {
                presenter.updateOrderInfo()
            }
        }
    }

    /**
     * Called from onCreateView before the presenter is attached, so clicks can only arrive after
     * every field below is assigned.
     */
    fun initViews(v: View) {
        v.findViewById<TextView>(R.id.btnPickupOrder).setOnClickListener {
            clickPickupOrder()
        }

        v.findViewById<TextView>(R.id.btnShowItemsList).setOnClickListener {
            clickShowItemsList()
        }

        val toolbar = v.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = resources.getString(R.string.courier_pickup_toolbar)
        toolbar.inflateMenu(R.menu.pickup_done_menu)
        toolbar.setOnMenuItemClickListener(this)

        textOrderNumber = v.findViewById(R.id.tvOrderNumber)
        textArrivalTime = v.findViewById(R.id.tvClientTime)
        textETA = v.findViewById(R.id.tvETA)
        textRouteEndPoint = v.findViewById(R.id.tvRouteEndPoint)
        tvPackerState = v.findViewById(R.id.tvCourierState)
        tvPackerStateLabel = v.findViewById(R.id.tvCourierStateLabel)
        tvPackerName = v.findViewById(R.id.tvCourierName)
        tvPackerPhone = v.findViewById(R.id.tvCourierPhone)
        rlPackerPhone = v.findViewById(R.id.rlCourierPhone)
        imPackerAvatar = v.findViewById(R.id.imCourierAvatar)
        mSwipeRefreshLayout = v.findViewById(R.id.mSwipeRefreshLayout)
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        mSwipeRefreshLayout.setOnRefreshListener { presenter.updateOrderInfo() }
    }

    override fun clickShowItemsList() {
        presenter.clickedShowItemsList()
    }

    /**
     * The product dialog needs an Activity. activity!! throws if the fragment has been detached by
     * the time the presenter responds.
     */
    override fun showItemsList(products: List<CartItem>) {
        val activity = activity!! as Activity
        DialogProductsList(
                activity,
                products
        ).showDialog()
    }

    /**
     * The four views are made visible only here, so they stay hidden until the first successful
     * load.
     */
    override fun showOrderInfo(orderNumber: String, deliveryTime: String, eta: String, address: String) {
        textOrderNumber.text = orderNumber
        textOrderNumber.visibility = View.VISIBLE
        textArrivalTime.text = deliveryTime
        textArrivalTime.visibility = View.VISIBLE
        textETA.text = eta
        textETA.visibility = View.VISIBLE
        textRouteEndPoint.text = address
        textRouteEndPoint.visibility = View.VISIBLE
    }

    override fun openChat(orderId: String) {
        router.openChat(orderId)
    }

    override fun clickOpenChat() {
        presenter.clickedOpenChat()
    }

    /**
     * Maps the status to text. IN_STORAGE or GIVEN_TO_COURIER means ready to take (shown in
     * green), PAID means assembled and waiting for the packer to confirm, and any other status
     * means not ready. Only the ready branch sets a text colour; the other branches keep the
     * view's current colour.
     */
    override fun showPackerInfo(worker: Worker?, packingStatus: PackingStatus) {
        // Состояние заказа
        if (packingStatus == PackingStatus.IN_STORAGE || packingStatus == PackingStatus.GIVEN_TO_COURIER) {
            tvPackerState.text = "Заказ готов к передаче"
            tvPackerState.setTextColor(ContextCompat.getColor(context!!, R.color.green_app))
            tvPackerStateLabel.text = "Заберите заказ у сборщика"
        } else if (packingStatus == PackingStatus.PAID) {
            tvPackerState.text = "Заказ собран"
            tvPackerStateLabel.text =
                    "Найдите сборщика, чтобы он подтвердил передачу заказа. (Сборщик должен нажать ПЕРЕДАЛ)"

        } else {
            tvPackerState.text = "Заказ не готов"
            tvPackerStateLabel.text = "Подождите, заказ еще собирают"
        }

        // ФОТОГРАФИЯ
        if (!worker?.pic.isNullOrEmpty()) {
            Picasso.with(context)
                    .load(worker?.pic)
                    .into(imPackerAvatar)
        }

        // ИМЯ
        if (!worker?.name.isNullOrEmpty()) {
            tvPackerName.text = worker?.name
            tvPackerName.visibility = View.VISIBLE
        }

        // ТЕЛЕФОН
        if (!worker?.phone.isNullOrEmpty()) {
            tvPackerPhone.text = worker?.phone

            rlPackerPhone.setOnClickListener {
                // The phone is read again when the click happens. The non-empty check above makes
                // !! succeed as long as the worker's phone has not changed since.
                startDial(worker?.phone!!)
            }
            rlPackerPhone.visibility = View.VISIBLE
        }

        tvPackerState.visibility = View.VISIBLE
        tvPackerStateLabel.visibility = View.VISIBLE
    }

    override fun clickPickupOrder() {
        presenter.clickedPickupOrder()
    }

    override fun showErrorPickupOrder(msg: String) {
        showLongToast(msg)
    }

    override fun showErrorLoading(msg: String) {
        showLongToast(msg)
    }

    override fun toStartToClient() {
        router.toStartToClient()
    }

    /**
     * Only the chat item has an action. Returning true marks every menu click as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.chat -> clickOpenChat()
        }
        return true
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. The URI
     * scheme comes from a string resource.
     */
    private fun startDial(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts(getString(R.string.dial_scheme), phone, null))

        try {
            activity?.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            showLongToast(getString(R.string.call_application_not_found))
        }

    }
}
