/*
 * Hosts one order's workflow screens for packing, courier pickup and hybrid delivery, and acts as
 * both view and router for WorkerPresenter. Navigation calls swap one fragment in pickupContainer
 * or start a separate activity for a result. Camera screens work in two steps: a run* or
 * toConfirmationScaner method stores neededScanerType, then the generated permissions dispatcher
 * calls showCameraDependedScreen once CAMERA is granted, which branches on that stored type. While
 * the activity is started, a push broadcast receiver forwards order ids to presenter.updateData.
 * The scanner type and the field orderId are saved across recreation and restored in onCreate.
 */
package com.talvomex.worker.ui.pack

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.talvomex.worker.R
import com.talvomex.worker.ui.chat.ChatActivity
import com.talvomex.worker.ui.pack.courier_start_shop.CourierStartToShopFragment
import com.talvomex.worker.ui.pack.courier_take_chain.CourierTakeChainFragment
import com.talvomex.worker.ui.pack.courier_take_order.CourierTakeOrderFragment
import com.talvomex.worker.ui.pack.hybrid_confirmation_scaner.HybridConfirmationScanerFragment
import com.talvomex.worker.ui.pack.hybrid_manual_confirmation.HybridManualConfirmationFragment
import com.talvomex.worker.ui.pack.hybrid_order_done.HybridOrderDoneFragment
import com.talvomex.worker.ui.pack.hybrid_start_to_client.HybridStartToClientFragment
import com.talvomex.worker.ui.pack.hybrid_start_to_shop.HybridStartToShopFragment
import com.talvomex.worker.ui.pack.hybrid_transfer_to_client.HybridTransferToClientFragment
import com.talvomex.worker.ui.pack.no_valid_state_order.NoValidStateOrderFragment
import com.talvomex.worker.ui.pack.pack_first_order.PackFirstOrderFragment
import com.talvomex.worker.ui.pack.pack_order_done.PackDoneFragment
import com.talvomex.worker.ui.pack.pack_order_execute.PackExecuteFragment
import com.talvomex.worker.ui.pack.pack_order_packaging.PackPackagingFragment
import com.talvomex.worker.ui.pack.pack_order_payment.PackPaymentFragment
import com.talvomex.worker.ui.pack.pack_order_start.PackStartFragment
import com.talvomex.worker.ui.pack.pack_transfer_to_courier.PackTransferToCourierFragment
import com.talvomex.worker.ui.pack.put_sample.PutSampleFragment
import com.talvomex.worker.ui.pack.remove_item.RemoveItemActivity
import com.talvomex.worker.ui.pack.scaner_for_basket.ScannerForBasketFragment
import com.talvomex.worker.ui.pack.scaner_for_mixed.ScanerForMixedFragment
import com.talvomex.worker.ui.pack.scaner_for_one_product.ScanerForQtyOrWeightItemActivity
import com.talvomex.worker.ui.pack.scaner_for_qr_voucher.ScanerForQRFragment
import com.talvomex.worker.ui.pack.scaner_for_replace_item.ScanerForReplaceItemActivity
import com.talvomex.worker.utils.replaceFragment
import com.talvomex.worker.utils.replaceFragmentWithCustomAnimation
import com.talvomex.worker.utils.replaceFragmentWithCustomAnimationStateLoss
import com.talvomex.worker.utils.showLongToast
import com.talvomex.worker.utils.showNotCancelableDialogForAction

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

import timber.log.Timber

/**
 * PermissionsDispatcher generates WorkerActivityPermissionsDispatcher from this annotation; it
 * provides showCameraDependedScreenWithCheck and onRequestPermissionsResult, and it calls the
 * annotated permission methods below, so those methods must not be private.
 */
@RuntimePermissions
class WorkerActivity : DaggerAppCompatActivity(), WorkerView, WorkerRouter
{
    // Despite the name this does not open PackExecuteFragment itself; it only asks the presenter
    // to update data with no argument, unlike the push path, which passes an order id.
    override fun toPackExecuteBecause409error() {
        presenter.updateData()
    }

