/*
 * Shows the worker's map screen for the trip to a client, as a passive view driven by
 * HybridStartToClientPresenter. Button clicks go to the click* methods, which only forward to the
 * presenter, and the presenter answers by calling the show*, hide* and navigation methods. The
 * presenter is attached in onViewCreated and detached in onDestroyView, so its callbacks only
 * reach a live view hierarchy. The map arrives asynchronously: onMapReady stores it in the
 * inherited map field before telling the presenter, so showClientOnMap, showMeOnMap and
 * showDirections depend on that call having happened first.
 */
package com.talvomex.worker.ui.pack.hybrid_start_to_client

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.talvomex.worker.R
import com.talvomex.worker.ui.pack.base.WorkerMapFargment
import com.talvomex.worker.utils.show
import com.talvomex.worker.utils.showDialogForAction
import com.talvomex.worker.utils.showLongToast
import com.talvomex.worker.utils.showShortToast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.maps.model.DirectionsResult
import javax.inject.Inject

class HybridStartToClientFragment : WorkerMapFargment(), HybridStartToClientView, OnMapReadyCallback {

    /**
     * Injected before use; reading it before injection throws
     * UninitializedPropertyAccessException, so onViewCreated relies on injection having run
     * earlier.
     */
    @Inject lateinit var presenter: HybridStartToClientPresenter

    /**
     * These views are filled by initViews; until then every ?. call on them does nothing.
     */
    private var toolbar: Toolbar? = null
    private var tvDeliveryInfo: TextView? = null
    private var textOrderNumber: TextView? = null
    private var textArrivalTime: TextView? = null
    private var textETA: TextView? = null
    private var btnToClient: Button? = null
    private var tvCashCheckInfo: TextView? = null
    private var btnArriveToClient: Button? = null

    /**
     * The view is inflated and wired before mapView is set up, and mapView.onCreate must run
     * before getMapAsync so the map can deliver onMapReady to this fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_hybrid_start_to_client, container, false)
        initViews(view)
        mapView = view.findViewById<View>(R.id.map) as MapView
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching after the views exist lets the presenter call back into them at once.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Detaching before super keeps the presenter from calling into a view that is being torn
        // down.
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * Looks up the layout's views and routes each button to its click* method; the inherited
     * btnShowMe, btnOpenNavigation and flTransparrent are non-null types, so they are set and used
     * without ?.
     */
    private fun initViews(view: View) {
        tvDeliveryInfo = view.findViewById<View>(R.id.tvDeliveryInfo) as TextView
        btnToClient = view.findViewById<View>(R.id.btnToClient) as Button
        btnArriveToClient = view.findViewById<View>(R.id.btnArriveToClient) as Button
        tvCashCheckInfo = view.findViewById<View>(R.id.tvCashCheckInfo) as TextView
        textOrderNumber = view.findViewById<View>(R.id.textOrderNumber) as TextView
        textArrivalTime = view.findViewById<View>(R.id.textArrivalTime) as TextView
        textETA = view.findViewById<View>(R.id.textETA) as TextView
        toolbar = view.findViewById<View>(R.id.map_toolbar) as Toolbar
        flTransparrent = view.findViewById<View>(R.id.flTransparrent) as FrameLayout

        btnToClient?.setOnClickListener { clickRideToClient() }
        btnArriveToClient?.setOnClickListener { clickArriveToClient() }

        btnShowMe = view.findViewById<View>(R.id.btnShowMe) as Button
        btnShowMe.setOnClickListener { clickShowMyLocation() }
        btnOpenNavigation = view.findViewById<View>(R.id.runExternalNav) as Button
        btnOpenNavigation.setOnClickListener { clickOpenNavigation() }
        flTransparrent = view.findViewById<View>(R.id.flTransparrent) as FrameLayout

        btnShowMe = view.findViewById<View>(R.id.btnShowMe) as Button
        btnShowMe.setOnClickListener { clickShowMyLocation() }
        btnOpenNavigation = view.findViewById<View>(R.id.runExternalNav) as Button
        btnOpenNavigation.setOnClickListener { clickOpenNavigation() }
    }

    override fun showLoading() {
        super.showProgeressLoading()
    }

    override fun hideLoading() {
        super.hideProgeressLoading()
    }

    override fun showClientAddress(address: String) {
        tvDeliveryInfo?.text = address
    }

    override fun clickRideToClient() {
        presenter.clickedRideToClient()
    }

    /**
     * Swaps the buttons so only the arrive button is visible; if context is null the title becomes
     * null.
     */
    override fun showArrivedToCustomerState() {
        btnToClient?.visibility = View.GONE
        btnArriveToClient?.visibility = View.VISIBLE
        toolbar?.title = context?.resources?.getString(R.string.hybrid_in_way)
    }

    override fun toTransferClient() {
        router.toTransferToClient()
    }

    override fun clickArriveToClient() {
        presenter.clickedArriveToClient()
    }

    /**
     * All three fields receive their text and become visible together.
     */
    override fun showOrderInfo(orderNumber: String, deliveryTime: String, eta: String) {
        textOrderNumber?.text = orderNumber
        textOrderNumber?.visibility = View.VISIBLE
        textArrivalTime?.text = deliveryTime
        textArrivalTime?.visibility = View.VISIBLE
        textETA?.text = eta
        textETA?.visibility = View.VISIBLE
    }

