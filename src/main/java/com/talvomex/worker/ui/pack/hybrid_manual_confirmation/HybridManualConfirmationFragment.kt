/*
 * Shows a screen where the worker types a confirmation code and sends it. The fragment is a
 * passive view: the send button forwards to the presenter, which reads the code back through
 * getCode and answers with loading, error and navigation callbacks. Navigation goes through the
 * host activity, which onAttach casts to WorkerRouter. Lifecycle order matters: onAttach sets the
 * router, onCreateView binds the widgets, onViewCreated attaches the presenter (which at once asks
 * for focus on the code field), and onDestroyView detaches it.
 */
package com.talvomex.worker.ui.pack.hybrid_manual_confirmation

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.widget.Toolbar

import com.talvomex.worker.R
import com.talvomex.worker.ui.pack.WorkerRouter
import com.talvomex.worker.utils.showLongToast
import com.talvomex.worker.utils.showShortToast

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class HybridManualConfirmationFragment : DaggerFragment(), HybridManualConfirmationView {

    @Inject
    lateinit var presenter: HybridManualConfirmationPresenter

    private lateinit var etConfirmCode: EditText
    private lateinit var btnSend: Button
    private lateinit var ringProgressDialog: ProgressDialog

    private lateinit var router: WorkerRouter

    /**
     * The host activity must implement WorkerRouter; a failed cast is rethrown with a message
     * naming the activity, so a wrong host fails when attached rather than at the first
     * navigation.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as Activity?
        try {
            router = activity as WorkerRouter
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement WorkerView")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_hybrid_manual_confirmation, container, false)
        initViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaching here is safe only because initViews has already run: the presenter's attach
        // calls requestFocusCode, which uses etConfirmCode.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Detached before super tears the view down, pairing with the attach in onViewCreated.
        presenter.detach()
        super.onDestroyView()
    }

    private fun initViews(view: View) {
        etConfirmCode = view.findViewById<View>(R.id.etConfirmCode) as EditText
        btnSend = view.findViewById<View>(R.id.btnSend) as Button
        btnSend.setOnClickListener { clickSendCode() }

        val toolbar = view.findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.setNavigationOnClickListener { clickArrowBack() }
    }

    override fun showLoading() {
        // Each call builds and stores a new dialog, so hideLoading dismisses only the most recent
        // one; it is not cancelable, so the user cannot dismiss it while the request runs.
        ringProgressDialog = ProgressDialog(activity, R.style.AppCompatAlertDialogStyle)
        ringProgressDialog.setTitle(getString(R.string.title_progress_dialog))
        ringProgressDialog.setMessage(getString(R.string.msg_progress_dialog))
        ringProgressDialog.setCancelable(false)
        ringProgressDialog.show()
    }

    override fun hideLoading() {
        ringProgressDialog.dismiss()
    }

    /**
     * Trimmed so surrounding spaces never reach the presenter's validation.
     */
    override fun getCode(): String = etConfirmCode.text.toString().trim()

    override fun showIncorrectCodeMsg() {
        val msg = getString(R.string.manual_confirmation_fragment_message_invalid_code)
        showShortToast(msg)
    }

    override fun clickSendCode() {
        presenter.clickedSendCode()
    }

    /**
     * The back arrow goes to the transfer-to-client screen through the router rather than popping
     * the fragment back stack.
     */
    override fun clickArrowBack() {
        router.toTransferToClient()
    }

    override fun showErrorLoading(msg: String) {
        showLongToast(msg)
    }

    /**
     * Called by the presenter after a 200 response when the order is not part of a chain.
     */
    override fun toSuccessCompletion() {
        router.finishWork()
    }

    /**
     * Called instead of toSuccessCompletion when the interactor reports a chain.
     */
    override fun toChainScreen() {
        router.toTakeChainOrders()
    }

    /**
     * Focus is taken at once, and the keyboard is requested 200 ms later; showSoftInput acts only
     * on a focused view, so the order matters.
     */
    override fun requestFocusCode() {
        with(etConfirmCode) {
            requestFocus()
            postDelayed(
                {
                    // The fragment may already be detached when this runs
                    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.showSoftInput(this, 0)
                },
                200
            )
        }
    }
}
