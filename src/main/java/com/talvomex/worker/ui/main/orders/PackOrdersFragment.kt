/*
 * Shows the worker's order list and carries out the PackOrdersView callbacks that
 * PackOrdersPresenter drives. onAttach checks that the host implements MainView and builds the
 * adapter, whose click handler opens WorkerActivity according to the order's type. onCreateView
 * attaches the presenter and onDestroyView detaches it. Orders load only through the generated
 * PackOrdersFragmentPermissionsDispatcher: fine location must be granted before
 * presenter.showOrders runs. Pull-to-refresh goes to presenter.onRefresh, while logout and the
 * not-work state are handed to the host activity.
 */
package com.talvomex.worker.ui.main.orders

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.data.exceptions.FailureReason
import com.talvomex.worker.domain.entity.order_list.ChainOrder
import com.talvomex.worker.domain.entity.order_list.DeliveryOrder
import com.talvomex.worker.domain.entity.order_list.HybridOrder
import com.talvomex.worker.domain.entity.order_list.OrderListRV
import com.talvomex.worker.domain.entity.order_list.PickupOrder
import com.talvomex.worker.ui.base.BaseListFragment
import com.talvomex.worker.ui.base.OnItemListener
import com.talvomex.worker.ui.main.MainView
import com.talvomex.worker.ui.main.orders.adapter.OrdersAdapter
import com.talvomex.worker.ui.pack.WorkerActivity
import com.talvomex.worker.utils.makeToast
import com.talvomex.worker.utils.showLongToast
import com.talvomex.worker.utils.showRationaleDialog
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import kotlinx.android.synthetic.main.fragment_orders.*
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import timber.log.Timber

/**
 * PermissionsDispatcher generates PackOrdersFragmentPermissionsDispatcher from the annotated
 * methods below, so those methods must not be private.
 */
@RuntimePermissions
class PackOrdersFragment : BaseListFragment(), PackOrdersView {

    /**
     * Must be injected before onCreateView, which calls attach on it.
     */
    @Inject
    lateinit var presenter: PackOrdersPresenter

    private lateinit var router: MainView
    private lateinit var adapter: OrdersAdapter

    override fun onAttach(context: Context) {

        super.onAttach(context)

        // Throws ClassCastException here if the host context is not an Activity.
        val activity = context as Activity

        // Rethrows with a message naming the activity, so the host must implement MainView.
        try {
            router = activity as MainView
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement MainView")
        }

        // Built in onAttach so it already exists when onViewCreated sets it on the list.
        adapter = OrdersAdapter(
            object : OnItemListener<OrderListRV> {
                override fun onClick(t: OrderListRV) {
                    Timber.e("onClick: ${t.javaClass.simpleName}")
                    // Delivery orders also carry their hybrid flag, and hybrid and pickup orders
                    // pass only the id. A chain starts at its first order, and any other subtype
                    // only gets a toast.
                    when (t) {
                        is DeliveryOrder -> activity.startActivity(
                            WorkerActivity.prepareIntent(
                                activity,
                                t.id,
                                t.isHybridDelivery
                            )
                        )
                        is HybridOrder -> activity.startActivity(
                            WorkerActivity.prepareIntent(activity, t.id)
                        )
                        is PickupOrder -> activity.startActivity(
                            WorkerActivity.prepareIntent(activity, t.id)
                        )
                        is ChainOrder -> {
                            // first() throws NoSuchElementException if the chain has no orders.
                            val firstId = t.orders.first().id
                            val chainId = t.id
                            WorkerActivity.startChain(activity, firstId, chainId)
                        }
                        else -> showLongToast("Неизвестный тип заказа")
                    }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_orders, container, false)
        initParrentViews(view)
        // Paired with detach in onDestroyView, so the presenter is bound only while this view
        // exists.
        presenter.attach(this)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The synthetic ordersList and refresh views can be used only after the layout is
        // inflated, hence here rather than in onAttach.
        ordersList.adapter = adapter
        refresh.setOnRefreshListener {
            presenter.onRefresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Every resume re-checks location permission. If it is granted, orders load; otherwise the
        // rationale, denied or never-ask callbacks run.
        PackOrdersFragmentPermissionsDispatcher.showOrdersWithCheck(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so the generated dispatcher can run showOrders or one of the denial
        // callbacks.
        PackOrdersFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * The no-argument entry point that starts loading; showOrders(list) below is the presenter's
     * callback with the data.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showOrders() {
        presenter.showOrders()
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showRationaleForLocation(request: PermissionRequest) {
        // Hands the request to the dialog so the user's answer can go on with the request or
        // cancel it.
        showRationaleDialog(
            "Для работы приложению нужен доступ к геолокации",
            request
        )
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationDenied() {
        makeToast("Без геолокации работа приложения невозможна")
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationNeverAskAgain() {
        makeToast("Permission location never ask again")
    }

    override fun showOrders(orders: List<OrderListRV>) {
        adapter.setData(orders)
    }

    override fun showError(error: AppError) {
        // HTTP 400 is shown as a prompt to check in, for example. Any other HTTP code, such as
        // 500, and every non-HTTP reason show the reason's own message.
        if (error.reason is FailureReason.HTTP) {
            if (error.reason.code == 400) {
                showLongToast("Для получения заказов необходимо зачекинится")
            } else {
                showLongToast(error.reason.message)
            }
        } else {
            showLongToast(error.reason.message)
        }
        // TODO add Timber.e loger
    }

    override fun showLoading() {
        // refreshing() returns a Consumer<Boolean>, which is called at once to turn the spinner on
        // or off.
        RxSwipeRefreshLayout.refreshing(refresh).accept(true)
    }

    override fun hideLoading() {
        RxSwipeRefreshLayout.refreshing(refresh).accept(false)
    }

    override fun showNoOrders() {
        showLongToast("Список заказов пуст")
    }

    override fun showNeedCheckinMsg() {
        showLongToast("Для получения заказов необходимо зачекинится в магазине")
    }

    override fun showRoleNotFound() {
        showLongToast("У вас отсутствует необходимая роль \nУПАКОВЩИК или КУРЬЕР")
    }

    override fun showAppDevprecatedVersion() {
        // activity!! throws if the fragment is detached. The dialog cannot be cancelled, so its
        // only exit is the update button.
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(getString(R.string.attention))
            .setMessage(getString(R.string.version_deprecated))
            .setCancelable(false)
            .setPositiveButton(R.string.version_update) { _: DialogInterface, _: Int -> toGooglePlay() }
        builder.create().show()
    }

    override fun showError(msg: String) {
        // TODO add Timber.e loger
        showLongToast(msg)
    }

    /**
     * Logs out through the host first, then stops the location-posting service.
     */
    override fun logOut() {
        router.logout()
        router.stopPostLocationService()
    }

    override fun toNotWorkState() {
        router.toNotWorkState()
    }

    private fun toGooglePlay() {
        try {
            // Opens the app's store page through the market scheme, and a missing handler is
            // caught below.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.talvomex.worker")
                )
            )
        } catch (ex: android.content.ActivityNotFoundException) {
            showLongToast("Не найден обработчик  Google Play")
        }
    }

    /**
     * The connectivity callbacks and showEmptyOrders are empty here, so those events change
     * nothing on this screen.
     */
    override fun onConnectionChanged(connectivity: Connectivity) {
    }

    override fun onConnectionEstablished() {
    }

    override fun onConnectionLost() {
    }

    override fun showEmptyOrders() {
    }
}
