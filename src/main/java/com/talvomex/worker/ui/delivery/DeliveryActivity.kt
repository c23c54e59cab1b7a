/*
 * Shows one courier delivery order on a map screen and switches its layout as the order moves
 * through its stages. The injected presenter drives the screen: after the fine-location permission
 * is granted it is attached, then it calls the show methods for each stage, and user clicks are
 * forwarded back to it. The presenter is attached on each resume and detached on pause, so it only
 * drives the screen while it is in the foreground. MapView lifecycle calls are forwarded from the
 * matching activity callbacks. A GPS and power-save receiver lives from onCreate to onDestroy.
 */
package com.talvomex.worker.ui.delivery

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager

import androidx.core.content.ContextCompat

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.data.exceptions.FailureReason
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.data.service.CourierPostLocationService
import com.talvomex.worker.data.service.notifications.GpsLocationReceiver
import com.talvomex.worker.domain.entity.DeliveryOrderPM
import com.talvomex.worker.domain.entity.DeliveryStage
import com.talvomex.worker.ui.base.BaseNetworkActivity
import com.talvomex.worker.ui.complete.CompletingOrderActivity
import com.talvomex.worker.ui.main.MainActivity
import com.talvomex.worker.utils.toAndroid
import com.talvomex.worker.utils.hide
import com.talvomex.worker.utils.show
import com.talvomex.worker.utils.gone
import com.talvomex.worker.utils.isVisible
import com.talvomex.worker.utils.getColorAnimator
import com.talvomex.worker.utils.horizontalSlideIn
import com.talvomex.worker.utils.horizontalSlideOut
import com.talvomex.worker.utils.nonNullBundle
import com.talvomex.worker.utils.showAlertDialog
import com.talvomex.worker.utils.showRationaleDialog
import com.talvomex.worker.utils.showDialogForAction
import com.talvomex.worker.utils.showNotCancelableDialogForAction
import com.talvomex.worker.utils.makeToast
import com.talvomex.worker.utils.getTransparent
import com.talvomex.worker.utils.getPrimaryDark
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.internal.PolylineEncoding
import com.jakewharton.rxbinding2.view.clicks
import com.readystatesoftware.systembartint.SystemBarTintManager

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_delivery.*

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * The annotation makes PermissionsDispatcher generate DeliveryActivityPermissionsDispatcher, which
 * is used below to check the permission and to route permission results.
 */
@RuntimePermissions
class DeliveryActivity : BaseNetworkActivity(), DeliveryBlockingView, OnMapReadyCallback {

    /**
     * Used by setId during onCreate; if this lateinit is still unset there, the access throws.
     */
    @Inject
    lateinit var presenter: DeliveryPresenter

