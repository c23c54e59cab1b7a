/*
 * Main screen for a worker: a navigation drawer with a profile header, an in-work switch and menu
 * items, plus a content area that shows either the order list or the not-in-work screen. The
 * activity acts as MainView: it forwards clicks to MainPresenter and draws whatever state the
 * presenter pushes back. onCreate builds the drawer, reopens any active delivery or chain named in
 * the launch extras, attaches the presenter and registers a receiver for location-provider and
 * power-save changes, which onDestroy unregisters. The location-posting service is started only
 * through PermissionsDispatcher, once ACCESS_FINE_LOCATION is held.
 */
package com.talvomex.worker.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.data.service.CourierPostLocationService
import com.talvomex.worker.data.service.notifications.GpsLocationReceiver
import com.talvomex.worker.ui.base.BaseNetworkActivity
import com.talvomex.worker.ui.chekin.CheckInActivity
import com.talvomex.worker.ui.common.barcode_generator.BarCodeGeneratorActivity
import com.talvomex.worker.ui.delivery.DeliveryActivity
import com.talvomex.worker.ui.login.LoginActivity
import com.talvomex.worker.ui.main.no_in_work.NoInWorkFragment
import com.talvomex.worker.ui.main.orders.PackOrdersFragment
import com.talvomex.worker.ui.pack.WorkerActivity
import com.talvomex.worker.ui.settings.SettingsActivity
import com.talvomex.worker.utils.makeToast
import com.talvomex.worker.utils.replaceFragment
import com.talvomex.worker.utils.showLongToast
import com.talvomex.worker.utils.showRationaleDialog
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import timber.log.Timber

