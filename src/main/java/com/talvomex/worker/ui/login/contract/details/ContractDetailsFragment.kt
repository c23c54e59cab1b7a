/*
 * Displays a contract document as a list of page bitmaps. It reads a title and a URL from its
 * arguments, sets up the toolbar and views, then attaches the presenter. The presenter starts the
 * download at once and calls back into the view methods to show loading, progress, pages or an
 * error. The retry button asks the presenter to delete the stored file and download it again.
 * Detaching in onDestroyView lets the presenter stop the running work.
 */
package com.talvomex.worker.ui.login.contract.details

import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.ui.login.contract.details.files_adapter.FilesAdapter

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class ContractDetailsFragment : DaggerFragment(), ContractDetailsView {

    @Inject
    lateinit var presenter: ContractDetailsPresenter
    private var clProgress: ConstraintLayout? = null
    private var tvError: TextView? = null
    private var tvProgress: TextView? = null
    private var rvFiles: RecyclerView? = null
    private var adapter: FilesAdapter? = null
    private var btnRetry: Button? = null
    private var toolbar: Toolbar? = null
    private lateinit var url: String
    private lateinit var fileName: String

    companion object {
        fun newInstance(title: String, text: String) =
            ContractDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_CONTRACT_TITLE, title)
                    putString(EXTRA_CONTRACT_TEXT, text)
                }
            }

        /**
         * Argument keys: the title becomes both the toolbar title and the file name, and the text
         * argument is read back as the download URL.
         */
        val EXTRA_CONTRACT_TITLE = "EXTRA_CONTRACT_TITLE"
        val EXTRA_CONTRACT_TEXT = "CONTRACT_TEXT"
        /**
         * This extension is passed to the presenter for downloading and also for deleting the
         * stored copy on retry.
         */
        val FILE_TYPE = "pdf"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_contract_details, container, false)

        // A missing argument becomes the string "null" through toString rather than failing. Both
        // fields must be set before attach, which reads them through getUrl and getFileName.
        fileName = arguments?.getString(EXTRA_CONTRACT_TITLE).toString()
        url = arguments?.getString(EXTRA_CONTRACT_TEXT).toString()
        initToolbar(view, fileName)

        // The views must exist before attach, because attaching starts the download and calls
        // showLoading right away.
        initView(view)
        presenter.attach(this)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    private fun initView(view: View) {
        clProgress = view.findViewById(R.id.clProgress)
        tvError = view.findViewById(R.id.tvError)
        tvProgress = view.findViewById(R.id.tvProgress)
        btnRetry = view.findViewById<Button>(R.id.btnRetry)?.also {
            it.setOnClickListener { retry() }
        }
        rvFiles = view.findViewById(R.id.rvFiles)
        adapter = FilesAdapter()
        rvFiles?.adapter = adapter
    }

    /**
     * Retry goes through removeFile, so the stored file is deleted before the download starts
     * over.
     */
    private fun retry() = presenter.removeFile(url, fileName, FILE_TYPE)

    override fun getUrl(): String = url
    override fun getFileName(): String = fileName
    override fun showLoading() {
        clProgress?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        clProgress?.visibility = View.GONE
    }

    override fun showProgress(show: Boolean) {
        tvProgress?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setProgress(value: String) {
        tvProgress?.text = value
    }

    /**
     * The error text and the page list replace each other: showing one hides the other.
     */
    override fun showError(show: Boolean) {
        tvError?.visibility = if (show) View.VISIBLE else View.GONE
        rvFiles?.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun showRetryButton(show: Boolean) {
        btnRetry?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun getFileExtension(): String = FILE_TYPE

    /**
     * An empty page list is treated as a failure and brings up the error text with the retry
     * button.
     */
    override fun showPage(bitmaps: List<Bitmap>) {
        if (bitmaps.isNotEmpty()) {
            adapter?.setData(bitmaps)
        } else {
            showError(true)
            showRetryButton(true)
        }
    }

    override fun getScreenSize(): Pair<Int, Int> {
        // The fragment must be attached to an activity here. The display size in pixels is handed
        // on to the download task.
        val display = activity!!.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return Pair(size.x, size.y)
    }

    private fun initToolbar(view: View, title: String) {
        toolbar = view.findViewById<Toolbar>(R.id.toolbar)?.also {
            it.navigationIcon = ContextCompat.getDrawable(view.context, R.drawable.ic_arrow_white)
            it.title = title
            it.setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }
}
