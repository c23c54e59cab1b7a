/*
 * Hosts the completed-order info screen. It inflates the layout, sets up the toolbar and its menu,
 * then hands a view implementation to the injected presenter for the order named in the activity
 * intent. Connectivity callbacks from the base class only change the toolbar subtitle.
 */
package com.talvomex.worker.ui.complete.complete_order_info

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.ui.base.BaseNetworkFragment
import com.talvomex.worker.ui.complete.CompletingOrderActivity
import com.talvomex.worker.utils.inflate

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_completing_order_info.view.*

class CompleteOrderInfoFragment : BaseNetworkFragment(){

    @Inject lateinit var presenter: CompletingOrderInfoPresenter

    private var completeActivity: CompletingOrderActivity?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The cast throws unless the fragment is hosted by CompletingOrderActivity.
        completeActivity = activity as CompletingOrderActivity

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return   context!!.inflate(R.layout.fragment_completing_order_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // One view implementation is shared by both presenter calls below, so order data and menu
        // actions reach the same object.
        val imp = CompletingOrderInfoViewImp(activity as CompletingOrderActivity)
        requireView().toolbar.setSubtitleTextColor(ContextCompat.getColor(activity as CompletingOrderActivity, R.color.white))

        // The hosting intent must carry the order id under the "id" extra, and that id is passed
        // as the order to load.
        presenter.attachOrderInfo(imp, activity?.intent!!.getStringExtra("id"))
        // Runs after initToolbar, which inflates the toolbar menu; before that the menu would have
        // no items to bind.
        presenter.attachMenu(requireView().toolbar.menu, imp)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Opens the phone dialer with the support number; returning true marks the click as
        // handled.
        menu.findItem(R.id.supportCall).setOnMenuItemClickListener {
            activity?.startActivity(Intent(Intent.ACTION_DIAL,
            Uri.fromParts(getString(R.string.dial_scheme),"+7 (000) 000-00-00", null)))
            true
        }
    }


    private fun initToolbar(){
        requireView().toolbar.title = getString(R.string.complete_order_order_info_toolbar_title)
        requireView().toolbar.inflateMenu(R.menu.completing_order_toolbar_menu)
        requireView().toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    // The subtitle keeps the lost-connection text until onConnectionEstablished replaces it.
    override fun onConnectionLost() {
        requireView().toolbar.subtitle = getString(R.string.connection_lost)
    }

    override fun onConnectionEstablished() {
        requireView().toolbar.subtitle = ""
    }

    override fun onConnectionChanged(connectivity: Connectivity) {
    }


}
