/*
 * Shows an order's products for the replacement step and forwards user intents to an injected
 * presenter. onViewCreated builds the list and attaches the presenter with the order id from the
 * hosting activity's intent; onDestroyView detaches it, so presenter work is tied to the view's
 * lifetime. The presenter pulls click streams through confirmReplacement and scanProduct. It
 * pushes results back through the show/hide methods and the photo dialog.
 */
package com.talvomex.worker.ui.complete.complete_order_product_replacement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.DenyCourierOrder
import com.talvomex.worker.ui.base.BaseNetworkFragment
import com.talvomex.worker.ui.common.product_list.ProductsAdapter
import com.talvomex.worker.ui.complete.CompletingOrderActivity
import com.talvomex.worker.ui.complete.complete_order_product_replacement.photo_confirmation.PhotoConfirmationDialogFragment
import com.talvomex.worker.utils.inflate
import com.talvomex.worker.utils.makeToast
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_complete_order_not_accepted_products.*

class CompleteOrderProductReplacementFragment : BaseNetworkFragment(), CompleteOrderProductReplacementView {


    // Must be injected before onViewCreated runs; reading an uninitialized lateinit throws.
    @Inject lateinit var presenter: CompleteOrderProductReplacementPresenter

    // Created in onViewCreated, so showProducts before that point throws.
    private lateinit var adapter: ProductsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Fails with a NullPointerException if the fragment is not attached to an activity.
        return activity!!.inflate(R.layout.fragment_complete_order_not_accepted_products, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ProductsAdapter()
        listNotAcceptedProducts.adapter = adapter
        val layoutManager = LinearLayoutManager(activity)
        listNotAcceptedProducts.layoutManager = layoutManager
        // Attach comes last, after the adapter and layout manager exist, so the presenter can push
        // products straight away. The ORDER_ID extra comes from the activity intent.
        presenter.attachReplacement(this, activity?.intent!!.getStringExtra(CompletingOrderActivity.ORDER_ID))
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        toolbar.title = getString(R.string.completing_order_product_replacement_toolba_title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here pairs with the attach in onViewCreated, so no presenter callback reaches
        // the synthetic views after they are gone.
        presenter.detach()
    }

    override fun showLoading() {
        progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progress.visibility = View.GONE
    }

    override fun showError(error: AppError) {
        makeToast(error.reason.message)
    }

    // Each call returns a new click observable on the same button, so the caller decides how many
    // subscriptions exist.
    override fun confirmReplacement(): Observable<Unit> = buttonConfirm.clicks()

    override fun showConfirmButton() {
        buttonConfirm.visibility = View.VISIBLE
    }

    override fun hideConfirmButton() {
        // INVISIBLE keeps the button's layout space, unlike the GONE used for the progress view.
        buttonConfirm.visibility = View.INVISIBLE
    }

    override fun onConnectionLost() {
        toolbar.subtitle = getString(R.string.connection_lost)
    }

    override fun onConnectionEstablished() {
        toolbar.subtitle = ""
    }

    override fun scanProduct(): Observable<Unit> = fabScanItem.clicks()

    override fun showProducts(products: Collection<DenyCourierOrder>) {
        // Replaces the list contents with the given collection of items.
        adapter.setItems(products)
    }

    override fun openPhotoConfirmationDialog(product: CartItem) {
        val photoDialog = PhotoConfirmationDialogFragment.newInstance(product)
        // The tag identifies this dialog within the activity's fragment manager. requireActivity
        // throws when the fragment is detached.
        photoDialog.show(requireActivity().supportFragmentManager, "fragment_photo_confirmation")
    }

    override fun checkProduct() {
    }

    override fun onConnectionChanged(connectivity: Connectivity) {
    }
}
