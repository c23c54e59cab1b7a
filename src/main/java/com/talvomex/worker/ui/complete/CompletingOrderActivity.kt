/*
 * Runs the order-completion flow inside one container view, swapping a fragment in whenever the
 * presenter fires one of the RxUi consumers or calls one of the router methods. onCreate reads the
 * order id from the launch intent, attaches the presenter, and registers a receiver for
 * location-provider and power-save changes, which onDestroy unregisters. Camera, storage and
 * location work goes through the generated PermissionsDispatcher: a WithCheck call runs the
 * @NeedsPermission method once access is granted, or else the matching rationale, denied or
 * never-ask-again handler. Camera photos come back through onActivityResult and go to the
 * presenter as a Bitmap.
 */
package com.talvomex.worker.ui.complete

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.view.Menu

import com.lanvodex.rxui.RxUi
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.data.service.CourierPostLocationService
import com.talvomex.worker.data.service.notifications.GpsLocationReceiver
import com.talvomex.worker.ui.base.BaseNetworkActivity
import com.talvomex.worker.ui.base.OpenCameraCallback
import com.talvomex.worker.ui.complete.complete_order_accomplishment.CompleteOrderAccomplishmentFragment
import com.talvomex.worker.ui.complete.complete_order_commentary.CompleteOrderCommentaryFragment
import com.talvomex.worker.ui.complete.complete_order_confirm_code.CompleteOrderConfirmCodeFragment
import com.talvomex.worker.ui.complete.complete_order_first_order.CompleteOrderFirstOrderFragment
import com.talvomex.worker.ui.complete.complete_order_info.CompleteOrderInfoFragment
import com.talvomex.worker.ui.complete.complete_order_product_replacement.CompleteOrderProductReplacementFragment
import com.talvomex.worker.ui.complete.complete_order_product_replacement.barcode_scanner.BarcodeScannerFragment
import com.talvomex.worker.ui.complete.complete_order_product_replacement.photo_confirmation.PhotoConfirmationDialogFragment
import com.talvomex.worker.ui.complete.complete_order_recipient_info.CompleteOrderRecipientInfoFragment
import com.talvomex.worker.ui.complete.qr_scanner.CompleteOrderQrScannerFragment
import com.talvomex.worker.utils.makeToast
import com.talvomex.worker.utils.replaceFragment
import com.talvomex.worker.utils.replaceFragmentWithCustomAnimation
import com.talvomex.worker.utils.showRationaleDialog

