/*
 * Shows a dialog that confirms a cart item with a photo, a quantity and a comment, and acts as the
 * view for PhotoConfirmationPresenter. newInstance packs the item's name, id, quantity, picture
 * and barcode into the fragment arguments. onViewCreated reads them back and passes them to the
 * presenter before it wires the click listeners. The presenter then updates the UI through the
 * counter, photo, stepper and dismiss methods, and reads the comment text when it needs it. Camera
 * access goes through the generated permissions dispatcher, which starts the capture intent only
 * after CAMERA and WRITE_EXTERNAL_STORAGE are granted.
 */
package com.talvomex.worker.ui.complete.complete_order_product_replacement.photo_confirmation

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.utils.inflate
import com.talvomex.worker.utils.makeToast
import com.talvomex.worker.utils.showRationaleDialog
import com.squareup.picasso.Picasso
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_dialog_complete_order_photo_confirmation.*
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * The annotation processor generates PhotoConfirmationDialogFragmentPermissionsDispatcher from the
 * annotated methods below.
 */
@RuntimePermissions
class PhotoConfirmationDialogFragment : DialogFragment(), PhotoConfirmationView, HasSupportFragmentInjector {

    companion object {
        const val PRODUCT_TITLE = "product_title"
        const val PRODUCT_ID = "product_id"
        const val QUANTITY = "quantity"
        const val PRODUCT_IMAGE = "product_image"
        const val BARCODE = "barcode"
        /**
         * Request code sent with the image-capture intent, so whoever receives the result can
         * match it.
         */
        const val CAMERA_REQUEST = 1_001

        /**
         * onViewCreated unwraps every one of these arguments with !!, so the CartItem's name, id,
         * pic and barcode must all be non-null.
         */
        fun newInstance(product: CartItem): PhotoConfirmationDialogFragment {
            val photoDialog = PhotoConfirmationDialogFragment()
            val args = Bundle()
            args.putString(PRODUCT_TITLE, product.name)
            args.putString(PRODUCT_ID, product.id)
            args.putFloat(QUANTITY, product.qty)
            args.putString(PRODUCT_IMAGE, product.pic)
            args.putString(BARCODE, product.barCode)
            photoDialog.arguments = args
            return photoDialog
        }
    }

    @Inject
    lateinit var presenter: PhotoConfirmationPresenter
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter is set by the time onViewCreated
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = childFragmentInjector


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val productTitle = arguments?.getString(PRODUCT_TITLE)
        val productId = arguments?.getString(PRODUCT_ID)
        val quantity = arguments?.getFloat(QUANTITY)
        val productImage = arguments?.getString(PRODUCT_IMAGE)
        val barcode = arguments?.getString(BARCODE)
        view.findViewById<TextView>(R.id.textPhotoConfirmationSubHeader).text = productTitle
        // Keeps the keyboard hidden when the dialog opens, even though it contains the comment
        // field.
        dialog!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // The presenter is attached before initWidgets, so no click can reach it before it has the
        // product data.
        presenter.attachPhotoConfirmation(this, productId!!, productTitle!!, quantity!!, productImage!!, barcode!!)
        initWidgets()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return this!!.context!!.inflate(R.layout.fragment_dialog_complete_order_photo_confirmation, container)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the grant results to the generated dispatcher, which then calls
        // requestCameraPermission, showRationale, showPermissionDenied or onNeverAskAgain.
        PhotoConfirmationDialogFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun showCounter(count: Int) {
        // The count fills the placeholder in the counter string resource.
        textCount.text = getString(R.string.completing_order_photo_confirmation_dialog_counter, count)
    }

    override fun showPhoto(path: String) {
        // Loads the photo from a local file path, not from a URL.
        Picasso.with(context).load(File(path)).into(imagePhoto)
    }

    override fun comment(): String = editCommentary.text.toString()

    override fun openCamera() {
        // If both permissions are already granted, requestCameraPermission runs at once; otherwise
        // the dispatcher shows the rationale or requests them.
        PhotoConfirmationDialogFragmentPermissionsDispatcher.requestCameraPermissionWithCheck(this)
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun showError() {
        // Shows the toast and then closes the dialog, so the error ends the confirmation.
        makeToast(R.string.completing_order_photo_confirmation_dialog_error_message)
        dismiss()
    }

    override fun showPhotoIsEmpty() {
        makeToast(R.string.completing_order_photo_confirmation_dialog_empty_photo_message)
    }

    @NeedsPermission(CAMERA, WRITE_EXTERNAL_STORAGE)
    fun requestCameraPermission() {
        // The intent is started on the host activity, so the result goes to the activity's
        // onActivityResult, not to this fragment; if the fragment is detached, nothing starts.
        activity?.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST)
    }

    @OnPermissionDenied()
    fun showPermissionDenied() {
        // Not implemented
    }

    @OnNeverAskAgain()
    fun onNeverAskAgain() {
        // Not implemented
    }

    override fun enableMinusStepper(enable: Boolean) {
        // Background and enabled state change together, so a disabled stepper also shows the grey
        // circle.
        btnDecrease.background = getStepperButtonBackground(enable)
        btnDecrease.isEnabled = enable
    }

    override fun enablePlusStepper(enable: Boolean) {
        btnIncrease.background = getStepperButtonBackground(enable)
        btnIncrease.isEnabled = enable
    }

    @OnShowRationale(CAMERA, WRITE_EXTERNAL_STORAGE)
    fun showRationale(request: PermissionRequest) = showRationaleDialog("Needs permission", request)


    private fun getStepperButtonBackground(enable: Boolean): Drawable? {
        // Needs an attached activity because of activity!!; it returns the blue circle when
        // enabled and the grey one when disabled.
        return if (enable) ContextCompat.getDrawable(activity!!, R.drawable.bg_circle_blue)
        else ContextCompat.getDrawable(activity!!, R.drawable.bg_circle_grey)
    }

    private fun initWidgets() {
        imagePhoto.setOnClickListener { presenter.photoClick() }
        btnIncrease.setOnClickListener { presenter.increaseClick() }
        btnDecrease.setOnClickListener { presenter.decreaseClick() }
        btnCancel.setOnClickListener { presenter.cancelClick() }
        btnOk.setOnClickListener { presenter.okClick() }
        // Passes the checked radio button id to the presenter without mapping it to a value.
        rgConfirmation.setOnCheckedChangeListener { _, checkedId ->
            presenter.onChangedAgreedListener(checkedId)
        }
    }

    override fun onConnectionChanged(connectivity: Connectivity) {
        // Not implemented
    }

    override fun onConnectionLost() {
        // Not implemented
    }

    override fun onConnectionEstablished() {
        // Not implemented
    }
}
