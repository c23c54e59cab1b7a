/*
 * Runs a map screen that shows a shop and a client address, marks the shop and the user on the
 * map, and draws directions, with every button click passed on to the presenter, which calls back
 * into the view methods here. The views and the map request are set up in onCreateView, the
 * presenter is attached in onViewCreated and detached in onDestroyView, so presenter callbacks
 * that touch views belong between those two calls. The map arrives later in onMapReady, and until
 * then the map?. calls do nothing. The location button first checks the fine-location permission
 * and, if it is missing, asks for it; onRequestPermissionsResult starts the same detection once it
 * is granted.
 */
package com.talvomex.worker.ui.pack.hybrid_start_to_shop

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
import timber.log.Timber

class HybridStartToShopFragment : WorkerMapFargment(), HybridStartToShopView, OnMapReadyCallback {

    @Inject
    lateinit var presenter: HybridToShopPresenter

    private lateinit var btnStartPack: Button
    private lateinit var btnToShop: Button
    private lateinit var tvShopInfo: TextView
    private lateinit var tvDeliveryInfo: TextView
    private lateinit var rlHeader: RelativeLayout
    private lateinit var llShopInfo: LinearLayout
    private lateinit var llArrow: LinearLayout
    private lateinit var llDeliveryInfo: LinearLayout
    /**
     * Size in dp, turned into pixels through the screen density in showStartPackState.
     */
    val PADDING_LL_SHOP_INFO: Int = 16
    private lateinit var toolbar: androidx.appcompat.widget.Toolbar


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Views are looked up before mapView is set, so initViews does not touch the map.
        val root = inflater.inflate(R.layout.fragment_hybrid_start_to_shop, container, false)
        initViews(root)
        mapView = root.findViewById(R.id.map)
        mapView?.onCreate(savedInstanceState)
        // Returns at once, and onMapReady runs later on this fragment.
        mapView?.getMapAsync(this)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached only after initViews has filled the lateinit views, so presenter callbacks
        // cannot hit an uninitialized property.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Detached before super tears the view down, so the presenter stops calling into views
        // that are going away.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onMapReady(gMap: GoogleMap) {
        Timber.e("onMapReady")
        map = gMap
        // A fixed starting camera at zoom 10.5, until showShopOnMap or showMeOnMap moves it.
        map?.moveCamera(CameraUpdateFactory
            .newLatLngZoom(LatLng(55.751244, 37.618423), 10.5f))
        // The presenter is told only after map is assigned, so its marker and camera calls find a
        // non-null map.
        presenter.onMapReady()
    }

    private fun initViews(view: View) {
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { clickClose() }
        tvShopInfo = view.findViewById(R.id.tvShopInfo)
        tvDeliveryInfo = view.findViewById(R.id.tvDeliveryInfo)
        btnToShop = view.findViewById(R.id.btnToShop)
        btnToShop.setOnClickListener { clickRideToShop() }
        btnStartPack = view.findViewById(R.id.btnStartPack)
        btnStartPack.setOnClickListener { clickStartPack() }

        rlHeader = view.findViewById(R.id.rlHeader)
        llShopInfo = view.findViewById(R.id.llShopInfo)
        llArrow = view.findViewById(R.id.llArrow)
        llDeliveryInfo = view.findViewById(R.id.llDeliveryInfo)
        toolbar = view.findViewById(R.id.toolbar)

        // These fields are inherited, not declared here; they are bound to this layout's views.
        flTransparrent = view.findViewById(R.id.flTransparrent)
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


    override fun showShopInfo(shopInfo: String) {
        tvShopInfo.text = shopInfo
    }

    override fun showClientAddress(clientAddress: String) {
        tvDeliveryInfo.text = clientAddress
    }

    override fun clickRideToShop() {
        presenter.clickedRideToShop()
    }

    override fun clickClose() {
        router.toBack()
    }

    override fun showStartPackState() {
        // context!! throws if the fragment is detached; with density 2.0 the margin is 16 * 2.0 =
        // 32 px.
        val density = context!!.resources.displayMetrics.density
        val paddingSizePixels = (PADDING_LL_SHOP_INFO * density).toInt()
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the new params replace llShopInfo's old
        // ones entirely, so any weight or gravity they held is lost.
        val llParams = LinearLayout.LayoutParams(-1, -2)
        llParams.setMargins(0, paddingSizePixels, 0, paddingSizePixels)

        // A one-way switch: nothing in this class makes these views visible again.
        rlHeader.visibility = View.GONE
        llArrow.visibility = View.GONE
        llDeliveryInfo.visibility = View.GONE
        btnToShop.visibility = View.GONE
        llShopInfo.layoutParams = llParams // паддинг 16 сверху и снизу

        toolbar.visibility = View.VISIBLE
        btnStartPack.visibility = View.VISIBLE
    }

    override fun clickStartPack() {
        presenter.clickedStartPack()
    }

    override fun toStartPack() {
        router.toPackExecute()
    }

    override fun showShopOnMap(latLng: LatLng, address: String) {
        // Each call adds another marker and never removes the earlier one.
        map?.addMarker(getMarker(address, latLng, "Магазин"))
        val cu = CameraUpdateFactory.newLatLngZoom(
            latLng,
            13.0f
        )
        map?.animateCamera(cu!!)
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

    override fun clickShowMyLocation() {
        // activity!! throws if the fragment is not attached.
        if (ContextCompat.checkSelfPermission(
                activity!!,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            presenter.detectLocationAndDirections()
        } else {
            // True when the user has already denied the permission without choosing not to be
            // asked again; the dialog's action then makes the same request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity!!,
                    android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                activity?.let {
                    it.showDialogForAction("Для работы с координатами необходимо предоставить приложению доступ к данным о местоположении устройства") {
                        // The fragment's own requestPermissions is used, so the answer comes back
                        // to this fragment's onRequestPermissionsResult.
                        requestPermissions(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_FINE_LOCATION)
                    }
                }
            } else {
                requestPermissions(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_FINE_LOCATION)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // the results are empty when the permission request was interrupted
        if (requestCode == REQUEST_FINE_LOCATION &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.detectLocationAndDirections()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun showLocationDetecting() {
        // The overlay stays visible until hideLocationDetecting is called.
        flTransparrent.visibility = View.VISIBLE
    }

    override fun hideLocationDetecting() {
        flTransparrent.visibility = View.GONE
    }

    override fun showLocationDisabled() {
        super.showDisabledGpsDialog()
    }

    override fun showErrorLocationDetecting() {
        showLongToast(this, "Не удалось определить ваше местоположение, попробуйте позже")
    }

    override fun showMeOnMap(latLng: LatLng, address: String) {
        // As with the shop, every call adds a new marker.
        map?.addMarker(getMarker(address, latLng, "Я"))
        val cu = CameraUpdateFactory.newLatLngZoom(
            latLng,
            13.0f
        )
        map?.animateCamera(cu!!)
    }

    override fun showDirections(directionsResult: DirectionsResult) {
        super.showDirectionsOnMap(directionsResult)
    }

    override fun showErrorLoading(msg: String) {
        showShortToast(this, msg)
    }


}
