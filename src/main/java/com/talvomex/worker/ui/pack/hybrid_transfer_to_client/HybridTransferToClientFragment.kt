/*
 * Shows the handover screen for one client: name, address, order number, time and ETA, optional
 * address details, comments and a check-info label, plus buttons to dial the client, open a
 * scanner or confirm manually. onCreateView inflates the layout and caches every view, then
 * onViewCreated attaches the presenter, which immediately pushes all data through the show*
 * methods. Button clicks go to the presenter, which calls back into startCall, toComplitionScaner
 * or toManualConfirm. The presenter is detached in onDestroyView, before the cached views stop
 * being valid.
 */
package com.talvomex.worker.ui.pack.hybrid_transfer_to_client

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.talvomex.worker.R
import com.talvomex.worker.ui.pack.base.WorkerFragment
import com.talvomex.worker.utils.showLongToast
import com.talvomex.worker.utils.show

import javax.inject.Inject

class HybridTransferToClientFragment : WorkerFragment(), HybridTransferToClientView {

    /**
     * Opens the dialer prefilled with the number, built as a URI from the dial_scheme string and
     * the phone; ACTION_DIAL does not place the call by itself. If no app can handle the intent,
     * the exception is caught and a toast is shown instead of crashing. If the fragment has no
     * activity, the safe call makes this a no-op.
     */
    override fun startCall(phone: String) {
        val intent = Intent(
            Intent.ACTION_DIAL,
            Uri.fromParts(getString(R.string.dial_scheme), phone, null)
        )
        try {
            activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showLongToast(getString(R.string.call_application_not_found))
        }
    }

    /**
     * Must be injected before onViewCreated, because attach is called there; otherwise accessing
     * the lateinit property throws.
     */
    @Inject
    lateinit var presenter: HybridTransferToClientPresenter

    /**
     * All view references are nullable and filled only in initViews, so every later access uses
     * safe calls.
     */
    private var tvClientName: TextView? = null
    private var tvClientAddress: TextView? = null
    private var btnCallToClient: Button? = null
    private var btnScanQRCode: Button? = null
    private var btnInsertKey: ImageView? = null

    private var tvDeliveryCommentary: TextView? = null
    private var rlDeliveryCommentary: RelativeLayout? = null

    private var tvOrderCommentary: TextView? = null
    private var rlOrderCommentary: RelativeLayout? = null

    private var rlComments: RelativeLayout? = null

    private var textOrderNumber: TextView? = null
    private var textArrivalTime: TextView? = null
    private var textETA: TextView? = null

    private var tvEntrance: TextView? = null
    private var tvFloor: TextView? = null
    private var tvAppartments: TextView? = null
    private var tvDoorPhone: TextView? = null
    private var llAddressInfo: LinearLayout? = null