@RuntimePermissions
class MainActivity : BaseNetworkActivity(),
    MainView,
    NavigationView.OnNavigationItemSelectedListener {


    /**
     * Injected before onCreate uses it; attach is called in onCreate and detach only in onDestroy
     * when finishing.
     */
    @Inject
    lateinit var presenter: MainPresenter

    /**
     * Used only as the first choice in toOrders; when null, a new PackOrdersFragment is created on
     * each call.
     */
    private var packOrdersFragment: PackOrdersFragment? = null

    /**
     * Request code for CheckInActivity, matched in onActivityResult to tell a finished check-in
     * apart from other results.
     */
    private val START_CHEKIN_CODE = 232
    /**
     * In-work toggle in the drawer header. The presenter sets it through setWorkState, and failed
     * check-ins or denied location permission reset it to off.
     */
    private lateinit var switchInWork: Switch
    private var imAvatar: ImageView? = null
    private lateinit var tvName: TextView
    private lateinit var tvPhone: TextView
    private lateinit var tvNameShop: TextView
    private lateinit var tvAddressShop: TextView
    /**
     * Overlay made visible by showLoading and hidden by hideLoading.
     */
    private lateinit var flTransparrent: FrameLayout

    /**
     * Kept in a field so that onDestroy can unregister the same instance that onCreate registered.
     */
    private var gpsLocationReceiver: GpsLocationReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val toggle = ActionBarDrawerToggle(
            this,
            findViewById<DrawerLayout>(R.id.drawer),
            findViewById<Toolbar>(R.id.toolbar),
            R.string.drawer_open,
            R.string.drawer_close
        )
        findViewById<DrawerLayout>(R.id.drawer).addDrawerListener(toggle)
        // Syncs the hamburger icon with the drawer's current open or closed state. Without it, the
        // icon can be wrong after recreation.
        toggle.syncState()
        findViewById<NavigationView>(R.id.navigationView).setNavigationItemSelectedListener(this)
        // Header views live in header 0 of the NavigationView, not in the activity layout, so they
        // are looked up through headerView.
        val headerView = findViewById<NavigationView>(R.id.navigationView).getHeaderView(0)
        initSwitchInWork()

        headerView.findViewById<ImageView>(R.id.btnLogout).setOnClickListener {
            clickLogout()
        }
        findViewById<TextView>(R.id.tvAppVersion).text = getAppVersion()

        imAvatar = headerView.findViewById(R.id.imAvatar)
        tvName = headerView.findViewById(R.id.tvName)
        tvPhone = headerView.findViewById(R.id.tvPhone)

        tvNameShop = headerView.findViewById(R.id.tvNameShop)
        tvAddressShop = headerView.findViewById(R.id.tvAddressShop)

        flTransparrent = findViewById(R.id.flTransparrent)

        // Both flags are read only on first creation (savedInstanceState == null). A recreated
        // activity, after rotation for example, does not start the delivery or chain screen again.
        val isActiveDeliveryExist = savedInstanceState == null && intent.getBooleanExtra(IS_ACTIVE_DELIVERY_EXIST, false)
        val isActiveChainExist = savedInstanceState == null && intent.getBooleanExtra(IS_ACTIVE_CHAIN, false)
        if (isActiveDeliveryExist) {
            Timber.e("active delivery exist")
            val deliveryType = intent.getStringExtra(DELIVERY_TYPE)
            val orderId = intent.getStringExtra(ORDER_ID)
            Timber.e("deliveryType = $deliveryType")
            Timber.e("orderId = $orderId")
            // An intent built by startCourierDelivery carries COURIER_DELIVERY and opens
            // DeliveryActivity. One from startHybridDelivery opens WorkerActivity. Any other or
            // missing type starts nothing.
            when (deliveryType) {
                HYBRID_DELIVERY -> {
                    startActivity(WorkerActivity.prepareIntent(this, orderId))
                }
                COURIER_DELIVERY -> {
                    startActivity(DeliveryActivity.startIntent(this, orderId))
                }
            }
        } else {
            Timber.e("no active delivery")
        }

        // Checked on its own, after the delivery flag, so an intent with both flags set would
        // launch both screens.
        if (isActiveChainExist) {
            Timber.e("active chain exist")
            val orderId = intent.getStringExtra(ORDER_ID)
            val chainId = intent.getStringExtra(CHAIN_ID)
            Timber.e("orderId = $orderId")
            WorkerActivity.startChain(this, orderId, chainId)
        } else {
            Timber.e("no active chain")
        }

        // The second argument is true only on first creation and false when the activity is
        // restored from saved state.
        if (savedInstanceState == null) {
            presenter.attach(this, true)
        } else {
            presenter.attach(this, false)
        }

        // Listens for location-provider and power-save-mode changes for as long as this activity
        // exists.
        gpsLocationReceiver = GpsLocationReceiver()
        val filter = IntentFilter()
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        filter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
        registerReceiver(gpsLocationReceiver, filter)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initSwitchInWork() {
        switchInWork = findViewById<NavigationView>(R.id.navigationView).getHeaderView(0).findViewById(R.id.switchInWork)
        // The click fires after the switch has toggled, so isChecked already holds the new
        // position: on goes to the presenter, off asks for confirmation.
        switchInWork.setOnClickListener {
            if (switchInWork.isChecked)
                clickInWorkOn()
            else
                clickInWorkOff()
        }
        // Swallow drag gestures so the switch only toggles on tap
        switchInWork.setOnTouchListener { _, event -> event != null && event.actionMasked == MotionEvent.ACTION_MOVE }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches registerReceiver in onCreate. Unregistering is needed on every destroy,
        // including configuration changes, because each onCreate registers a new receiver.
        unregisterReceiver(gpsLocationReceiver)
        // The presenter is detached only when the activity is really finishing, not when it is
        // destroyed for recreation.
        if (isFinishing) {
            presenter.detach()
        } else {
            Timber.e("isFinishing == FALSE")
        }
        Timber.e("onDestroy()")
    }


    /**
     * Returning true keeps the tapped item shown as selected. The drawer is closed whichever item
     * was chosen, including ids that match no branch.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.orders -> clickToOrders()
            R.id.stat -> toStatistic()
            R.id.return_box -> toReturnBox()
            R.id.metro_card -> presenter.clickedMetroCard()
            R.id.settings -> toSettings()
            R.id.support -> toSupport()
        }
        findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START)
        return true
    }

    override fun onBackPressed() {
        // While the drawer is open, the first back press only closes it.
        if (findViewById<DrawerLayout>(R.id.drawer).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun toReturnBox() {
    }

    override fun toDelivery(orderId: String) {
        startActivity(DeliveryActivity.startIntent(this, orderId))
    }

    override fun toOrders() {
        // commitAllowingStateLoss lets the swap run even after the activity's state has been
        // saved. The cost is that this transaction may be lost if the activity is restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, packOrdersFragment ?: PackOrdersFragment())
            .commitAllowingStateLoss()
    }


    override fun toSettings() {
        // The presenter's current role is passed so the settings screen can depend on it.
        SettingsActivity.startIntent(this, presenter.getRole())
    }

    override fun toStatistic() {
    }

    override fun toSupport() {
    }

    override fun showDeliveryMenu() {
        val view = findViewById<NavigationView>(R.id.navigationView)
        val menuItem = view.menu.findItem(R.id.return_box)
        menuItem.isVisible = true
    }

    override fun showCorpMetroCardMenu() {
        val view = findViewById<NavigationView>(R.id.navigationView)
        val menuItem = view.menu.findItem(R.id.metro_card)
        menuItem.isVisible = true
    }

    override fun hideCorpMetroCardMenu() {
        val view = findViewById<NavigationView>(R.id.navigationView)
        val menuItem = view.menu.findItem(R.id.metro_card)
        menuItem.isVisible = false
    }

    override fun toMetroCard(loyaltyCardValue: String) {
        // Opens a CODE_128 barcode screen for the given card value. The presenter calls this after
        // the metro card menu item is chosen.
        BarCodeGeneratorActivity.startIntent(this, loyaltyCardValue, BarcodeFormat.CODE_128.name)
    }

    override fun clickInWorkOn() {
        presenter.clickedInWorkOn()
    }

    override fun clickInWorkOff() {
        // The tap has already turned the switch off. It is forced back on, so cancelling the
        // dialog leaves the worker in work, and only the dialog's Yes goes on to the presenter.
        switchInWork.isChecked = true
        showCheckOutDialog()
    }

    override fun setUserInfo(name: String?, phone: String?, pic: String?) {
        tvName.text = name
        tvPhone.text = phone
    }

    /**
     * Both shop views are made visible here, because hideChekinShopInfo sets the address view to
     * GONE.
     */
    override fun setChekinShopInfo(name: String, address: String) {
        tvNameShop.visibility = View.VISIBLE
        tvAddressShop.visibility = View.VISIBLE
        tvNameShop.text = name
        tvAddressShop.text = address
    }

    override fun hideChekinShopInfo() {
        tvNameShop.text = "Чекин отсутствует".also { tvNameShop.text = it }
        tvAddressShop.visibility = View.GONE
    }

    override fun startCheckIn() {
        // The result comes back in onActivityResult under START_CHEKIN_CODE.
        startActivityForResult(CheckInActivity.startIntent(this), START_CHEKIN_CODE)
    }

    override fun setWorkState(inWork: Boolean) {
        switchInWork.isChecked = inWork
    }

    override fun setSelectedFirstMenuItem() {
        // Marks the first drawer item (index 0) as checked. The menu must have at least one item.
        findViewById<NavigationView>(R.id.navigationView).menu.getItem(0).isChecked = true
    }

    override fun clickLogout() {
        // Logout needs a confirmation. Only the OK button reaches presenter.clickedLogout; Cancel
        // just closes the dialog.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_confirm_exit, null)
        val alertDialog = AlertDialog.Builder(this, R.style.DialogDefaultStyle)
            .setView(view)
            .setPositiveButton(
                resources.getString(R.string.ok)
            ) { di, i ->
                presenter.clickedLogout()
            }
            .setNegativeButton(
                resources.getString(R.string.cancel)
            ) { di, i ->
            }
            .create()
        // The buttons exist only after show(), so their text colors are set after this call.
        alertDialog.show()
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.green_app
            )
        )
    }


    override fun clickToOrders() {
        presenter.clickedToOrders()
    }

    override fun logout() {
        // finish() runs before LoginActivity starts, so this screen is not left under the login
        // screen in the back stack.
        finish()
        startActivity(LoginActivity.startIntent(this))
    }

    override fun showLoading() {
        flTransparrent.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        flTransparrent.visibility = View.GONE
    }

    override fun showError(error: AppError) {
        // Expects error.reason to be set; a null reason throws here.
        makeToast(this, error.reason!!.message)
    }

    override fun toNotWorkState() {
        // Swaps the content area to the not-in-work screen, instead of the order list that
        // toOrders shows.
        replaceFragment(this, R.id.content, NoInWorkFragment())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result that is not OK, or that has no data, turns the switch off, whatever the
        // request code. A cancelled check-in (RESULT_CANCELED) ends as setWorkState(false). An OK
        // result with data under another request code changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == START_CHEKIN_CODE) {
                // A completed check-in closes the drawer before the presenter moves to the
                // checked-in state.
                findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START)
                presenter.setCheckinedState()
            }
        } else {
            setWorkState(false)
        }
    }


    override fun onConnectionChanged(connectivity: Connectivity) {
    }

    override fun onConnectionEstablished() {
        // Clearing the subtitle removes the connection-lost notice set by onConnectionLost.
        findViewById<Toolbar>(R.id.toolbar).subtitle = ""
    }

    override fun onConnectionLost() {
        findViewById<Toolbar>(R.id.toolbar).subtitle = getString(R.string.connection_lost)
        findViewById<Toolbar>(R.id.toolbar).setSubtitleTextColor(ContextCompat.getColor(this, R.color.white))
    }

    override fun showPermissionNotGranted() {
        // Builds an intent for this app's system details page, where the user can grant location
        // permission by hand.
        val settingsIntent = Intent()
        settingsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts(getString(R.string.uri_package), packageName, null)
        settingsIntent.data = uri
        val txtTitle = getString(R.string.attention)
        val txtMsg = getString(R.string.enable_location_permission_msg)
        val alertDialog = AlertDialog.Builder(this)
        // Not cancelable: the dialog can only be left through the button that opens settings.
        alertDialog.setTitle(txtTitle)
            .setMessage(txtMsg)
            .setCancelable(false)
            .setPositiveButton(
                R.string.enable_location_permission_btn
            ) { _, _ -> startActivity(settingsIntent) }
        val alert = alertDialog.create()
        alert.show()
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.green_app
            )
        )
    }

    override fun showLocationProvidersDisabled() {
        val alertDialog = AlertDialog.Builder(this)
        // Cancelable, unlike the permission dialog. Cancel only closes it, and the positive button
        // opens the system location settings.
        alertDialog.setTitle(getString(R.string.attention))
            .setMessage(getString(R.string.enable_location_msg))
            .setCancelable(false)
            .setPositiveButton(
                R.string.enable_location_btn_label
            ) { _, _ -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            .setNegativeButton(
                R.string.cancel
            ) { _, _ ->
            }
        val alert = alertDialog.create()
        alert.show()
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.green_app
            )
        )
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
    }

    override fun showRetrtyCourierOffline(title: String) {
        // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or its action is tapped.
        // Retry hands control back to presenter.clickedCourierOffline.
        val snackbar = Snackbar.make(findViewById<CoordinatorLayout>(R.id.coordinatorLayout), title, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(getString(R.string.retry)) {
            presenter.clickedCourierOffline()
        }
        snackbar.show()
    }

    override fun closeNavigationView() {
        findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START)
    }

    override fun showCheckOutDialog() {
        // Confirms going out of work. Yes calls presenter.clickedInWorkOff. Cancel leaves the
        // switch on, as clickInWorkOff set it.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_checkout, null)
        val alertDialog = AlertDialog.Builder(this, R.style.DialogDefaultStyle)
            .setView(view)
            .setPositiveButton(
                resources.getString(R.string.yes)
            ) { di, i ->
                presenter.clickedInWorkOff()
            }
            .setNegativeButton(
                resources.getString(R.string.cancel)
            ) { di, i ->
            }
            .create()
        // As in clickLogout, button colors can be set only once the dialog is shown.
        alertDialog.show()
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.sku
            )
        )
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
    }

    override fun showMsg(msg: String) {
        showLongToast(this, msg)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards permission results to the dispatcher. Without this call, the granted, denied
        // and never-ask-again callbacks below would never run.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun isPostLocationServiceIsRunning() = CourierPostLocationService.isRunning(this)

    /**
     * Goes through the dispatcher instead of starting the service directly. If location permission
     * is held, it calls delegatedStartPostLocationService; otherwise it requests the permission
     * and may show the rationale first.
     */
    override fun startPostLocationService() = MainActivityPermissionsDispatcher.delegatedStartPostLocationServiceWithCheck(this)

    override fun stopPostLocationService() = CourierPostLocationService.stop(this)


    /**
     * Shown when the system says an explanation should come before asking again. The request
     * object lets the dialog go on with the request or cancel it.
     */
    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showRationaleForLocation(request: PermissionRequest) {
        val messageResId = getString(R.string.main_activity_need_access_to_geolocation)
        showRationaleDialog(this, messageResId, request)
    }

    /**
     * A denial means the worker cannot post location, so the in-work switch is turned back off.
     */
    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationDenied() {
        // notify user
        makeToast(this, getString(R.string.main_activity_application_cannot_work_without_geolocation))
        setWorkState(false)
    }

    /**
     * Once the user has chosen never to be asked again, the only way forward is app settings,
     * which the options menu and showPermissionNotGranted both open.
     */
    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationNeverAskAgain() {
        // notify user
        makeToast(this, getString(R.string.main_activity_go_to_settings))
    }

    /**
     * Reached only through the dispatcher with ACCESS_FINE_LOCATION granted, so the service starts
     * only with location access.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun delegatedStartPostLocationService() {
        Timber.d("delegated start post location service starting...")
        CourierPostLocationService.start(this)
    }

    private fun getAppVersion(): String {
        // Stays null if the package lookup fails. The safe call below then gives a null
        // versionName, which String.format writes out as "null".
        var pinfo: PackageInfo? = null

        try {
            pinfo = packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }


        val versionName = pinfo?.versionName

        return String.format(getString(R.string.main_activity_app_version), versionName)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_main_settings, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // action1 opens system location settings and action2 opens this app's details page. Both
        // return true to mark the event as handled.
        return when (item.itemId) {
            R.id.action1 -> {
                openLocationSettings()
                true
            }
            R.id.action2 -> {
                openApplicationSettings()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun openLocationSettings() {
        // Some devices have no activity for this settings action. ActivityNotFoundException is
        // caught and shown as a toast instead of crashing.
        try {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } catch (e: ActivityNotFoundException) {
            val errMsg = getString(R.string.main_activity_could_not_access_location_settings)
            showLongToast(this, errMsg)
        }

    }

    private fun openApplicationSettings() {
        try {
            // The package URI built from uri_package and packageName points the settings screen at
            // this app.
            startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts(getString(R.string.uri_package), packageName, null)
                )
            )
        } catch (e: ActivityNotFoundException) {
            val errMsg = getString(R.string.main_activity_could_not_access_application_settings)
            showLongToast(this, errMsg)
        }

    }


    /**
     * Extra keys and type values here are written by the intent builders below and read back in
     * onCreate.
     */
    companion object {
        const val DELIVERY_TYPE = "delivery_type"
        const val ORDER_ID = "order_id"


        const val IS_ACTIVE_DELIVERY_EXIST = "is_active_delivery"
        const val IS_ACTIVE_CHAIN = "is_active_chain"
        const val HYBRID_DELIVERY = "hybrid_delivery"
        const val COURIER_DELIVERY = "courier_delivery"
        const val CHAIN_ID = "chain_id"

        /**
         * These helpers only build intents. Callers start them, and they carry no flags that
         * change the task or back stack.
         */
        fun startIntent(context: Context) = Intent(context, MainActivity::class.java)

        fun startCourierDelivery(context: Context, orderId: String): Intent {
            val intent = Intent(context, MainActivity::class.java)
            // Sets both the type and IS_ACTIVE_DELIVERY_EXIST. onCreate reads the type only when
            // that flag is true.
            intent.putExtra(DELIVERY_TYPE, COURIER_DELIVERY)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(IS_ACTIVE_DELIVERY_EXIST, true)
            return intent
        }

        fun startHybridDelivery(context: Context, orderId: String): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(DELIVERY_TYPE, HYBRID_DELIVERY)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(IS_ACTIVE_DELIVERY_EXIST, true)
            return intent
        }

        /**
         * Sets IS_ACTIVE_CHAIN but no delivery flag, so onCreate opens the chain through
         * WorkerActivity.startChain and skips the delivery branch.
         */
        fun startChain(context: Context, orderId: String, chainId: String): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(CHAIN_ID, chainId)
            intent.putExtra(IS_ACTIVE_CHAIN, true)
            return intent
        }
    }

}
