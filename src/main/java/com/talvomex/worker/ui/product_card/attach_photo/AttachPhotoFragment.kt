/*
 * Shows the photos attached to a product in a three-column grid and passes user actions to an
 * injected presenter. The adapter is built in onAttach with a listener that updates the grid first
 * and then the presenter. Views are looked up in onCreateView. The presenter is attached in
 * onViewCreated, given the product id from the host activity's intent, and detached in
 * onDestroyView. The presenter then drives the screen through the AttachPhotoView callbacks: the
 * loading overlay, adding and removing grid items, the send result dialogs and toasts.
 */
package com.talvomex.worker.ui.product_card.attach_photo

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.AttachedPhoto
import com.talvomex.worker.ui.product_card.attach_photo.adapter.AttachPhotoAdapter
import com.talvomex.worker.ui.product_card.attach_photo.adapter.OnAttachPhotoListener
import com.talvomex.worker.utils.gone
import com.talvomex.worker.utils.inflate
import com.talvomex.worker.utils.setDebounceOnClickListener
import com.talvomex.worker.utils.show
import com.talvomex.worker.utils.showLongToast
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class AttachPhotoFragment : DaggerFragment(), AttachPhotoView {
    @Inject
    lateinit var presenter: AttachPhotoPresenter

    private var adapter: AttachPhotoAdapter? = null
    private var mRecyclerView: RecyclerView? = null
    private var buttonPhoto: ImageView? = null
    private var buttonSend: ImageView? = null
    private var flGray: FrameLayout? = null
    private var progressBar: ProgressBar? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Remove and select change the grid at once, and only then inform the presenter, so the
        // grid and the presenter are updated separately.
        val listener = object : OnAttachPhotoListener {
            override fun onClickRemovePhoto(attachedPhoto: AttachedPhoto) {
                adapter?.deletePhoto(attachedPhoto)
                presenter.deletePhoto(attachedPhoto)
            }

            override fun onClickSelectPhoto(attachedPhoto: AttachedPhoto) {
                adapter?.selectPhoto(attachedPhoto)
                presenter.selectPhoto(attachedPhoto)
            }
        }
        // The adapter is created here, before onCreateView runs, so initViews can bind it to the
        // RecyclerView.
        adapter = AttachPhotoAdapter(listener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // context!! throws if the fragment is not attached; during onCreateView it is attached.
        val root = inflate(context!!, R.layout.fragment_attach_photo, container)
        initViews(root)
        return root
    }

    private fun initViews(root: View) {
        root.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationOnClickListener { presenter.clickedCloseScreen() }
            title = getString(R.string.toolbar_attach_photo)
            setTitleTextColor(resources.getColor(R.color.white))
        }

        flGray = root.findViewById(R.id.flGray)
        progressBar = root.findViewById(R.id.progressBar)

        buttonPhoto = root.findViewById(R.id.button_photo)
        buttonSend = root.findViewById(R.id.button_send)

        buttonPhoto?.setOnClickListener { clickStartCamera() }
        // Send uses the debounced listener so quick repeated taps do not start several sends; the
        // camera button uses a plain listener.
        buttonSend?.setDebounceOnClickListener { presenter.onSendClick() }

        mRecyclerView = (root.findViewById<View>(R.id.mRecyclerView) as RecyclerView).apply {
            layoutManager = GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false)
            // The qualifier is needed because inside apply a bare adapter would mean the
            // RecyclerView's own adapter property.
            adapter = this@AttachPhotoFragment.adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the "product_id" extra from the host activity's intent; it is null if the extra is
        // absent, and !! throws if the intent is null.
        val productId = activity?.intent!!.getStringExtra("product_id")
        presenter.attach(this)
        // productId is assigned only after attach returns, so any work the presenter starts inside
        // attach runs before the id is set.
        presenter.productId = productId
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attach in onViewCreated, so the presenter stops referring to this view once
        // the view is destroyed.
        presenter.detach()
    }

    override fun clickStartCamera() {
        presenter.clickedStartCamera()
    }

    override fun showLoading() {
        flGray?.show()
        // FLAG_NOT_TOUCHABLE makes the whole activity window ignore touches, toolbar included,
        // until hideLoading clears it.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        progressBar?.show()
    }

    override fun hideLoading() {
        flGray?.gone()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        progressBar?.gone()
    }

    override fun addPhoto(photo: AttachedPhoto) {
        adapter?.addPhoto(photo)
    }

    override fun deletePhoto(photo: AttachedPhoto) {
        adapter?.deletePhoto(photo)
    }

    override fun showSuccessSend() {
        // activity!! throws if the presenter calls this while the fragment is detached.
        activity!!.let { activity ->
            val builder = AlertDialog.Builder(activity)
            builder
                .setTitle(getString(R.string.attach_photo_success_title))
                .setMessage(getString(R.string.attach_photo_success_msg))
                .setCancelable(false)
                .setPositiveButton(
                    R.string.ok
                ) { dialog, which ->
                    presenter.clickedOkSend()
                }

            val dialog = builder.create()
            dialog.show()
            // getButton returns the button only after show(), which is why the colour is set after
            // the dialog is shown.
            val pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            pbutton.setTextColor(ContextCompat.getColor(this.activity!!, R.color.green_app))
        }
    }

    override fun showErrorSend() {
        activity!!.let { activity ->
            val builder = AlertDialog.Builder(activity)
            builder
                .setTitle(getString(R.string.attention))
                .setMessage(getString(R.string.attach_photo_error_msg))
                .setCancelable(false)
                .setPositiveButton(
                    R.string.retry
                ) { dialog, which ->
                    presenter.clickedRetrySend()
                }

            val dialog = builder.create()
            dialog.show()
            val pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            pbutton.setTextColor(ContextCompat.getColor(this.activity!!, R.color.green_app))
        }
    }

    override fun showError(msg: String) {
        showLongToast(this, msg)
    }

}