    override fun showErrorLoading(msg: String) {
        showShortToast(msg)
    }

    /**
     * Adds a marker each time it is called and animates the camera to zoom level 13 on the client.
     */
    override fun showClientOnMap(latLng: LatLng, address: String) {
        map.addMarker(getMarker(address, latLng, "Клиент"))
        val update = CameraUpdateFactory.newLatLngZoom(latLng, 13.0f)
        map.animateCamera(update)
    }

    /**
     * The dialog cannot be cancelled, so the user must choose a button; only the positive button
     * reaches presenter.clickedConfirmArriveToClient, and the negative one just closes the dialog.
     */
    override fun showConfirmArrivedToClientDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)

        builder.setTitle(getString(R.string.attention))
                .setMessage(getString(R.string.worker_confirm_to_arrived))
                .setCancelable(false)
                .setPositiveButton(R.string.worker_confirm_to_arrived_yes) { _, _ -> presenter.clickedConfirmArriveToClient() }
                .setNegativeButton(R.string.worker_confirm_to_arrived_no) { _, _ -> }

        val dialog = builder.create()
        dialog.show()

        // Button colours are set after show(), because the buttons are taken from the shown
        // dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity!!, R.color.green_app))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
    }

    /**
     * Shows the comments in a non-cancellable dialog whose single button only closes it.
     */
    override fun showClientComment(deliveryComment: String?, orderComment: String?) {
        val view = getClientCommentView(deliveryComment, orderComment)

        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        builder.setView(view)
                .setCancelable(false)
                .setPositiveButton(R.string.client_commentary_ok) { _, _ -> }

        val dialog = builder.create()
        dialog.show()

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity!!, R.color.green_app))
    }

    override fun showNavigationButtons() {
        btnShowMe.visibility = View.VISIBLE
        btnOpenNavigation.visibility = View.VISIBLE
    }

    override fun clickOpenNavigation() {
        presenter.clickedNavigation()
    }

    override fun openNavigation(location: String) {
        openNavigationApp(location)
    }

    /**
     * With fine location granted, detection starts in the presenter; otherwise the permission is
     * requested with REQUEST_FINE_LOCATION, first behind an explanation dialog when the system
     * says a rationale should be shown.
     */
    override fun clickShowMyLocation() {
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            presenter.detectLocation()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // The request is made only if the user goes on from the explanation dialog.
                activity?.showDialogForAction("Для работы с координатами необходимо предоставить приложению доступ к данным о местоположении устройства") {
                    requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_FINE_LOCATION)
                }
            } else {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_FINE_LOCATION)
            }
        }
    }

    /**
     * The flTransparrent overlay stays visible until hideLocationDetecting is called.
     */
    override fun showLocationDetecting() {
        flTransparrent.visibility = View.VISIBLE
    }

    override fun hideLocationDetecting() {
        flTransparrent.visibility = View.GONE
    }

    override fun showLocationDisabled() {
        super.showDisabledGpsDialog()
    }

    override fun showErrorLocationDetecting() {
        showLongToast("Не удалось определить ваше местоположение, попробуйте позже")
    }

    /**
     * Each call adds one more marker without removing earlier ones, then zooms to 13 on the
     * worker's position.
     */
    override fun showMeOnMap(latLng: LatLng, address: String) {
        map.addMarker(getMarker(address, latLng, "Я"))
        val update = CameraUpdateFactory.newLatLngZoom(latLng, 13.0f)
        map.animateCamera(update)
    }

    override fun showDirections(directionsResult: DirectionsResult) {
        super.showDirectionsOnMap(directionsResult)
    }

    /**
     * The view is made visible before its text is set; once shown it is not hidden again here.
     */
    override fun showShemeCheckInfo(title: String) {
        tvCashCheckInfo?.show()
        tvCashCheckInfo?.text = title
    }



    /**
     * Each comment controls its own title and body: if deliveryComment is null and orderComment is
     * "x", the delivery title and body are gone and only the order section shows "x"; with both
     * empty the layout shows neither section.
     */
    private fun getClientCommentView(deliveryComment: String?, orderComment: String?): View {
        // Inflated with a null parent because the dialog becomes its container.
        val view = layoutInflater.inflate(R.layout.view_client_comments, null)

        val tvOrderCommentTitle = view.findViewById<TextView>(R.id.tvOrderCommentTitle)
        val tvOrderComment = view.findViewById<TextView>(R.id.tvOrderComment)
        val tvDeliveryCommentTitle = view.findViewById<TextView>(R.id.tvDeliveryCommentTitle)
        val tvDeliveryComment = view.findViewById<TextView>(R.id.tvDeliveryComment)

        if (deliveryComment.isNullOrEmpty()) {
            tvDeliveryCommentTitle.visibility = View.GONE
            tvDeliveryComment.visibility = View.GONE
        } else {
            tvDeliveryComment.text = deliveryComment
        }
        if (orderComment.isNullOrEmpty()) {
            tvOrderCommentTitle.visibility = View.GONE
            tvOrderComment.visibility = View.GONE
        } else {
            tvOrderComment.text = orderComment
        }
        return view
    }

    /**
     * The camera starts at a fixed position and zoom 10.5 until the presenter, told only after map
     * is assigned, moves it with client or location data.
     */
    override fun onMapReady(gMap: GoogleMap) {
        map = gMap
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(55.751244, 37.618423), 10.5f))
        presenter.onMapReady()
    }

}
