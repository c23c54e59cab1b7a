/*
 * Shows the courier's chain of orders in a list and passes each row action (take order, start to
 * client, show products, call packer, done) to the presenter or the router. The adapter is built
 * in onAttach, the views in onCreateView, and the presenter is attached in onViewCreated, which
 * starts the first load. Later reloads come from swipe-to-refresh or from a local chain-update
 * broadcast. Both run only between onViewCreated and onDestroyView.
 */
package com.talvomex.worker.ui.pack.courier_take_chain

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.ui.common.dialog_products_list.DialogProductsList
import com.talvomex.worker.ui.pack.base.WorkerFragment
import com.talvomex.worker.ui.pack.courier_take_chain.adapter.ChainOrderListener
import com.talvomex.worker.ui.pack.courier_take_chain.adapter.ChainOrderPM
import com.talvomex.worker.ui.pack.courier_take_chain.adapter.ChainOrderRV
import com.talvomex.worker.ui.pack.courier_take_chain.adapter.ChainsAdapter
import com.talvomex.worker.utils.showLongToast

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

/**
 * Presenter-driven screen: it only renders what CourierTakeChainPresenter delivers and forwards
 * clicks back to it.
 */
class CourierTakeChainFragment : WorkerFragment(), CourierTakeChainView {

    /**
     * View references stay null until initViews runs inside onCreateView, so every use goes
     * through safe calls.
     */
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    private var mRecyclerView: RecyclerView? = null
    private var toolbar: Toolbar? = null


    /**
     * Built once per attach and set on the RecyclerView again each time showChains runs.
     */
    private var adapter: ChainsAdapter? = null
    @Inject lateinit var presenter: CourierTakeChainPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Adapter callbacks from list rows; each one only forwards to a fragment method or the
        // router.
        adapter = ChainsAdapter(
                object : ChainOrderListener {

                    override fun onDoneClick() {
                        router.finishWork()
                    }

                    override fun onListProductClick(items: List<CartItem>) {
                        clickListProducts(items)
                    }

                    override fun clickPackerInfo(phone: String) {
                        // The adapter may show the no-data placeholder text in place of a phone
                        // number, so both an empty string and that placeholder are kept out of the
                        // dialer.
                        if (phone.isNotEmpty() && phone != getString(R.string.take_chain_order_no_data))
                            startDial(phone)
                    }

                    override fun onTakeOrderClick(orderId: String) {
                        clickTakeOrder(orderId)
                    }

                    override fun onStartToClentClick(orderId: String) {
                        clickStartToClient(orderId)
                    }
                }
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Hides the soft keyboard for this fragment's window, but only when both the activity and
        // the view exist.
        if (activity != null && view != null) {
            (activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow((view as View).windowToken, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.fragment_courier_take_chain, container, false)

        initViews(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // attach immediately calls loadChainInfo, so initViews must already have set up the
        // refresh layout and recycler.
        presenter.attach(this)
        // The action string must match the one checked in broadcastReceiver.onReceive.
        val filter = IntentFilter("com.talvomex.push.chain_update")
        LocalBroadcastManager.getInstance(activity!!).registerReceiver(broadcastReceiver, filter)

    }

    override fun onDestroyView() {

        // Unregisters before detaching, so a late broadcast cannot start a reload on a presenter
        // with no view.
        LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(broadcastReceiver)
        presenter.detach()

        super.onDestroyView()
    }

    override fun showLoading() {
        super.showProgeressLoading()
    }

    override fun hideLoading() {
        super.hideProgeressLoading()
        // Also ends a swipe-to-refresh spinner, because presenter success and error paths both end
        // in hideLoading.
        mSwipeRefreshLayout?.isRefreshing = false
    }

    fun initViews(v: View) {

        mSwipeRefreshLayout = v.findViewById(R.id.mSwipeRefreshLayout)
        mSwipeRefreshLayout?.setColorSchemeResources(R.color.colorPrimary)
        // A pull-to-refresh does the same full reload as the initial attach.
        mSwipeRefreshLayout?.setOnRefreshListener { presenter.updateChainInfo() }

        mRecyclerView = v.findViewById(R.id.chainList)
        mRecyclerView?.setHasFixedSize(true)
        mLayoutManager = LinearLayoutManager(activity)
        mRecyclerView?.layoutManager = mLayoutManager

        toolbar = v.findViewById(R.id.toolbar)

    }

    override fun showChains(chains: List<ChainOrderRV>) {
        // Counts only ChainOrderPM rows for the title; for example, a list with three rows of
        // which two are ChainOrderPM gives 2.
        val position = AtomicInteger(0)
        chains
                .filterIsInstance<ChainOrderPM>()
                .forEach { position.incrementAndGet() }

        if (toolbar != null) {
            val tempString = context!!.resources.getString(R.string.take_chain_order_toolbar)
            // The toolbar string resource takes one integer format argument, the count above.
            val title = String.format(tempString, position.get())

            toolbar?.title = title
        }

        adapter?.setData(chains as MutableList<ChainOrderRV>)
        // Reassigning the adapter and making the list visible happen on every successful load, not
        // only the first.
        mRecyclerView?.adapter = adapter
        mRecyclerView?.visibility = View.VISIBLE
    }

    override fun clickTakeOrder(orderId: String) {
        presenter.clickedTakeOrder(orderId)
    }

    override fun clickListProducts(items: List<CartItem>) {
        showItemsList(items)
    }

    override fun showItemsList(products: List<CartItem>) {

        // Opens a dialog that lists the given cart items.
        DialogProductsList(activity!!, products).showDialog()
    }

    override fun clickStartToClient(orderId: String) {
        presenter.clickedStartToClient(orderId)
    }

    override fun showErrorLoading(msg: String) {
        this.showLongToast(msg)
    }

    override fun showErrorPickupOrder(msg: String) {
        this.showLongToast(msg)
    }

    override fun toStartClient() {
        router.toStartToClient()
    }

    private fun startDial(phone: String) {

        // ACTION_DIAL only opens the dialer with the number filled in and places no call. The URI
        // scheme comes from a string resource.
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts(getString(R.string.dial_scheme), phone, null))
        try {
            activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            this.showLongToast(getString(R.string.call_application_not_found))
        }
    }

    override fun toOrders() {
        // The presenter calls this when the loaded chain is empty, so the screen closes the same
        // way as the Done button.
        router.finishWork()
    }

    // Reloads the chain when a chain update push is broadcast locally
    private val broadcastReceiver = object : BroadcastReceiver() {
        // The nullable String equals extension returns false for a null action, so an intent
        // without an action is ignored.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals("com.talvomex.push.chain_update", ignoreCase = true)) {
                presenter.updateChainInfo()
            }

        }
    }


}