    companion object {
        /**
         * The stored key string differs from the constant name, so callers and readers must go
         * through these constants rather than literals.
         */
        const val ORDER_ID = "order_pickup_id"
        const val IS_HYBRID_DELIVERY = "is_hybrid_delivery"
        const val CHAIN_ID = "chain_id"

        /**
         * Returns the intent without starting it, so the caller decides how to launch it; CHAIN_ID
         * is left out, onCreate reads null, and presenter.chainId becomes "".
         */
        fun prepareIntent(context: Context, orderId: String, isHybridDelivery: Boolean = false): Intent {
            Timber.e("prepareIntent")
            return Intent(context, WorkerActivity::class.java).apply {
                putExtra(ORDER_ID, orderId)
                putExtra(IS_HYBRID_DELIVERY, isHybridDelivery)
            }
        }

        /**
         * CHAIN_ID is set to "" explicitly, and onCreate treats "" the same as a missing extra, so
         * this and prepareIntent give the same chainId; IS_HYBRID_DELIVERY is not set and reads as
         * false.
         */
        fun startIntent(context: Context, orderId: String) {
            Timber.e("startIntent")
            val intent = Intent(context, WorkerActivity::class.java).apply {
                putExtra(ORDER_ID, orderId)
                putExtra(CHAIN_ID, "")
            }
            context.startActivity(intent)
        }

        /**
         * An empty chainId passed here also ends up as "" in the presenter.
         */
        fun startChain(context: Context, orderId: String, chainId: String) {
            Timber.e("startChain")
            val intent = Intent(context, WorkerActivity::class.java).apply {
                putExtra(ORDER_ID, orderId)
                putExtra(CHAIN_ID, chainId)
            }
            context.startActivity(intent)
        }
    }

    // DaggerAppCompatActivity injects this during super.onCreate, so the presenter must not be
    // used before that call.
    @Inject
    lateinit var presenter : WorkerPresenter
    // These views are bound in onCreate after setContentView; any view method running earlier
    // would throw UninitializedPropertyAccessException.
    private lateinit var progressBar : ProgressBar
    private lateinit var tvUserMsg : TextView
    private lateinit var btnRetry : Button
    private lateinit var flTransparrent : FrameLayout

    // This class never assigns any of these slots, so each `?:` in the navigation methods creates
    // a new fragment while the slot is null.
    var courierStartToShopFragment : CourierStartToShopFragment? = null
    var courierTakeOrderFragment : CourierTakeOrderFragment? = null
    var hybridStartToShopFragment : HybridStartToShopFragment? = null
    var hybridStartToClientFragment : HybridStartToClientFragment? = null
    var hybridTransferToClientFragment : HybridTransferToClientFragment? = null
    var hybridConfirmationScanerFragment : HybridConfirmationScanerFragment? = null
    var hybridManualConfirmationFragment : HybridManualConfirmationFragment? = null
    var hybridOrderDoneFragment : HybridOrderDoneFragment? = null
    var packFirstOrderFragment : PackFirstOrderFragment? = null
    var packPaymentFragment : PackPaymentFragment? = null
    var packPackagingFragment : PackPackagingFragment? = null
    var packTransferToCourierFragment : PackTransferToCourierFragment? = null
    var putSampleFragment : PutSampleFragment? = null
    var packDoneFragment : PackDoneFragment? = null
    var scannerForBasketFragment : ScannerForBasketFragment? = null
    var scanerForQrFragment : ScanerForQRFragment? = null

    // This is separate from the local orderId in onCreate. It is only passed to
    // ScanerForReplaceItemActivity, is set by runChangeItemScanner, and is restored from saved
    // state.
    var orderId : String? = null


