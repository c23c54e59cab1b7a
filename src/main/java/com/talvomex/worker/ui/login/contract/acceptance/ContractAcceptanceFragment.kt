/*
 * Shows the list of contract names, a progress overlay and a confirm button, and passes every tap
 * to ContractAcceptancePresenter, which answers through ContractAcceptanceView. Attaching the
 * presenter starts the contract load, so the views are looked up first; detaching in onDestroyView
 * pairs with that attach. Opening a contract first goes through a storage permission check.
 * Navigation goes to the host activity, cast to ContractRouter.
 */
package com.talvomex.worker.ui.login.contract.acceptance

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.ui.base.OnItemListener
import com.talvomex.worker.ui.login.contract.ContractRouter
import com.talvomex.worker.ui.login.contract.acceptance.contract_adapter.ContractAdapter
import com.talvomex.worker.utils.makeToast
import com.talvomex.worker.utils.showLongToast
import com.talvomex.worker.utils.showRationaleDialog
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class ContractAcceptanceFragment : DaggerFragment(), ContractAcceptanceView {
    companion object {
        fun newInstance(): ContractAcceptanceFragment {
            return ContractAcceptanceFragment()
        }
    }

    /**
     * These view references stay null until initView runs, hence the safe calls in the view
     * methods.
     */
    private var clProgress: ConstraintLayout? = null
    private var btnConfirm: Button? = null
    private var rvContracts: RecyclerView? = null

    private var contractAdapter: ContractAdapter? = null
    /**
     * Filled by dagger.android, which injects a DaggerFragment in onAttach, before onCreateView
     * uses it.
     */
    @Inject
    lateinit var presenter: ContractAcceptancePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_contract_acceptance, container, false)
        // Views must exist before attach, because attach starts loading and the presenter at once
        // calls showLoading and later setContracts.
        initView(view)
        presenter.attach(this)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    override fun showLoading() {
        clProgress?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        clProgress?.visibility = View.GONE
    }

    private fun initView(view: View) {
        clProgress = view.findViewById(R.id.clProgress)
        rvContracts = view.findViewById(R.id.rvContracts)
        btnConfirm = view.findViewById(R.id.btnConfirm)
        btnConfirm?.setOnClickListener { onConfirmButtonClick() }
        // The adapter reports the tapped row position, and the presenter maps it back to a name in
        // its own list, so both must see the same order.
        contractAdapter = ContractAdapter(object : OnItemListener<Int> {
            override fun onClick(position: Int) {
                presenter.clickedContract(position)
            }
        })
        rvContracts?.adapter = contractAdapter
    }

    override fun onConfirmButtonClick() {
        presenter.clickedConfirmButton()
    }

    override fun toContract(title: String, text: String) {
        // The PermissionsDispatcher helper checks both storage permissions and calls openContract
        // only if they are granted. Otherwise it requests them and ends in one of the handlers
        // below.
        ContractAcceptanceFragmentPermissionsDispatcher.openContractWithCheck(this, title, text)
    }

    override fun setContracts(contracts: List<String>) {
        contractAdapter?.setData(contracts)
    }

    override fun toSplash() {
        (activity as ContractRouter).toSplash()
    }

    override fun showError(error: String) {
        showLongToast(this, error)
    }

    /**
     * Disabled while signing runs; the presenter turns it back on only after a failure.
     */
    override fun enableConfirmButton(enable: Boolean) {
        btnConfirm?.isEnabled = enable
    }

    override fun toLogin() {
        (activity as ContractRouter).toLogin()
    }

    @NeedsPermission(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    fun openContract(title: String, text: String) {
        (activity as ContractRouter).toContractDetails(title, text)
    }

    @OnShowRationale(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Explains why access is needed; the dialog gets the request so the user can go ahead or
     * cancel it.
     */
    fun showRationaleForReadingWriting(request: PermissionRequest) {
        showRationaleDialog(this, getString(R.string.required_read_write_permissions), request)
    }

    @OnPermissionDenied(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    fun showDeniedForReadingWriting() {
        makeToast(this, getString(R.string.no_read_write_permissions))
    }

    @OnNeverAskAgain(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    fun showNeverAskAgainForReadingWriting() {
        makeToast(this, getString(R.string.manually_set_read_write_permissions))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets the dispatcher run openContract, or the denied or never-ask
        // handler, after the system dialog.
        ContractAcceptanceFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

}
