/*
 * Shows the shops and clusters a worker can check in to, and sends every user action to the
 * injected CheckInPresenter. The presenter answers through the CheckInView methods, which switch
 * between progress, message, list and dialog states. A tapped row goes to the presenter, which
 * asks for a confirmation dialog; confirming goes back to the presenter, whose outcome opens a
 * success or failure dialog. Location detection goes through PermissionsDispatcher, so the
 * presenter's detectLocation runs only once fine location is granted. A single ProgressDialog
 * field is shared by the location and check-in progress calls, so each hide call dismisses
 * whichever dialog was created last.
 */
package com.talvomex.worker.ui.chekin

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.checkin.Cluster
import com.talvomex.worker.domain.entity.checkin.Shop
import com.talvomex.worker.ui.base.OnItemListener
import com.talvomex.worker.ui.chekin.shop_adapter.CheckInAdapter
import com.talvomex.worker.ui.chekin.shop_adapter.CheckinRV
import com.talvomex.worker.ui.common.dialog_checkin_cluster.DialogCheckinCluster
import com.talvomex.worker.ui.common.dialog_checkin_shop.DialogCheckinShop
import com.talvomex.worker.utils.makeToast
import com.talvomex.worker.utils.showLongToast
import com.talvomex.worker.utils.showRationaleDialog

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

import timber.log.Timber

@RuntimePermissions
class CheckInActivity : DaggerAppCompatActivity(), CheckInView {

    /**
     * DaggerAppCompatActivity fills this in its own onCreate, so it is ready once super.onCreate
     * has returned.
     */
    @Inject
    lateinit var presenter: CheckInPresenter
    private lateinit var progressBar: ProgressBar
    private lateinit var tvUserMsg: TextView
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var adapter: CheckInAdapter
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    private lateinit var swipe: SwipeRefreshLayout
    /**
     * Reassigned by both showLocationDetecting and showProgressCheckIn; hideLocationDetecting,
     * hideProgressCheckIn and showNoPermissions all dismiss whatever instance it holds at that
     * moment.
     */
    private lateinit var ringProgressDialog: ProgressDialog

    companion object {
        /**
         * The activity reports back through setResult in clickOkCheckin, so a caller that wants
         * that result has to start it for a result.
         */
        fun startIntent(context: Context): Intent {
            return Intent(context, CheckInActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.check_in_activity)
        setToolbarName(getString(R.string.choose_shop))
        initViews()
        // Rows are either Shop or Cluster; the when picks the handler by type, and any other
        // CheckinRV subtype is ignored without a log line.
        adapter = CheckInAdapter(object : OnItemListener<CheckinRV> {
            override fun onClick(it: CheckinRV) {
                when (it) {
                    is Shop -> {
                        Timber.d("${it.name} ${it.address}")
                        clickShop(it)
                    }
                    is Cluster -> {
                        Timber.d("${it.name}")
                        clickCluster(it)
                    }
                }
            }
        })
        // Attaching last means any view callback the presenter makes right away finds the views
        // and adapter already set up.
        presenter.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches only when the activity is leaving for good, not when it is destroyed for a
        // configuration change.
        if (isFinishing)
            presenter.detach()
    }

    // ************************************************************************************
    // ACCESS TO LOCATION SERVICE
    // ************************************************************************************
    override fun tryDetectLocation() {
        // Runs startDetectLocation if ACCESS_FINE_LOCATION is held; otherwise it asks for it and
        // later runs the rationale, denied or never-ask-again handler.
        CheckInActivityPermissionsDispatcher.startDetectLocationWithCheck(this)
    }

    override fun showLocationDetecting() {
        ringProgressDialog = ProgressDialog(this, R.style.AppCompatAlertDialogStyle)
        ringProgressDialog.setTitle(getString(R.string.title_progress_dialog))
        ringProgressDialog.setMessage(getString(R.string.msg_getting_place))
        // Back can close this dialog, but nothing here tells the presenter when that happens.
        ringProgressDialog.setCancelable(true)
        ringProgressDialog.show()
    }

    override fun hideLocationDetecting() {
        ringProgressDialog.dismiss()
    }

    override fun showLocationDisabled() {
        showLongToast(getString(R.string.checkin_activity_geolocation_service_disabled))
    }

    override fun showLocationError() {
        showLongToast(getString(R.string.checkin_activity_geolocation_error_try_later))
    }

    override fun showNoPermissions() {
        ringProgressDialog.dismiss()
        showLongToast(getString(R.string.checkin_activity_need_access_to_geolocation))
    }

    override fun onConnectionEstablished() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Replaces the lost-connection subtitle with the R.string.empty resource.
        toolbar.subtitle = getString(R.string.empty)
    }

