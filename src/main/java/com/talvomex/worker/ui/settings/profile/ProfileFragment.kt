/*
 * Shows a worker's profile screen with name, role, a selected date interval, per-type order
 * statistics and a penalties-info row. The fragment is a passive view: it binds its widgets in
 * onViewCreated, attaches to the injected presenter, and then receives data through the
 * ProfileView methods until onDestroyView detaches it. Clicks go either to the presenter
 * (penalties info, chosen interval) or to the host activity as a SettingsRouter. Opening the
 * penalties documents passes through the generated permissions dispatcher, which asks for storage
 * read and write access and routes to the annotated granted, rationale, denied or never-ask-again
 * handlers.
 */
package com.talvomex.worker.ui.settings.profile

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.OrderStatistics
import com.talvomex.worker.ui.settings.SettingsRouter
import com.talvomex.worker.ui.settings.profile.adapter.OrdersAdapter
import com.talvomex.worker.ui.settings.profile.calendar.CalendarFragment
import com.talvomex.worker.ui.settings.profile.calendar.IntervalSelectionListener
import com.talvomex.worker.utils.makeToast
import com.talvomex.worker.utils.showRationaleDialog

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates ProfileFragmentPermissionsDispatcher from this annotation and
 * the handler annotations below; toPenaltiesDocs and onRequestPermissionsResult call into that
 * generated class.
 */
@RuntimePermissions
class ProfileFragment: DaggerFragment(), ProfileView {

    @Inject
    lateinit var presenter: ProfilePresenter

    /**
     * These view fields stay null until initView runs, so the safe calls in the ProfileView
     * methods turn any earlier update into a silent no-op.
     */
    private var tvWorkerName: TextView? = null
    private var tvWorkerRole: TextView? = null
    private var tvNoData: TextView? = null
    private var tvInterval: TextView? = null

    private var imgArrow: ImageView? = null
    private var imgPenaltiesInfoArrow: ImageView? = null

    private var vLoader: View? = null
    private var clPenaltiesInfo: ConstraintLayout? = null

    private var rvOrderTypes: RecyclerView? = null
    private var adapter: OrdersAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_profile, container, false)

    /**
     * Widgets and the adapter are bound before presenter.attach, so any data the presenter pushes
     * while attaching reaches real views instead of null fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = activity!!.getString(R.string.fragment_profile_title)
        initToolbar(view, title)
        initView(view)

        presenter.attach(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Paired with attach in onViewCreated, so the presenter's link to this view ends when the
        // view hierarchy is destroyed.
        presenter.detach()
    }

    override fun showLoading() {
        vLoader?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        vLoader?.visibility = View.GONE
    }

    /**
     * The list and the no-data label are shown in turn. A list of three entries shows the
     * RecyclerView and hides tvNoData, while an empty list does the reverse through
     * showNoDataMessage.
     */
    override fun setData(statistics: List<OrderStatistics>) {
        if (statistics.isNotEmpty()) {
            rvOrderTypes?.visibility = View.VISIBLE
            tvNoData?.visibility = View.GONE
            // toMutableList hands the adapter a new list rather than the caller's instance.
            adapter?.setData(statistics.toMutableList())
        } else {
            showNoDataMessage()
        }
    }

    override fun hidePenaltiesLayout() {
        clPenaltiesInfo?.visibility = View.GONE
    }

    override fun setName(name: String) {
        tvWorkerName?.text = name
    }

    override fun setRole(roleName: String) {
        tvWorkerRole?.text = roleName
    }

    override fun setInterval(interval: String) {
        tvInterval?.text = interval
    }

    /**
     * Navigation is not done here. The dispatcher runs openPenaltiesDocs only once both storage
     * permissions are granted, and otherwise starts a permission request.
     */
    override fun toPenaltiesDocs(title: String, text: String) {
        ProfileFragmentPermissionsDispatcher.openPenaltiesDocsWithCheck(this, title, text)
    }

    override fun showNoDataMessage() {
        rvOrderTypes?.visibility = View.GONE
        tvNoData?.visibility = View.VISIBLE
    }

    /**
     * Without forwarding the result, the dispatcher could not run openPenaltiesDocs or the denied
     * handlers after the system permission dialog closes.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Delegates to the generated permissions dispatcher
        ProfileFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    private fun initToolbar(view: View, title: String) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar?.navigationIcon = ContextCompat.getDrawable(view.context, R.drawable.ic_arrow_white)
        toolbar?.title = title
        toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun initView(view: View) {
        tvWorkerName = view.findViewById(R.id.tvWorkerName)
        tvWorkerRole = view.findViewById(R.id.tvWorkerRole)
        imgArrow = view.findViewById(R.id.imgArrow)
        tvInterval = view.findViewById(R.id.tvInterval)
        rvOrderTypes = view.findViewById(R.id.rvOrderTypes)
        imgPenaltiesInfoArrow = view.findViewById(R.id.imgPenaltiesInfoArrow)
        tvNoData = view.findViewById(R.id.tvNoData)
        vLoader = view.findViewById(R.id.vLoader)
        clPenaltiesInfo = view.findViewById(R.id.clPenaltiesInfo)

        adapter = OrdersAdapter()
        rvOrderTypes?.adapter = adapter

        imgArrow?.setOnClickListener { navigateToFormFragment() }
        imgPenaltiesInfoArrow?.setOnClickListener { presenter.onPenaltiesInfoClick() }
        tvInterval?.setOnClickListener { openCalendar() }
    }

    /**
     * The host activity must implement SettingsRouter, or this unchecked cast throws
     * ClassCastException.
     */
    private fun navigateToFormFragment() {
        (activity as SettingsRouter).navigateToForm()
    }

    /**
     * The calendar opens on the presenter's current from and to dates. The range the user picks
     * comes back through the listener to presenter.onIntervalSelected.
     */
    private fun openCalendar() {
        val listener = object: IntervalSelectionListener {
            override fun onIntervalSelected(from: String, to: String) {
                presenter.onIntervalSelected(from, to)
            }
        }
        val dateFrom = presenter.getDateFrom()
        val dateTo = presenter.getDateTo()
        CalendarFragment(listener, dateFrom, dateTo).show(
            requireActivity().supportFragmentManager,
            TAG_CALENDAR_FRAGMENT
        )
    }

    @NeedsPermission(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    fun openPenaltiesDocs(title: String, text: String) {
        (activity as SettingsRouter).navigateToPenaltiesDocs(title, text)
    }

    @OnShowRationale(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * The PermissionRequest goes to the dialog so the user can either go on with the request or
     * cancel it.
     */
    fun showRationaleForReadingWriting(request: PermissionRequest) {
        val message = getString(R.string.required_read_write_permissions)
        showRationaleDialog(message, request)
    }

    @OnPermissionDenied(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Runs when the user declines the request, so only a toast appears and no navigation happens.
     */
    fun showDeniedForReadingWriting() {
        makeToast(getString(R.string.no_read_write_permissions))
    }

    @OnNeverAskAgain(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Runs when the system will no longer prompt for these permissions, so the toast uses a
     * separate message from the plain-denial case.
     */
    fun showNeverAskAgainForReadingWriting() {
        makeToast(getString(R.string.manually_set_read_write_permissions))
    }

    companion object {
        /**
         * This tag identifies the calendar dialog in the activity's support fragment manager.
         */
        const val TAG_CALENDAR_FRAGMENT = "com.talvomex.worker.CalendarFragment"

        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }
}