import io.reactivex.functions.Consumer

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_completing_order.*

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class CompletingOrderActivity : BaseNetworkActivity(), OpenCameraCallback,
        CompletingOrderView, CompletingOrderRouter {

    companion object {
        const val ORDER_ID = "id"
        const val CONFIRMATION_CODE = "confirmation_code"
        /**
         * Callers should build the launch intent here so the extras use the same keys the activity
         * reads back; onCreate reads ORDER_ID.
         */
        fun startIntent(context: Context, orderId: String, confirmationCode: String): Intent {
            val intent = Intent(context, CompletingOrderActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(CONFIRMATION_CODE, confirmationCode)
            return intent
        }
    }

    /**
     * openCamera reaches the QR scanner through this injected router rather than by calling
     * openQrScanner on itself.
     */
    @Inject
    lateinit var router: CompletingOrderRouter

    /**
     * Set together with isAfterBarcodeScan by toProductReplacementAfterBarcodeScan, which stores
     * the scanned CartItem here.
     */
    override var currentProduct: CartItem? = null

    override var isAfterBarcodeScan: Boolean = false
    private var qrScannerFragment: CompleteOrderQrScannerFragment? = null
    private var barcodeScannerFragment: BarcodeScannerFragment? = null
    private var gpsLocationReceiver: GpsLocationReceiver? = null


    private var productReplacementFragment: CompleteOrderProductReplacementFragment? = null

    private var firstOrderFragment: CompleteOrderFirstOrderFragment? = null

    private var accomplishingOrderFragment: CompleteOrderAccomplishmentFragment? = null

    private var commentaryFragment: CompleteOrderCommentaryFragment? = null

    private var confirmCodeFragment: CompleteOrderConfirmCodeFragment? = null

    private var orderInfoFragment: CompleteOrderInfoFragment? = null

    private var recipientInfoFragment: CompleteOrderRecipientInfoFragment? = null

    @Inject
    lateinit var presenter: CompletingOrderPresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_completing_order)
        val orderId = intent.getStringExtra(ORDER_ID)
        // getStringExtra returns null when the activity was started without the ORDER_ID extra, so
        // launch through startIntent.
        presenter.attachComplete(this, orderId)

        // The receiver is created and registered on every onCreate and unregistered in onDestroy,
        // keeping the register and unregister calls paired across the activity's lifetime.
        gpsLocationReceiver = GpsLocationReceiver()
        val filter = IntentFilter()
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        filter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
        registerReceiver(gpsLocationReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(gpsLocationReceiver)
    }

    /**
     * Forwards the result to the generated dispatcher, which then calls the granted, denied or
     * never-ask-again method for that request code.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        CompletingOrderActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful camera result with non-null data reaches the presenter;
        // every other result is dropped here. The cast throws if the "data" extra is missing or is
        // not a Bitmap.
        if (requestCode == PhotoConfirmationDialogFragment.CAMERA_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            val bitmap = data.extras.get("data") as Bitmap
            presenter.onActivityResult(bitmap)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    /**
     * The connectivity callbacks from BaseNetworkActivity do nothing here, so network changes
     * leave this screen as it is.
     */
    override fun onConnectionEstablished() {}

    override fun onConnectionLost() {

    }

    override fun onConnectionChanged(connectivity: Connectivity) {
    }


    /**
     * Each to* consumer replaces whatever fragment the container holds; the animated ones fade the
     * new screen in and the old one out.
     */
    override val toOrderInfo = RxUi.ui(Consumer<Unit> {
        replaceFragmentWithCustomAnimation(this, completingOrderContainer.id,
                orderInfoFragment?: CompleteOrderInfoFragment(),R.anim.fade_in,R.anim.fade_out)
    })

    override val toRecipientInfo = RxUi.ui(Consumer<Unit> {
        replaceFragmentWithCustomAnimation(this, completingOrderContainer.id,
                recipientInfoFragment?: CompleteOrderRecipientInfoFragment(),R.anim.fade_in,R.anim.fade_out
        )
    })

    override val toConfirmCode = RxUi.ui(Consumer<Unit> {
        replaceFragmentWithCustomAnimation(this, completingOrderContainer.id,
                confirmCodeFragment?: CompleteOrderConfirmCodeFragment(),R.anim.fade_in,R.anim.fade_out)
    })

    override val toCommentary = RxUi.ui(Consumer<Unit> {
        replaceFragmentWithCustomAnimation(this, completingOrderContainer.id,
                commentaryFragment?: CompleteOrderCommentaryFragment(),R.anim.fade_in,R.anim.fade_out)
    })

    override val toAccomplishing = RxUi.ui(Consumer<Unit> {
        replaceFragmentWithCustomAnimation(this, completingOrderContainer.id,
                accomplishingOrderFragment?: CompleteOrderAccomplishmentFragment(),R.anim.fade_in,R.anim.fade_out)
    })


    /**
     * Runs only after CAMERA is granted. It then goes through the router to openQrScanner, which
     * checks camera together with storage before the scanner opens.
     */
    @NeedsPermission(android.Manifest.permission.CAMERA)
    fun openCamera() {
        router.openQrScanner()
    }

    @OnShowRationale(android.Manifest.permission.CAMERA)
    fun showRationaleForCamera(request: PermissionRequest) {
        showRationaleDialog(this, getString(R.string.required_camera_permissions), request)
    }

    @OnPermissionDenied(android.Manifest.permission.CAMERA)
    fun showDeniedForCamera() {
        makeToast(this, getString(R.string.no_camera_permissions))
    }

    @OnNeverAskAgain(android.Manifest.permission.CAMERA)
    fun showNeverAskAgainForCamera() {
        makeToast(this, getString(R.string.manually_set_camera_permissions))
    }

    /**
     * The location check applies only when this is called through the dispatcher's generated
     * WithCheck method; it then starts CourierPostLocationService.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    override fun startPostLocationService() {
        CourierPostLocationService.start(this)
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showRationaleForLocation(request: PermissionRequest) {
        showRationaleDialog(this, "Needs permission", request)
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationDenied() {
        makeToast(this, "Permission denied")
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationNeverAskAgain() {
        makeToast(this, "Permission location never ask again")
    }


    /**
     * QR scanning takes two permission steps: call checks CAMERA for openCamera, then
     * openQrScanner checks CAMERA plus WRITE_EXTERNAL_STORAGE for requestQrScannerPermission.
     */
    override val toQrScanner = RxUi.ui(Consumer<Unit> {
        call()
    })

    /**
     * The barcode scanner takes one permission step, checking CAMERA and WRITE_EXTERNAL_STORAGE
     * before requestBarcodeScannerPermission swaps in the scanner.
     */
    override val toBarcodeScanner = RxUi.ui(Consumer<Unit> {
        CompletingOrderActivityPermissionsDispatcher.requestBarcodeScannerPermissionWithCheck(this)
    })

    /**
     * The flag and the scanned item are stored before the fragment transaction, so both are
     * already set when the replacement screen is added.
     */
    override val toProductReplacementAfterBarcodeScan = RxUi.ui(Consumer<CartItem> {
        isAfterBarcodeScan = true
        currentProduct = it
        replaceFragment(this, completingOrderContainer.id,
                productReplacementFragment?: CompleteOrderProductReplacementFragment())
    })

    /**
     * This entry leaves isAfterBarcodeScan and currentProduct as they are and only swaps the
     * screen.
     */
    override val toProductReplacement = RxUi.ui(Consumer<Unit> {
        replaceFragment(this, completingOrderContainer.id,
                productReplacementFragment?: CompleteOrderProductReplacementFragment())
    })

    override fun call() {
        CompletingOrderActivityPermissionsDispatcher.openCameraWithCheck(this)
    }

    override fun openQrScanner() {
        CompletingOrderActivityPermissionsDispatcher.requestQrScannerPermissionWithCheck(this)
    }

    /**
     * Shows the same accomplishment screen as toAccomplishing but without the fade animation.
     */
    override fun toAccomplished() {
        replaceFragment(this, completingOrderContainer.id,
                accomplishingOrderFragment?: CompleteOrderAccomplishmentFragment())

    }
    /**
     * Reached only through requestQrScannerPermissionWithCheck, after both CAMERA and
     * WRITE_EXTERNAL_STORAGE are granted.
     */
    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun requestQrScannerPermission() {
        replaceFragmentWithCustomAnimation(this, completingOrderContainer.id,
                qrScannerFragment?: CompleteOrderQrScannerFragment(),R.anim.fade_in,R.anim.fade_out)
    }

    /**
     * Reached only through requestBarcodeScannerPermissionWithCheck, after the same two
     * permissions are granted.
     */
    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun requestBarcodeScannerPermission() {
        replaceFragment(this, completingOrderContainer.id,
                barcodeScannerFragment ?: BarcodeScannerFragment())
    }

    override val toFirstOrder = RxUi.ui(Consumer<Unit> {
        replaceFragment(this, completingOrderContainer.id,
                firstOrderFragment?: CompleteOrderFirstOrderFragment())
    })

    /**
     * Called directly, not through an Rx consumer; it replaces the container with the order info
     * screen and no animation.
     */
    override fun toOrderInfoFromFirstOrder() {
        replaceFragment(this, completingOrderContainer.id,
                orderInfoFragment?: CompleteOrderInfoFragment())
    }

    /**
     * The loading callbacks from the view interface do nothing here, so no progress indicator is
     * shown.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Errors reach the user only as a toast built from the reason's message.
     */
    override fun showError(error: AppError) {
        makeToast(this, error.reason.message)
    }

    /**
     * Shows the rationale dialog and passes the PermissionRequest on, so the user's choice there
     * either goes ahead with the request or cancels it.
     */
    @OnShowRationale(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showRationale(request: PermissionRequest) {
        showRationaleDialog(this, "Needs permission", request)
    }

    @OnPermissionDenied()
    fun showPermissionDenied() {
    }

    @OnNeverAskAgain()
    fun onNeverAskAgain() {
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed. Uri.fromParts puts the scheme from the string resource in front
     * of the number as its scheme-specific part.
     */
    override val toDialer = RxUi.ui(Consumer<String> {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts(getString(R.string.dial_scheme), it, null)))
    })
}