    override fun onConnectionLost() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.subtitle = getString(R.string.connection_lost)
    }

    override fun onConnectionChanged(connectivity: Connectivity) {
    }

    override fun showError(error: String) {
        showLongToast(error)
    }

    // ************************************************************************************
    // ACCESS TO LOCATION SERVICE
    // ************************************************************************************
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun startDetectLocation() {
        presenter.detectLocation()
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showRationaleForLocation(request: PermissionRequest) {
        // The request is handed to the dialog so the user's answer can either continue or cancel
        // the permission prompt.
        showRationaleDialog(getString(R.string.main_activity_need_access_to_geolocation), request)
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationDenied() {
        makeToast(getString(R.string.main_activity_application_cannot_work_without_geolocation))
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationNeverAskAgain() {
        makeToast(getString(R.string.main_activity_go_to_settings))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing the result on lets the helper run startDetectLocation on a grant or one of the
        // denial handlers otherwise.
        CheckInActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    // ************************************************************************************
    // INIT VIEWS, TOOLBAR
    // ************************************************************************************
    private fun initViews() {
        swipe = findViewById<View>(R.id.card_refresh) as SwipeRefreshLayout
        // Pull-to-refresh is switched off, so swiping does not trigger a reload.
        swipe.isEnabled = false
        progressBar = findViewById(R.id.pbDelivery)
        tvUserMsg = findViewById(R.id.tvUserMsg)
        mRecyclerView = findViewById(R.id.mRecyclerView)
        // Tells RecyclerView that changes to the item contents do not change its own size.
        mRecyclerView.setHasFixedSize(true)
        mLayoutManager = LinearLayoutManager(this)
        mRecyclerView.layoutManager = mLayoutManager
    }

    private fun setToolbarName(name: String) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The Up arrow acts the same as the back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.title = name
    }

    // ************************************************************************************
    // LOAD SHOP LIST
    // ************************************************************************************
    override fun showProgressLoading() {
        progressBar.visibility = View.VISIBLE
        progressBar.isIndeterminate = true
        // The list and message are hidden while loading; hideProgressLoading does not show the
        // list again, only showShopList does.
        mRecyclerView.visibility = View.GONE
        tvUserMsg.visibility = View.GONE
    }

    override fun hideProgressLoading() {
        progressBar.visibility = View.GONE
        progressBar.isIndeterminate = false
        tvUserMsg.visibility = View.GONE
    }

    override fun showErrorLoading() {
        tvUserMsg.visibility = View.VISIBLE
        tvUserMsg.text = getString(R.string.checkin_activity_failed_to_get_the_list_of_stores)
    }

    override fun showShopList(shops: List<CheckinRV>) {
        mRecyclerView.visibility = View.VISIBLE
        // The adapter is attached to the RecyclerView only here, so the list stays empty until the
        // first showShopList call.
        adapter.setData(shops as MutableList<CheckinRV>)
        mRecyclerView.adapter = adapter
    }

    override fun showEmptyList() {
        tvUserMsg.visibility = View.VISIBLE
        tvUserMsg.text = getString(R.string.checkin_activity_stores_not_found)
    }

    // ************************************************************************************
    // CHECK IN SHOP
    // ************************************************************************************
    override fun clickShop(shop: Shop) {
        presenter.clickedShop(shop)
    }

    override fun showConfirmDialogShop(shop: Shop) {
        // Confirming in the dialog sends the shop back through clickCheckInShop to the presenter.
        DialogCheckinShop(this as Activity, shop).showDialog(object : OnItemListener<Shop?> {
            override fun onClick(t: Shop?) {
                clickCheckInShop(t!!)
            }
        })
    }

    override fun clickCheckInShop(shop: Shop) {
        presenter.clickedCheckInShop(shop)
    }

    override fun showProgressCheckIn() {
        // Same setup as showLocationDetecting except for the message, and it overwrites the shared
        // dialog field.
        ringProgressDialog = ProgressDialog(this, R.style.AppCompatAlertDialogStyle)
        ringProgressDialog.setTitle(getString(R.string.title_progress_dialog))
        ringProgressDialog.setMessage(getString(R.string.msg_progress_dialog))
        ringProgressDialog.setCancelable(true)
        ringProgressDialog.show()
    }

    override fun hideProgressCheckIn() {
        ringProgressDialog.dismiss()
    }

    override fun showSuccessCheckIn() {
        // This dialog cannot be cancelled, so the only way out is OK, which always leads to
        // clickOkCheckin.
        val builder1 = AlertDialog.Builder(this)
        builder1.setTitle(getString(R.string.you_success_checkin))
                .setMessage(getString(R.string.now_you_take_orders))
                .setCancelable(false)
                .setPositiveButton(R.string.ok
                ) { _, _ -> clickOkCheckin() }
        builder1.create().show()
    }

    fun clickOkCheckin() {
        val intent = Intent()
        // The extra is the fixed literal under the key "shopId", the same for every shop; after
        // RESULT_OK is set, finish closes the screen.
        intent.putExtra("shopId", "xxx-ddd-cccc-vvv")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showErrorCheckIn() {
        // Like the success dialog it cannot be cancelled, but its OK button only closes it and the
        // activity stays open for another attempt.
        val builder1 = AlertDialog.Builder(this)
        builder1.setTitle(getString(R.string.checkin_activity_checkin_failed))
                .setMessage(getString(R.string.checkin_activity_try_later))
                .setCancelable(false)
                .setPositiveButton(R.string.ok
                ) { _, _ -> }
        builder1.create().show()
    }

    // ************************************************************************************
    // CHECK IN CLUSTER
    // ************************************************************************************
    override fun clickCluster(cluster: Cluster) {
        presenter.clickedCluster(cluster)
    }

    override fun showConfirmDialogCluster(cluster: Cluster) {
        // Confirming in the dialog sends the cluster back through clickCheckInCluster to the
        // presenter, mirroring the shop path.
        DialogCheckinCluster(this as Activity, cluster).showDialog(object : OnItemListener<Cluster?> {
            override fun onClick(t: Cluster?) {
                clickCheckInCluster(t!!)
            }
        })
    }

    override fun clickCheckInCluster(cluster: Cluster) {
        presenter.clickedCheckInCluster(cluster)
    }
}