    /**
     * Read from the ORDER_ID extra that startIntent puts on the intent.
     */
    private lateinit var orderId: String
    /**
     * Assigned only in onMapReady. Any call that reaches showDirections, showMyself or
     * updateMyself before then throws, because the lateinit is still unset.
     */
    private lateinit var map: GoogleMap
    private lateinit var tintManager: SystemBarTintManager
    private lateinit var gpsLocationReceiver: GpsLocationReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery)
        setSupportActionBar(toolbar)
        confirmButton.setOnClickListener { presenter.onConfirmClick() }
        btnFindMyself.setOnClickListener { presenter.onFindMyselfClick() }
        btnShowThirdPartyNavApp.setOnClickListener { presenter.onChooseThirdPartyNavAppClick() }
        mapDelivery.getMapAsync(this)
        // The MapView gets back only its own nested bundle, which onSaveInstanceState stores under
        // MAPVIEW_BUNDLE_KEY; on a fresh start this is null.
        mapDelivery.onCreate(savedInstanceState?.getBundle(MAPVIEW_BUNDLE_KEY))
        orderId = intent.getStringExtra(ORDER_ID)
        presenter.setId(orderId)
        toolbar.setNavigationOnClickListener { presenter.onBackClicked() }
        tintManager = SystemBarTintManager(this)
        tintManager.setStatusBarTintEnabled(true)
        tintManager.setNavigationBarTintEnabled(true)
        btnGetOrder.setOnClickListener { presenter.onCompleteRouteClick() }
        gpsLocationReceiver = GpsLocationReceiver()
        // Listens for location provider changes and power-save mode changes; the same receiver
        // instance is unregistered in onDestroy.
        var filter = IntentFilter().apply {
            addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
            addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
        }
        registerReceiver(gpsLocationReceiver, filter)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The MapView writes its state into a separate bundle kept under MAPVIEW_BUNDLE_KEY, so it
        // does not mix with the activity's own saved keys.
        val bundle = nonNullBundle(outState, MAPVIEW_BUNDLE_KEY)
        outState?.putBundle(MAPVIEW_BUNDLE_KEY, bundle)
        mapDelivery.onSaveInstanceState(bundle)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The generated dispatcher matches the request code and calls openMap,
        // showDeniedForFineLocation or showNeverAskAgainForFineLocation depending on the result.
        DeliveryActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        mapDelivery.onResume()
        // The permission is checked again on every resume. If it is granted, openMap attaches the
        // presenter; otherwise the request or the rationale flow starts.
        DeliveryActivityPermissionsDispatcher.openMapWithCheck(this)
    }

    override fun onStart() {
        super.onStart()
        mapDelivery.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapDelivery.onStop()
    }

    override fun onPause() {
        mapDelivery.onPause()
        super.onPause()
        // Balances the attach done from onResume through openMap.
        presenter.detach()
    }

    override fun onDestroy() {
        mapDelivery.onDestroy()
        super.onDestroy()
        presenter.detach()
        unregisterReceiver(gpsLocationReceiver)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapDelivery.onLowMemory()
    }

    /**
     * Runs only once fine location is granted, so the presenter never starts without location
     * access.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun openMap() {
        presenter.attach(this)
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showRationaleForFineLocation(request: PermissionRequest) {
        // The PermissionRequest is handed on so the dialog can either continue or cancel the
        // pending request.
        showRationaleDialog("needs permission", request)
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showDeniedForFineLocation() {

    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showNeverAskAgainForFineLocation() {

    }

    override fun onConnectionChanged(connectivity: Connectivity) {

    }

    override fun showLoading() {
        // Disabling the action buttons while loading stops the user from triggering a second
        // presenter action before the first one finishes.
        pbDelivery.post { pbDelivery.show() }
        btnGetOrder.isEnabled = false
        btnShowOrders.isEnabled = false
        confirmButton.isEnabled = false
    }

    override fun hideLoading() {
        // Re-enables the same three buttons that showLoading disabled.
        pbDelivery.post { pbDelivery.hide() }
        btnGetOrder.isEnabled = true
        btnShowOrders.isEnabled = true
        confirmButton.isEnabled = true
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        // Default camera position until a route is shown
        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(55.751244, 37.618423), 11F))
    }

    override fun confirmClick() {
        presenter.onConfirmClick()
    }

    override fun completeRouteClick() {
        presenter.onCompleteRouteClick()
    }

    override fun findMyselfClick() {
        presenter.onFindMyselfClick()
    }

    override fun chooseThirdPartyNavAppClick() {
        presenter.onChooseThirdPartyNavAppClick()
    }

    /**
     * Unlike the other buttons, this click is exposed as an Observable for the presenter to
     * subscribe to, not wired through a listener in onCreate.
     */
    override fun showProductsClick(): Observable<Unit> = btnShowOrders.clicks()

    /**
     * Start stage: the toolbar shows a back arrow, and the confirm button gets the respond label.
     */
    override fun showDeliveryStart(order: DeliveryOrderPM) {
        hideRouteButtons()
        showToolbar()
        // On SDK 23 and above, Context.getDrawable is used; older versions fall back to
        // Resources.getDrawable.
        if (Build.VERSION.SDK_INT > 22) toolbar.navigationIcon = getDrawable(R.drawable.ic_arrow_white)
        else toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_arrow_white)
        toolbar.title = "Доставка к " + order.deliveryTime
        llDeliveryPoints.show()
        llRouteStartPoint.show()
        llRouteEndPoint.show()
        rlDeliveryFullInfo.gone()
        textRouteStartPoint.text = order.shopAddress
        textRouteEndPoint.text = order.clientAddress
        mapDelivery.show()
        deliveryContainer.gone()
        confirmButton.text = getString(R.string.deliver_confirm_button_respond)
        showFullDeliveryInfo(order)
        showDirections(order)
    }

    /**
     * Confirm stage: the toolbar is slid away, its navigation icon is cleared, and the route
     * buttons are hidden.
     */
    override fun showDeliveryConfirm(order: DeliveryOrderPM) {
        hideToolbar()
        toolbar.navigationIcon = null
        rlDeliveryFullInfo.gone()
        llDeliveryPoints.show()
        llRouteStartPoint.show()
        llRouteEndPoint.show()
        textRouteStartPoint.text = order.shopAddress
        textRouteEndPoint.text = order.clientAddress
        mapDelivery.show()
        deliveryContainer.gone()
        confirmButton.text = getString(R.string.delivery_confirm_button_going_to_store)
        hideRouteButtons()
        showFullDeliveryInfo(order)
        showDirections(order)
    }

    /**
     * Route-to-shop stage: only the shop row is shown and the client row is gone; the route
     * buttons are shown.
     */
    override fun showRouteToShop(order: DeliveryOrderPM) {
        toolbar.navigationIcon = null
        showToolbar()
        llDeliveryPoints.show()
        rlDeliveryFullInfo.show()
        llRouteStartPoint.show()
        llRouteEndPoint.gone()
        textRouteStartPoint.text = order.shopAddress
        mapDelivery.show()
        deliveryContainer.gone()
        toolbar.title = getString(R.string.delivery_toolbar_title_route_to_shop)
        showRouteButtons()
        showFullDeliveryInfo(order)
        showDirections(order)
    }

    /**
     * Getting-orders stage: the map is hidden and deliveryContainer is shown in its place; the
     * confirm button is removed.
     */
    override fun showGettingOrders(order: DeliveryOrderPM) {
        showToolbar()
        toolbar.title = "Забор заказа"
        tvPackerName.text = order.packerName
        tvPackerPhone.text = order.packerPhone
        // The listener is replaced on each call, so the dialer always gets the phone number of the
        // latest order passed in.
        tvPackerPhone.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.fromParts(getString(R.string.dial_scheme), order.packerPhone, null)
                )
            )
        }
        llDeliveryPoints.show()
        rlDeliveryFullInfo.show()
        llRouteStartPoint.gone()
        llRouteEndPoint.show()
        textRouteEndPoint.text = order.clientAddress
        mapDelivery.gone()
        deliveryContainer.show()
        confirmButton.gone()
        showFullDeliveryInfo(order)
    }

    override fun showRouteToConsumer(order: DeliveryOrderPM) {
        // A note is shown as an alert only if it is non-null and not empty.
        order.note?.apply {
            if (isNotEmpty()) this@DeliveryActivity.showAlertDialog(this, "Понял")
        }
        llDeliveryPoints.show()
        rlDeliveryFullInfo.show()
        llRouteStartPoint.gone()
        llRouteEndPoint.show()
        textRouteEndPoint.text = order.clientAddress
        mapDelivery.show()
        deliveryContainer.gone()
        toolbar.navigationIcon = null
        showToolbar()
        toolbar.title = getString(R.string.delivery_toolbar_route_to_consumer)
        textRouteEndPoint.text = order.clientAddress
        showRouteButtons()
        showDirections(order)
        showFullDeliveryInfo(order)
    }

    /**
     * For example, at stage ROUTE_TO_CONSUMER the query is the client address; at any other stage
     * it is the shop address.
     */
    override fun openNavigation(deliveryOrder: DeliveryOrderPM) {
        val location = if (deliveryOrder.stage == DeliveryStage.ROUTE_TO_CONSUMER) deliveryOrder.clientAddress
        else deliveryOrder.shopAddress
        // The geo URI with 0,0 and a q parameter asks a map app to search for the address text
        // instead of going to fixed coordinates.
        val uri = Uri.parse("geo:0,0?q=$location")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // If no installed app can handle the geo intent, a dialog offers a store search; accepting
        // it starts the market intent.
        if (intent.resolveActivity(packageManager) != null) startActivity(intent)
        else showDialogForAction(
            "На Вашем устройстве не найдено приложение для навигации, перейти в Play Market для поиска?"
        ) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=navigation")))
        }
    }

    override fun showMyself(location: LatLng) {
        // Uses zoom level 16, closer than the default city view set in onMapReady.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 16f))
    }

    override fun updateMyself(location: LatLng) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 16f))
    }

    override fun toOrderCompleting(orderId: String, confirmationCode: String) {
        startActivity(CompletingOrderActivity.startIntent(this, orderId, confirmationCode))
        // Finishing means back from the completing screen does not return to this delivery.
        finish()
    }

    override fun showError(error: AppError) {
        // Only HTTP failures whose code is not 403 produce a toast. A 403 and every other failure
        // reason are ignored here.
        error.reason.let {
            when (it) {
                is FailureReason.HTTP -> if (it.code != 403) makeToast(it.message)
                else -> {

                }
            }
        }
    }

    /**
     * The generated dispatcher gets a checking variant of this method; a direct call starts the
     * service without any permission check.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    override fun startPostLocationService() {
        CourierPostLocationService.start(this)
    }

    override fun back() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Without a call to super, the system back action never finishes the activity on its own;
        // the presenter decides what back does.
        presenter.onBackClicked()
    }

    override fun toOrders() {
        startActivity(MainActivity.startIntent(this))
    }

    override fun showOrderInProgressDialog() {
        showAlertDialog(R.string.delivery_exit_dialog_message)
    }

    override fun showOrderRejected() {
        showNotCancelableDialogForAction(R.string.delivery_order_rejected) {
            startActivity(MainActivity.startIntent(this))
        }
    }

    override fun onConnectionEstablished() {
        // Clearing the subtitle removes the connection-lost notice set by onConnectionLost.
        toolbar.subtitle = ""
    }

    override fun onConnectionLost() {
        toolbar.subtitle = getString(R.string.connection_lost)
        toolbar.setSubtitleTextColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun updateEtaDuration(duration: String) {
        textETA.text = duration
    }

    override fun showProducts(products: List<CartItem>) {
        ProductListDialogFragment.newInstance(products).show(supportFragmentManager, "fragment_products_delivery")
    }

    /**
     * Also resets the confirm button label, because the stage methods before this one set other
     * labels.
     */
    private fun showRouteButtons() {
        confirmButton.show()
        confirmButton.text = getString(R.string.delivery_button_confirm_came)
        btnFindMyself.show()
        btnShowThirdPartyNavApp.show()
        btnFindMyself.horizontalSlideIn(300)
        btnShowThirdPartyNavApp.horizontalSlideIn(300)
    }

    private fun hideRouteButtons() {
        // The confirm button stays visible; only the two map helper buttons slide out.
        confirmButton.show()
        btnFindMyself.horizontalSlideOut(130f, 0L)
        btnShowThirdPartyNavApp.horizontalSlideOut(130f, 0L)
    }

    private fun showToolbar() {
        // Does nothing if the toolbar is already shown, so repeated stage changes do not restart
        // the animation.
        if (!toolbar.isVisible) {
            // Fades the status bar from transparent to primary dark over 300 ms, while the toolbar
            // slides back to translation 0.
            getColorAnimator(getTransparent(), getPrimaryDark()).apply {
                addUpdateListener { animation ->
                    if (Build.VERSION.SDK_INT > 21) {
                        window.statusBarColor = animation.animatedValue as Int
                    }
                }
                duration = TRANSITION_ANIMATION_DURATION
                start()
            }
            toolbar.show()
            toolbar.animate()
                .translationY(0f)
                .setDuration(TRANSITION_ANIMATION_DURATION)
        }
    }

    private fun hideToolbar() {
        val colorAnimator = getColorAnimator(getPrimaryDark(), getTransparent()).apply {
            addUpdateListener { animation ->
                if (Build.VERSION.SDK_INT > 21) {
                    window.statusBarColor = animation.animatedValue as Int
                }
            }
            // The status bar fade starts half the duration later, 300 / 2 = 150 ms, while the
            // toolbar slide starts at once.
            startDelay = TRANSITION_ANIMATION_DURATION / 2
        }
        if (toolbar.isVisible) {
            colorAnimator.start()
            // Slides the toolbar up by its own height, and hides it only when the slide ends, so
            // it stays visible during the motion.
            toolbar.animate()
                .translationY(-toolbar.height.toFloat())
                .setDuration(TRANSITION_ANIMATION_DURATION)
                .withEndAction {
                    toolbar.hide()
                }
        }
    }

    private fun showDirections(order: DeliveryOrderPM) {
        // Only the first route and its first leg are used; a direction with no routes or no legs
        // throws here.
        val endPosition = order.direction.routes[0].legs[0].endLocation.toAndroid()
        // For START, CONFIRMED and ROUTE_TO_SHOP, the end marker is labelled as the shop; for any
        // other stage it is the client.
        val routeToShop = order.stage == DeliveryStage.START
                || order.stage == DeliveryStage.CONFIRMED
                || order.stage == DeliveryStage.ROUTE_TO_SHOP
        // Clearing first removes the markers and polyline from the previous stage, so repeated
        // calls do not stack them.
        map.clear()
        map.addMarker(myselfMarker(order))
        map.addMarker(endPointMarker(routeToShop, order, endPosition))
        // The overview path is decoded from the encoded polyline format into points, then
        // converted to Android LatLng values for PolylineOptions.
        val path = PolylineEncoding.decode(order.direction.routes[0].overviewPolyline.encodedPath).toAndroid()
        val lineOptions = PolylineOptions().addAll(path)
        map.addPolyline(lineOptions)
    }

    private fun showFullDeliveryInfo(order: DeliveryOrderPM) {
        textOrderNumber.text = order.orderNumber
        textArrivalTime.text = order.deliveryTime
        // The same ETA text is later overwritten by updateEtaDuration.
        textETA.text = order.etaDuration
    }

    /**
     * The title and snippet come from the same routeToShop flag, so the label and the address
     * shown always refer to the same place.
     */
    private fun endPointMarker(
        routeToShop: Boolean,
        order: DeliveryOrderPM,
        endPosition: LatLng
    ) = MarkerOptions()
        .title(if (routeToShop) "Магазин" else "Клиент")
        .snippet(if (routeToShop) order.shopAddress else order.clientAddress).flat(true)
        .visible(true)
        .position(endPosition)

    /**
     * The marker is placed at the order's own position, while its snippet shows the start address
     * of the route's first leg.
     */
    private fun myselfMarker(order: DeliveryOrderPM) = MarkerOptions()
        .title("Я")
        .snippet(order.direction.routes[0].legs[0].startAddress)
        .visible(true)
        .flat(true)
        .position(order.myLatLng.toAndroid())

    companion object {

        // Intent extra key, written by startIntent and read in onCreate.
        const val ORDER_ID = "id"

        // Shared by the toolbar slide and the status-bar colour animations, in milliseconds.
        const val TRANSITION_ANIMATION_DURATION = 300L

        const val MAPVIEW_BUNDLE_KEY = "map_view_bundle_key"

        // Builds the intent that opens this screen for the given order id.
        fun startIntent(context: Context, id: String) = Intent(context, DeliveryActivity::class.java).apply {
            putExtra(ORDER_ID, id)
        }

    }
}
