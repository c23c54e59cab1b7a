/*
 * Drives the map screen a courier sees while heading to a shop and on arriving there, acting as
 * the view half of a presenter pair. onCreateView inflates the layout, binds every widget and asks
 * for the map asynchronously, and onViewCreated then attaches the presenter, which pushes text,
 * loading states, markers and routes back through the view callbacks. Button taps go straight to
 * the presenter, and screen changes go through the router from the base class. The map field is
 * assigned only in onMapReady, and presenter.onMapReady is called right after, so map drawing can
 * start once that call has been made.
 */
package com.talvomex.worker.ui.pack.courier_start_shop

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.talvomex.worker.R
import com.talvomex.worker.ui.pack.base.WorkerMapFargment
import com.talvomex.worker.utils.showDialogForAction
import com.talvomex.worker.utils.showLongToast
import com.talvomex.worker.utils.showShortToast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.maps.model.DirectionsResult
import javax.inject.Inject

class CourierStartToShopFragment : WorkerMapFargment(), CourierStartToShopView, OnMapReadyCallback {

    /**
     * Attached in onViewCreated and detached in onDestroyView, so it only calls back into the view
     * while the bound widgets exist.
     */
    @Inject
    lateinit var presenter: CourierStartToShopPresenter

    /**
     * Values in dp, converted to pixels with the screen density in showArrivedToToShopState and
     * applied as top and bottom margins of llShopInfo.
     */
    private val PADDING_LL_SHOP_INFO_BOTTOM = 12
    private val PADDING_LL_SHOP_INFO_TOP = 4