    private var tvCashCheckInfo: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_hybrid_transfer_to_client, container, false)
        initViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach makes the presenter fill every field at once, which works only because initViews
        // already ran in onCreateView.
        presenter.attach(this)

    }

    override fun onDestroyView() {
        // Detaching first stops the presenter from reaching this view while it is torn down.
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * Each cast throws if an id is absent from the layout or has another widget type. Each
     * button's listener calls the matching click* method, which only forwards to the presenter.
     */
    private fun initViews(view: View) {
        tvClientName = view.findViewById<View>(R.id.tvClientName) as TextView
        tvClientAddress = view.findViewById<View>(R.id.tvClientAddress) as TextView
        tvDeliveryCommentary = view.findViewById<View>(R.id.tvDeliveryCommentary) as TextView
        tvOrderCommentary = view.findViewById<View>(R.id.tvOrderCommentary) as TextView

        btnCallToClient = view.findViewById<View>(R.id.btnCallToClient) as Button
        btnScanQRCode = view.findViewById<View>(R.id.btnScanQRCode) as Button
        btnInsertKey = view.findViewById<View>(R.id.btnInsertKey) as ImageView

        btnCallToClient?.setOnClickListener { clickCallToClient() }
        btnScanQRCode?.setOnClickListener { clickComplitionScaner() }
        btnInsertKey?.setOnClickListener { clickManualConfirm() }

        textOrderNumber = view.findViewById<View>(R.id.tvOrderNumber) as TextView
        textArrivalTime = view.findViewById<View>(R.id.tvDeliveryTime) as TextView
        textETA = view.findViewById<View>(R.id.tvOrderEta) as TextView

        llAddressInfo = view.findViewById<View>(R.id.llAddressInfo) as LinearLayout
        rlComments = view.findViewById<View>(R.id.rlComments) as RelativeLayout
        rlOrderCommentary = view.findViewById<View>(R.id.rlOrderCommentary) as RelativeLayout
        rlDeliveryCommentary = view.findViewById<View>(R.id.rlDeliveryCommentary) as RelativeLayout
        rlComments = view.findViewById<View>(R.id.rlComments) as RelativeLayout

        tvAppartments = view.findViewById<View>(R.id.tvAppartments) as TextView
        tvFloor = view.findViewById<View>(R.id.tvFloor) as TextView
        tvEntrance = view.findViewById<View>(R.id.tvEntrance) as TextView
        tvDoorPhone = view.findViewById<View>(R.id.tvDoorPhone) as TextView
        tvCashCheckInfo = view.findViewById<View>(R.id.tvCashCheckInfo) as TextView
    }

    override fun showClientName(name: String) {
        tvClientName?.text = name
    }

    override fun showClientAddress(address: String) {
        tvClientAddress?.text = address
    }

    override fun showDeliveryComment(comment: String) {
        // An empty comment hides its whole row, not just the text.
        rlDeliveryCommentary?.visibility = if (comment.isEmpty()) View.GONE else View.VISIBLE
        tvDeliveryCommentary?.text = comment
    }

    override fun showOrderComment(comment: String) {
        rlOrderCommentary?.visibility = if (comment.isEmpty()) View.GONE else View.VISIBLE
        tvOrderCommentary?.text = comment
    }

    /**
     * The click goes to the presenter, which decides and calls back toComplitionScaner; navigation
     * is never done directly here.
     */
    override fun clickComplitionScaner() {
        presenter.clickedComplitionScaner()
    }

    override fun toComplitionScaner() {
        router.toConfirmationScaner()
    }

    override fun clickManualConfirm() {
        presenter.clickedManualConfirm()
    }

    override fun toManualConfirm() {
        router.toManualConfirm()
    }

    override fun clickCallToClient() {
        presenter.clickeCallToClient()
    }

    /**
     * All three fields are made visible even when a value is an empty string.
     */
    override fun showOrderInfo(orderNumber: String, deliveryTime: String, eta: String) {
        textOrderNumber?.text = orderNumber
        textOrderNumber?.visibility = View.VISIBLE

        textArrivalTime?.text = deliveryTime
        textArrivalTime?.visibility = View.VISIBLE

        textETA?.text = eta
        textETA?.visibility = View.VISIBLE
    }

    override fun showAdressDetails(
        entrance: String,
        floor: String,
        appartments: String,
        doorPhone: String
    ) {
        // isVisible records whether any detail was non-empty. For example, entrance "2" and the
        // rest empty: only tvEntrance gets the formatted text, and the container is shown. When
        // every value is empty, nothing is changed and the container keeps the layout's
        // visibility.
        var isVisible = false
        // Non-null only while the fragment is attached to a context; the !! below throws
        // otherwise, but only when that field is non-empty.
        val resources = context?.resources
        if (entrance.isNotEmpty()) {
            tvEntrance?.text = String.format(
                resources!!.getString(R.string.transfer_client_entrance),
                entrance
            )
            tvEntrance?.visibility = View.VISIBLE
            isVisible = true
        }
        if (floor.isNotEmpty()) {
            tvFloor?.text = String.format(
                resources!!.getString(R.string.transfer_client_floor),
                floor
            )
            tvFloor?.visibility = View.VISIBLE
            isVisible = true
        }
        if (appartments.isNotEmpty()) {
            tvAppartments?.text = String.format(
                resources!!.getString(R.string.transfer_client_appartments),
                appartments
            )
            tvAppartments?.visibility = View.VISIBLE
            isVisible = true
        }
        if (doorPhone.isNotEmpty()) {
            tvDoorPhone?.text = String.format(
                resources!!.getString(R.string.transfer_client_doorphone),
                doorPhone
            )
            tvDoorPhone?.visibility = View.VISIBLE
            isVisible = true
        }

        // The container is only ever shown here, never hidden, so a later call with all-empty
        // values leaves it as it was.
        if (isVisible) {
            llAddressInfo?.visibility = View.VISIBLE
        }
    }

    override fun showShemeCheckInfo(title: String) {
        // The label's visibility changes only when the presenter calls this method, which happens
        // only for the hybrid role.
        tvCashCheckInfo?.show()
        tvCashCheckInfo?.text = title
    }

    /**
     * Toggles the block that holds both comment rows; the single-comment methods then hide
     * whichever row is empty.
     */
    override fun showCommentsBlock(show: Boolean) {
        rlComments?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