    var isNewActivity = false


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pickup)
        progressBar = findViewById(R.id.progressBar)
        tvUserMsg = findViewById(R.id.tvUserMsg)
        btnRetry = findViewById(R.id.btnRetry)
        flTransparrent = findViewById(R.id.flTransparrent)

        // The local shadows the field and comes from the intent; the `!!` below throws
        // NullPointerException when ORDER_ID is absent, so every launch path must supply it.
        val orderId = intent.getStringExtra(ORDER_ID)
        val chainId = intent.getStringExtra(CHAIN_ID)
        presenter.isHybridDelivery = intent.getBooleanExtra(IS_HYBRID_DELIVERY, false)
        // Restores the scanner type chosen before recreation, so a permission result that arrives
        // afterwards can still dispatch on it; valueOf throws IllegalArgumentException for a name
        // that is not an enum constant.
        savedInstanceState?.getString("needed_scaner_type")?.let { neededScanerType = SCANER_TYPE.valueOf(it) }
        // `this.` is needed to reach the field past the local; with no saved state or no saved id,
        // the elvis keeps the field's current value, null on a fresh start.
        this.orderId = savedInstanceState?.getString("scaner_order_id") ?: this.orderId

        Timber.e("orderId " + orderId)
        Timber.e("chainId " + chainId)
        presenter.orderId = orderId!!
        // Both null and "" become "", so the presenter never receives a null chain id.
        presenter.chainId = if (chainId.isNullOrEmpty()) "" else chainId
        // The router is assigned before attach, so it is already in place if the presenter
        // navigates while attaching.
        presenter.router = this

        // The flag tells the presenter whether this is a fresh launch or a recreation, for example
        // after rotation, where the fragment manager has already restored the previous fragments.
        if (savedInstanceState == null) {
            //новый экзешн
            presenter.attach(this, true)
        } else {
            //сохранен стейт, не новый экзешн
            presenter.attach(this, false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering only between onStart and onStop means pushes that arrive while the activity
        // is stopped are not delivered here.
        val intentFilter = IntentFilter("com.talvomex.push.recieved")
        // From API 33 registerReceiver takes an export flag; RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps out, and older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(broadcastReceiver, intentFilter)
    }


    override fun onStop() {
        super.onStop()
        // This must stay paired with onStart: unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(broadcastReceiver)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // neededScanerType is lateinit and is only set once a scanner has been requested, so
        // reading it unchecked would throw.
        if (::neededScanerType.isInitialized) {
            outState.putString("needed_scaner_type", neededScanerType.name)
        }
        // A null orderId is stored as null, and the elvis in onCreate then leaves the field
        // unchanged.
        outState.putString("scaner_order_id", orderId)
    }

    // This is a single property instance, so the same object reaches registerReceiver and
    // unregisterReceiver; a fresh object on each call would make unregister fail.
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Timber.d(("intent.extras: " + intent.extras))
            val action = intent.action
            // The action must match the filter registered in onStart. A broadcast without extras
            // throws at the next line. A missing order_id is passed on as "".
            if (action!!.equals("com.talvomex.push.recieved", ignoreCase = true)) {
                val data = intent.extras!!.getString("order_id", "")
                presenter.updateData(data)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // On a configuration change isFinishing is false, so detach runs only when the activity is
        // really closing, including through finishWork.
        if (isFinishing) {
            presenter.detach()
        }
    }

    override fun showLoading() {
        // Entering loading also clears any earlier error message and retry button.
        progressBar.visibility = View.VISIBLE
        tvUserMsg.visibility = View.GONE
        btnRetry.visibility = View.GONE
    }

    override fun hideLoading() {
        // Only the progress bar is hidden; tvUserMsg and btnRetry keep whatever state
        // showErrorLoading left them in.
        progressBar.visibility = View.GONE

    }

    override fun toStartCourier() {
        // Each fade navigation method replaces whatever pickupContainer holds with a single
        // screen; because the slot is null, every call builds a new fragment.
        replaceFragmentWithCustomAnimation(
                this,
                R.id.pickupContainer,
                (courierStartToShopFragment ?: CourierStartToShopFragment()),
                R.anim.fade_in,
                R.anim.fade_out
        )
    }

    override fun toTakeOrderFromPacker() {
        replaceFragmentWithCustomAnimation(
                this,
                R.id.pickupContainer,
                (courierTakeOrderFragment ?: CourierTakeOrderFragment()),
                R.anim.fade_in,
                R.anim.fade_out
        )
    }

    override fun toStartHybrid() {
        replaceFragmentWithCustomAnimation(
                this,
                R.id.pickupContainer,
                (hybridStartToShopFragment ?: HybridStartToShopFragment()),
                R.anim.fade_in,
                R.anim.fade_out
        )
    }

    override fun toStartToClient() {
        replaceFragmentWithCustomAnimation(
                this,
                R.id.pickupContainer,
                (hybridStartToClientFragment ?: HybridStartToClientFragment()),
                R.anim.fade_in,
                R.anim.fade_out
        )
    }

    override fun toTransferToClient() {
        replaceFragmentWithCustomAnimation(
                this,
                R.id.pickupContainer,
                (hybridTransferToClientFragment ?: HybridTransferToClientFragment()),
                R.anim.fade_in,
                R.anim.fade_out
        )
    }

    override fun toConfirmationScaner() {
        // The type must be stored before the dispatcher call, because showCameraDependedScreen
        // reads it, possibly only after the user answers the permission dialog.
        neededScanerType = SCANER_TYPE.SCANER_HYBRID
        WorkerActivityPermissionsDispatcher.showCameraDependedScreenWithCheck(this)
    }

    override fun toManualConfirm() {
        replaceFragmentWithCustomAnimation(
                this,
                R.id.pickupContainer,
                (hybridManualConfirmationFragment ?: HybridManualConfirmationFragment()),
                R.anim.fade_in,
                R.anim.fade_out
        )
    }

    override fun toStartPack() {
        // Unlike the other screens, this uses no animation and always creates a new
        // PackStartFragment.
        replaceFragment(this, R.id.pickupContainer, PackStartFragment())
    }

    override fun toPackExecute() {
        Timber.e("------------- toPackExecute() -------------")
        // The tag lookup reuses an existing PackExecuteFragment, for example one restored after
        // recreation, instead of stacking a second copy; the transaction adds no back stack entry.
        val fragment = supportFragmentManager.findFragmentByTag(PackExecuteFragment.TAG) ?: PackExecuteFragment()
        // Plain commit() throws IllegalStateException if it runs after onSaveInstanceState has
        // been called.
        supportFragmentManager.beginTransaction()
                .replace(R.id.pickupContainer, fragment, PackExecuteFragment.TAG)
                .commit()
    }

    override fun toPackDone() {
        replaceFragmentWithCustomAnimation(
                this,
                R.id.pickupContainer,
                (packDoneFragment ?: PackDoneFragment()),
                R.anim.fade_in,
                R.anim.fade_out
        )
    }

    override fun toPayment() {
        replaceFragmentWithCustomAnimationStateLoss(
                this,
                R.id.pickupContainer,
                (packPaymentFragment ?: PackPaymentFragment()),
                R.anim.fade_in,
                R.anim.fade_out
        )
    }

    override fun toFirstOrder() {
        replaceFragmentWithCustomAnimationStateLoss(
                this,
                R.id.pickupContainer,
                (packFirstOrderFragment ?: PackFirstOrderFragment()),
                R.anim.fade_in,
                R.anim.fade_out
        )
    }

    override fun toTransferCourier() {
        replaceFragmentWithCustomAnimation(
                this,
                R.id.pickupContainer,
                (packTransferToCourierFragment ?: PackTransferToCourierFragment()),
                R.anim.fade_in,
                R.anim.fade_out
        )
    }

    override fun toOrderPackaging() {
        replaceFragmentWithCustomAnimation(
                this,
                R.id.pickupContainer,
                (packPackagingFragment ?: PackPackagingFragment()),
                R.anim.fade_in,
                R.anim.fade_out
        )
    }

    override fun runScannerForAllItems() {
        neededScanerType = SCANER_TYPE.SCANER_FOR_ALL_ITEMS
        WorkerActivityPermissionsDispatcher.showCameraDependedScreenWithCheck(this)
    }

    override fun runScannerForOneItem() {
        neededScanerType = SCANER_TYPE.SCANER_FOR_ONE_ITEM
        WorkerActivityPermissionsDispatcher.showCameraDependedScreenWithCheck(this)
    }

    // The id is also written to the field, which onSaveInstanceState persists, so the replace-item
    // scanner still receives it after recreation.
    override fun runChangeItemScanner(orderId: String) {
        neededScanerType = SCANER_TYPE.SCANER_CHANGE_PRODUCT
        this.orderId = orderId
        WorkerActivityPermissionsDispatcher.showCameraDependedScreenWithCheck(this)
    }

    override fun runQRScanner() {
        neededScanerType = SCANER_TYPE.SCANER_CASH_VOUCHER
        WorkerActivityPermissionsDispatcher.showCameraDependedScreenWithCheck(this)
    }

    override fun runMixedScanner() {
        neededScanerType = SCANER_TYPE.SCANER_MIXED
        WorkerActivityPermissionsDispatcher.showCameraDependedScreenWithCheck(this)
    }

    // Reading this before any scanner request or restore throws
    // UninitializedPropertyAccessException; showCameraDependedScreen relies on one of those having
    // set it.
    lateinit var neededScanerType: SCANER_TYPE

    // Constant names are persisted as strings in saved state, so renaming one makes valueOf fail
    // when an older bundle is restored.
    enum class SCANER_TYPE {
        SCANER_FOR_ALL_ITEMS,
        SCANER_FOR_ONE_ITEM,
        SCANER_CHANGE_PRODUCT,
        SCANER_CASH_VOUCHER,
        SCANER_MIXED,
        SCANER_HYBRID
    }

    override fun toSuccessTransfer() {
        replaceFragmentWithCustomAnimation(
                this,
                R.id.pickupContainer,
                (hybridOrderDoneFragment ?: HybridOrderDoneFragment()),
                R.anim.fade_in,
                R.anim.fade_out
        )
    }

    override fun toPutSample() {
        replaceFragmentWithCustomAnimation(
                this,
                R.id.pickupContainer,
                (putSampleFragment ?: PutSampleFragment()),
                R.anim.fade_in,
                R.anim.fade_out
        )
    }

    override fun toRemoveItem(orderId : String) {
        // The result returns through onActivityResult, which forwards it to the attached
        // fragments.
        startActivityForResult(
                RemoveItemActivity.buildIntent(this, orderId),
                RemoveItemActivity.REMOVE_ITEM_REQUEST_CODE)
    }


    override fun toBack() {
        // Routes back navigation through the presenter instead of the system.
        presenter.clickedBack()
    }

    override fun toSystemBackPressed() {
        // Calls the superclass directly, skipping this class's override, so neither the back stack
        // check nor the presenter is consulted again.
        super.onBackPressed()
    }

    override fun toSystemBackPressedRouter() {
        // Goes through the override below, so it pops the fragment back stack first and otherwise
        // reaches presenter.clickedBack.
        onBackPressed()
    }

    override fun onBackPressed() {

        Timber.e("------------- onBackPressed() -------------")
        Timber.d("(supportFragmentManager.backStackEntryCount: " + supportFragmentManager.backStackEntryCount)
        // Entries exist only for transactions added with addToBackStack, which in this class means
        // the mixed scanner; those are popped before the presenter gets the back press.
        if (supportFragmentManager.backStackEntryCount >= 1) {
            supportFragmentManager.popBackStack()
        } else {
            presenter.clickedBack()
        }
    }


    override fun showWarningOnBackDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_confirm_on_back_to_orders, null)

        val dialog = AlertDialog.Builder(this, R.style.DialogDefaultStyle)
                .setView(view)
                .setPositiveButton(resources.getString(R.string.ok)) { _, _ ->
                    toSystemBackPressed()
                }
                .setNegativeButton(getString(R.string.cancel)) { _, _ ->

                }
                .create()
        dialog.show()
        // The buttons exist only after show(), since getButton returns null before then, so the
        // colours must be set after that call.
        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(this, R.color.green_app))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
    }

    override fun showOnBackDenyDialog() {
        // This dialog cannot be cancelled, so OK is the only way out, and OK asks the presenter to
        // check the order status through clickOkOnBackDenyDialog.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention))
                .setMessage(getString(R.string.hybrid_deny_back_dialog))
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { _, _ ->
                    clickOkOnBackDenyDialog()
                }

        val dialog = builder.create()
        dialog.show();
    }

    override fun showOnBackDenyWithoutPaymentDialog() {
        // This dialog cannot be cancelled either; here OK only dismisses it and triggers no
        // follow-up.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention))
                .setMessage(getString(R.string.worker_deny_back_without_payment_dialog))
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { _, _ ->

                }

        val dialog = builder.create()
        dialog.show();
    }


    // The generated dispatcher calls this once CAMERA is granted, either at once or after the
    // permission request. Two types start activities for a result, and the rest swap fragments
    // with a slide animation.
    @NeedsPermission(Manifest.permission.CAMERA)
    fun showCameraDependedScreen() {
        when (neededScanerType) {

            SCANER_TYPE.SCANER_FOR_ALL_ITEMS -> {
                replaceFragmentWithCustomAnimationStateLoss(
                        this,
                        R.id.pickupContainer,
                        (scannerForBasketFragment ?: ScannerForBasketFragment()),
                        R.anim.slide_in_up,
                        R.anim.slide_out_up
                )
            }
            SCANER_TYPE.SCANER_FOR_ONE_ITEM -> {
                // The scanner activity's result reaches fragments through onActivityResult.
                startActivityForResult(
                        ScanerForQtyOrWeightItemActivity.buildIntent(this),
                        ScanerForQtyOrWeightItemActivity.SCANER_QTY_OR_WEIGHT)
            }

            SCANER_TYPE.SCANER_CASH_VOUCHER -> {
                replaceFragmentWithCustomAnimationStateLoss(
                        this,
                        R.id.pickupContainer,
                        (scanerForQrFragment ?: ScanerForQRFragment()),
                        R.anim.slide_in_up,
                        R.anim.slide_out_up
                )
            }

            SCANER_TYPE.SCANER_CHANGE_PRODUCT -> {
                startActivityForResult(
                        ScanerForReplaceItemActivity.buildIntent(this, orderId),
                        ScanerForReplaceItemActivity.SCANER_REPLACE_ITEM)
            }

            SCANER_TYPE.SCANER_MIXED -> {
                // Only this scanner is tagged and added to the back stack, so back pops it and
                // shows the previous screen again; the tag lookup reuses an existing instance.
                val fragment = supportFragmentManager.findFragmentByTag(ScanerForMixedFragment.TAG) ?: ScanerForMixedFragment()
                supportFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_up,
                                R.anim.slide_out_up)
                        .replace(R.id.pickupContainer, fragment, ScanerForMixedFragment.TAG)
                        .addToBackStack(null)
                        .commit()
            }

            SCANER_TYPE.SCANER_HYBRID -> {
                replaceFragmentWithCustomAnimationStateLoss(
                        this,
                        R.id.pickupContainer,
                        (hybridConfirmationScanerFragment ?: HybridConfirmationScanerFragment()),
                        R.anim.slide_in_up,
                        R.anim.slide_out_up
                )
            }
        }



    }

    override fun showErrorLoading() {
        tvUserMsg.visibility = View.VISIBLE
        btnRetry.visibility = View.VISIBLE
        // Each call replaces the previous listener, and retry calls loadData rather than
        // updateData; the progress bar is left to hideLoading.
        btnRetry.setOnClickListener({
            presenter.loadData()
        })
    }

    override fun finishWork() {
        finish()
    }

    override fun showMsg(msg: String) {
        showLongToast(this, msg)
    }

    override fun clickOpenChat() {
        presenter.clickedOpenChat()
    }

    override fun openChat(orderId: String) {
        // Building the intent from applicationContext is fine here, because it is started from
        // this activity.
        startActivity(ChatActivity.startIntent(applicationContext, orderId))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to the dispatcher is what runs showCameraDependedScreen, the rationale, the
        // denied handler or the never-ask handler after the user answers.
        WorkerActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    fun showRationaleForCamera(request: PermissionRequest) {
        // proceed() continues to the system permission prompt, and cancel() leads to the denied
        // handler; the dialog cannot be dismissed without choosing.
        AlertDialog.Builder(this)
                .setMessage(R.string.permission_camera_rationale_scanner)
                .setPositiveButton(R.string.button_allow) { dialog, button -> request.proceed() }
                .setNegativeButton(R.string.button_deny) { dialog, button -> request.cancel() }
                .setCancelable(false)
                .show()
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun showDeniedForCamera() {

    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun showNeverAskForCamera() {
        // Only informs the user; the scanner is not opened.
        Toast.makeText(this, R.string.permission_camera_never_ask, Toast.LENGTH_SHORT).show()
    }

    override fun showOtherPackerExecute() {
        // This text is hard-coded rather than taken from resources, and it is shown as a long
        // toast through showMsg.
        showMsg("Заказ забрал другой упаковщик")
    }

    override fun showOrderRejected() {
        // Only the dialog's action closes it, and that action finishes the activity, so onDestroy
        // then sees isFinishing and detaches the presenter.
        showNotCancelableDialogForAction(this, R.string.delivery_order_rejected) {
            finishWork()
        }
    }

    override fun toNoValidOrderState(orderStatus: String, packingStatus: String, deliveryStatus: String) {
        // The three statuses are passed through newInstance, so a new fragment is created on every
        // call.
        replaceFragmentWithCustomAnimation(
                this,
                R.id.pickupContainer,
                NoValidStateOrderFragment.newInstance(orderStatus, packingStatus, deliveryStatus),
                R.anim.fade_in,
                R.anim.fade_out
        )
    }

    override fun toTakeChainOrders() {
        // Always creates a new CourierTakeChainFragment, since this screen has no field slot.
        replaceFragmentWithCustomAnimation(
                this,
                R.id.pickupContainer,
                CourierTakeChainFragment(),
                R.anim.fade_in,
                R.anim.fade_out
        )
    }

    override fun clickOkOnBackDenyDialog() {
        // Reached from the OK button of showOnBackDenyDialog.
        presenter.chekOrderStatus()
    }

    override fun showOrderWasCancelledDialog() {
        // The dialog cannot be cancelled, and its action finishes the activity.
        showNotCancelableDialogForAction(this, R.string.order_was_cancelled ){
            finishWork()
        }
    }

    override fun showOrderWasCompletedDialog() {
        // This follows the same pattern as the cancelled-order dialog, with a different message.
        showNotCancelableDialogForAction(this, R.string.order_was_completed){
            finishWork()
        }
    }

    override fun showTransparentLoading() {
        // This overlay is independent of progressBar, so both can be visible at once.
        flTransparrent.visibility = View.VISIBLE
    }

    override fun hideTransparentLoading() {
        flTransparrent.visibility = View.GONE

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // pass the result on to every attached fragment
        supportFragmentManager.fragments.forEach {
            // Each fragment receives every request code, including codes started by other screens,
            // so fragments must filter on requestCode; child fragments are not reached by this
            // loop.
            it.onActivityResult(
                    requestCode, resultCode, data)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating anything, so the options menu has no items.
        return true
    }

}