    /**
     * All bound in initViews during onCreateView, so touching any of them earlier throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvDeliveryInfo: TextView
    private lateinit var tvShopInfo: TextView
    private lateinit var btnStartToShop: Button
    private lateinit var btnArrivedToShop: Button
    private lateinit var rlHeader: RelativeLayout
    private lateinit var llDeliveryInfo: LinearLayout
    private lateinit var llShopInfo: LinearLayout
    private lateinit var llArrow: LinearLayout
    private lateinit var toolbar: Toolbar
    private lateinit var llDeliveryFullInfo: LinearLayout
    private lateinit var textOrderNumber: TextView
    private lateinit var textArrivalTime: TextView
    private lateinit var textETA: TextView
    private lateinit var stubYellow: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The return value of the superclass call is ignored, and this fragment inflates its own
        // layout.
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(
            com.talvomex.worker.R.layout.fragment_courier_start_to_shop, container, false)
        initViews(view)

        // mapView belongs to the base class, and forwarding onCreate with the saved state must
        // happen before getMapAsync, which later calls onMapReady on this fragment.
        mapView = view.findViewById(R.id.map)
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching after the widgets are bound lets the presenter call show methods on the view
        // right away.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Detaching before the superclass tears the views down keeps late presenter callbacks from
        // reaching destroyed widgets.
        presenter.detach()
        super.onDestroyView()
    }

    private fun initViews(view: View) {
        view.findViewById<ImageView>(R.id.ivMenuButton).setOnClickListener { clickClose() }

        tvDeliveryInfo = view.findViewById(com.talvomex.worker.R.id.tvDeliveryInfo)
        tvShopInfo = view.findViewById(com.talvomex.worker.R.id.tvShopInfo)
        rlHeader = view.findViewById(com.talvomex.worker.R.id.rlHeader)
        llDeliveryInfo = view.findViewById(com.talvomex.worker.R.id.llDeliveryInfo)
        llShopInfo = view.findViewById(com.talvomex.worker.R.id.llShopInfo)
        llArrow = view.findViewById(com.talvomex.worker.R.id.llArrow)
        toolbar = view.findViewById(com.talvomex.worker.R.id.toolbar)
        stubYellow = view.findViewById(R.id.stubYellow)
        llDeliveryFullInfo = view.findViewById(com.talvomex.worker.R.id.llDeliveryFullInfo)
        textOrderNumber = view.findViewById(R.id.textOrderNumber)
        textArrivalTime = view.findViewById(R.id.textArrivalTime)
        textETA = view.findViewById(R.id.textETA)
        // flTransparrent, btnShowMe and btnOpenNavigation are not declared in this class, so these
        // inherited fields are assigned here.
        flTransparrent = view.findViewById(R.id.flTransparrent)
        btnStartToShop = view.findViewById(R.id.btnStartToShop)
        btnStartToShop.setOnClickListener { clickRideToShop() }

        btnArrivedToShop = view.findViewById(R.id.btnArrivedToShop)
        btnArrivedToShop.setOnClickListener { clickArrivedToToShop() }

        btnShowMe = view.findViewById(R.id.btnShowMe)
        btnShowMe.setOnClickListener { clickShowMyLocation() }


        btnOpenNavigation = view.findViewById(R.id.runExternalNav)
        btnOpenNavigation.setOnClickListener { clickOpenNavigation() }
    }

    override fun showLoading() {
        super.showProgeressLoading()
    }

    override fun hideLoading() {
        super.hideProgeressLoading()
    }

    override fun showClientAddress(address: String) {
        tvDeliveryInfo.text = address
    }

    override fun showShopInfo(shopInfo: String) {
       tvShopInfo.text = shopInfo
    }

    override fun clickRideToShop() {
        presenter.clickedRideToShop()
    }

    override fun showArrivedToToShopState() {
        // Get the screen's density scale
        val scale = context!!.resources.displayMetrics.density
        // convert the DP into pixel
        val paddingPixelBottom = (PADDING_LL_SHOP_INFO_BOTTOM * scale).toInt()
        val paddingPixelTop = (PADDING_LL_SHOP_INFO_TOP * scale).toInt()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, paddingPixelTop, 0, paddingPixelBottom)

        // Switches the screen from the start state to the arrived state by hiding the header,
        // delivery block, arrow and start button and showing the full order info, toolbar, stub
        // and arrived button; nothing in this class reverses it.
        llDeliveryInfo.visibility = View.GONE
        llArrow.visibility = View.GONE
        rlHeader.visibility = View.GONE
        btnStartToShop.visibility = View.GONE
        llDeliveryFullInfo.visibility = View.VISIBLE
        toolbar.visibility = View.VISIBLE
        stubYellow.visibility = View.VISIBLE
        llShopInfo.layoutParams = params

        btnArrivedToShop.visibility =  View.VISIBLE

    }

    override fun showOrderInfo(orderNumber: String, deliveryTime: String, eta: String) {
        textOrderNumber.text = orderNumber
        textArrivalTime.text = deliveryTime
        textETA.text = eta
    }

    override fun clickArrivedToToShop() {
        presenter.clickedArrivedToShop()
    }

    override fun toTakeOrderFromPacker() {
        // Leaves this screen for the next step of the flow, choosing between a single pickup from
        // the packer and chained orders.
        router.toTakeOrderFromPacker()
    }

    override fun toTakeChain() {
        router.toTakeChainOrders()
    }

    override fun clickClose() {
        router.toBack()
    }

    override fun showErrorLoading(msg: String) {
        showShortToast(msg)
    }

    override fun showShopOnMap(latLng: LatLng, address: String) {
        // Each call adds another marker and nothing here clears earlier ones; zoom 13 is closer
        // than the zoom 10 set in onMapReady.
        val marker = getMarker(address, latLng, "Магазин")
        map.addMarker(marker)
        val cu = CameraUpdateFactory.newLatLngZoom(latLng, 13f)
        map.animateCamera(cu)
    }

    override fun clickOpenNavigation() {
        presenter.clickedNavigation()
    }

    /**
     * If permission is already granted, detection starts at once; otherwise a request is made,
     * either directly or after an explanatory dialog when the system advises a rationale, and the
     * answer arrives in onRequestPermissionsResult.
     */
    override fun clickShowMyLocation() {
        if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            presenter.detectLocationAndDirections()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity!!,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                // If the fragment has no activity at this point, neither the dialog nor the
                // permission request happens.
                activity?.let {
                    it.showDialogForAction(
                        "Для работы с координатами необходимо предоставить приложению доступ к данным о местоположении устройства") {
                        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            REQUEST_FINE_LOCATION)
                    }
                }
            } else {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_FINE_LOCATION)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first grant result is checked because only one permission is requested; other
        // request codes, empty results and denials fall through to the superclass.
        if (requestCode == REQUEST_FINE_LOCATION && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.detectLocationAndDirections()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun showLocationDetecting() {
        // The overlay stays visible until the presenter calls hideLocationDetecting.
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

    override fun showMeOnMap(latLng: LatLng, address: String) {
        // This uses the same marker-and-zoom steps as showShopOnMap, so the courier's marker is
        // added next to the shop's marker without replacing it.
        val marker = getMarker(address, latLng, "Я")
        map.addMarker(marker)
        val cu = CameraUpdateFactory.newLatLngZoom(latLng, 13f)
        map.animateCamera(cu)
    }

    override fun showNavigationButtons() {
        btnShowMe.visibility = View.VISIBLE
        btnOpenNavigation.visibility = View.VISIBLE
    }

    override fun openNavigation(location: String) {
        openNavigationApp(location)
    }

    override fun onMapReady(gMap: GoogleMap) {
        // map must be assigned before presenter.onMapReady, because the presenter's follow-up
        // calls such as showShopOnMap draw on it; the fixed start position is applied instantly,
        // not animated.
        map = gMap
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(55.751244, 37.618423), 10f))
        presenter.onMapReady()
    }

    override fun showDirections(directionsResult: DirectionsResult) {
        // Route drawing is handed to the base class, which does the actual drawing on the map.
        super.showDirectionsOnMap(directionsResult)
    }
}
