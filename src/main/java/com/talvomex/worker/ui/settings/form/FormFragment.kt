/*
 * Profile form screen for a worker, built as a DaggerFragment that acts as the FormView for an
 * injected FormPresenter. The presenter is attached in onCreateView and detached in onDestroyView.
 * While the view exists, every text field, both masked fields and the gender radio group copy
 * their current values into presenter properties. The Save button hands control to
 * presenter.clickSave, and the overridden FormView methods render loading, validation messages,
 * send results, the loaded profile and attached photos. Attaching a photo goes through the
 * generated permissions dispatcher to openCamera, which remembers the target file path so that
 * onActivityResult can pass that path to the presenter.
 */
package com.talvomex.worker.ui.settings.form

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView

import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.AttachedPhoto
import com.talvomex.worker.domain.entity.profile.WorkerProfile
import com.talvomex.worker.utils.FileHelper
import com.talvomex.worker.utils.gone
import com.talvomex.worker.utils.makeToast
import com.talvomex.worker.utils.restorePosition
import com.talvomex.worker.utils.setCursorOnLastSymbol
import com.talvomex.worker.utils.show
import com.talvomex.worker.utils.showLongToast
import com.talvomex.worker.utils.showRationaleDialog
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.widget.RxTextView
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.squareup.picasso.Picasso

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_form.*
import kotlinx.android.synthetic.main.fragment_form.view.*

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

import timber.log.Timber

/**
 * PermissionsDispatcher generates FormFragmentPermissionsDispatcher from this annotation. The
 * generated class calls openCamera and the rationale, denied and never-ask methods below, so those
 * methods must stay non-private.
 */
@RuntimePermissions
class FormFragment : DaggerFragment(), FormView {

    /**
     * Absolute path of the file the camera app was told to write into. It stays empty until
     * openCamera succeeds and is saved in the instance state, so it survives recreation of the
     * fragment while the camera app is in front.
     */
    private var currentPhotoPath: String = ""
    private var progressBar: ContentLoadingProgressBar? = null
    /**
     * Scroll offsets captured in onPause. They are nullable because they are read through the
     * nullable nestedScrollView.
     */
    var positionX: Int? = 0
    var positionY: Int? = 0
    private var nestedScrollView: NestedScrollView? = null

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the camera result.
         */
        const val CAMERA_REQUEST = 1001
        private const val KEY_PHOTO_PATH = "current_photo_path"
        fun newInstance(): FormFragment = FormFragment()
    }

    @Inject
    lateinit var presenter: FormPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without saved state, or without the key, the current value is kept, which is the initial
        // empty string.
        currentPhotoPath = savedInstanceState?.getString(KEY_PHOTO_PATH) ?: currentPhotoPath
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written on every save so a pending camera path is not lost if the fragment is destroyed
        // before the result arrives.
        outState.putString(KEY_PHOTO_PATH, currentPhotoPath)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_form, container, false)
        // The attach in onCreateView is paired with the detach in onDestroyView, so the presenter
        // is attached once for each view lifecycle. It happens before onViewCreated wires the
        // listeners that write into the presenter.
        presenter.attach(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(view) {
            // activity!! throws if the fragment is detached. The fragment is attached at this
            // point in its lifecycle.
            initToolbar(this, activity!!.getString(R.string.anketa_toolbar))
            initView(this)
            btnSave.setOnClickListener { clickBtnSave() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    override fun onPause() {
        super.onPause()
        positionX = nestedScrollView?.scrollX
        positionY = nestedScrollView?.scrollY
    }

    override fun onResume() {
        super.onResume()
        // Restores only when both offsets differ from 0. For example, a pause at scrollX 0 and
        // scrollY 500 compares 0 != 0 as false, so restorePosition is not called.
        if (positionX != 0 && positionY != 0) {
            nestedScrollView?.restorePosition(positionX, positionY)
        }
    }

    private fun initToolbar(view: View, title: String) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // Null-safe calls let layouts without a toolbar pass through. The navigation arrow behaves
        // like the system back button.
        toolbar?.navigationIcon = ContextCompat.getDrawable(view.context, R.drawable.ic_arrow_white)
        toolbar?.title = title
        toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    /**
     * The lint warning is suppressed because the Disposables returned by the RxTextView
     * subscriptions below are not kept.
     */
    @SuppressLint("CheckResult")
    private fun initView(view: View) {
        progressBar = view.findViewById(R.id.progressBar)
        nestedScrollView = view.findViewById(R.id.nestedScrollView)
        view.btnAttachPhoto.setOnClickListener { clickAttachPhoto() }
        //set masked text listener for phone
        val maskPhone = getString(R.string.profile_activity_masked_text_listener_phone_format)
        // Takes the mask format from resources and passes true as the library's autocomplete flag.
        // The presenter receives the value extracted from the mask rather than the displayed text.
        val phoneListener = MaskedTextChangedListener(
                maskPhone,
                true,
                etPhone,
                null,
                object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(maskFilled: Boolean, extractedValue: String) {
                        presenter.phone = extractedValue
                    }
                }
        )
        // The same listener is registered as both text watcher and focus listener, so the mask
        // reacts to typing and to focus changes. clearFocus then keeps the field from starting out
        // focused.
        etPhone.addTextChangedListener(phoneListener)
        etPhone.onFocusChangeListener = phoneListener
        etPhone.clearFocus()
        // Only the two known ids reach the presenter. Any other id, including -1 when the group is
        // cleared, is ignored.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioMan -> presenter.setMan()
                R.id.radioWoman -> presenter.setWoman()
            }
        }
        //use rxBinding library for observe editText
        RxTextView.textChangeEvents(etFirstName).subscribe { presenter.first_name = it.text().toString() }

        // textChangeEvents emits the field's current text as soon as it is subscribed and again on
        // every change. Programmatic setText calls in showWorkerProfile therefore also reach the
        // presenter.
        RxTextView.textChangeEvents(etLastName).subscribe { presenter.last_name = it.text().toString() }

        RxTextView.textChangeEvents(etMiddleName).subscribe { presenter.middle_name = it.text().toString() }

        RxTextView.textChangeEvents(etMail).subscribe { presenter.mail = it.text().toString() }

        RxTextView.textChangeEvents(etCarBrand).subscribe { presenter.carBrand = it.text().toString() }

        RxTextView.textChangeEvents(etCarNumber).subscribe { presenter.carNumber = it.text().toString() }

        RxTextView.textChangeEvents(etPaspSeries).subscribe { presenter.paspSeries = it.text().toString() }

        RxTextView.textChangeEvents(etPaspNumber).subscribe { presenter.paspNumber = it.text().toString() }

        //set masked text listener for passport given date
        val pepGivenDate = getString(R.string.profile_activity_masked_text_listener_date_format)
        // Same masking scheme as the phone field, using the date format. presenter.paspDate
        // receives the extracted value.
        val paspGivenDateListener = MaskedTextChangedListener(
                pepGivenDate,
                true,
                etPaspGivenDate,
                null,
                object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(maskFilled: Boolean, extractedValue: String) {
                        presenter.paspDate = extractedValue
                    }
                }
        )
        etPaspGivenDate.addTextChangedListener(paspGivenDateListener)
        etPaspGivenDate.onFocusChangeListener = paspGivenDateListener
        etPaspGivenDate.clearFocus()

        RxTextView.textChangeEvents(etPaspDivisionCode).subscribe { presenter.paspDivisionCode = it.text().toString() }

        RxTextView.textChangeEvents(etGivenBy).subscribe { presenter.paspGivenBy = it.text().toString() }

        RxTextView.textChangeEvents(etRegistrationAddress).subscribe { presenter.paspRegistrationAddress = it.text().toString() }

        // The bank fields feed the presenter one to one. Note the field id etPatDataBankName,
        // which feeds bankName.
        RxTextView.textChangeEvents(etPayDataBankInn).subscribe { presenter.bankInn = it.text().toString() }
        RxTextView.textChangeEvents(etPayDataBikBank).subscribe { presenter.bankBic = it.text().toString() }
        RxTextView.textChangeEvents(etPayDataCorrespondentAccount).subscribe { presenter.correspondentAccount = it.text().toString() }
        RxTextView.textChangeEvents(etPayDataSettlementAccount).subscribe { presenter.settlementAccount = it.text().toString() }
        RxTextView.textChangeEvents(etPatDataBankName).subscribe { presenter.bankName = it.text().toString() }

        RxTextView.textChangeEvents(etPayDataCardNumber).subscribe { presenter.cardNumber = it.text().toString() }

        RxTextView.textChangeEvents(etWorkerINN).subscribe { presenter.workerINN = it.text().toString() }

        RxTextView.textChangeEvents(etWorkerSNILS).subscribe { presenter.workerSNILS = it.text().toString() }
    }

    override fun showLoading() {
        progressBar?.show()
    }

    override fun hideLoading() {
        progressBar?.hide()
    }

    /**
     * The three name errors share showNoValidMessage, which also scrolls the form. The phone, mail
     * and car errors below only move focus.
     */
    override fun showNoValidFirstName() {
        val stringId = R.string.profile_activity_message_enter_first_name
        showNoValidMessage(stringId, etFirstName)
    }

    override fun showNoValidLastName() {
        val stringId = R.string.profile_activity_message_enter_last_name
        showNoValidMessage(stringId, etLastName)
    }

    override fun showNoValidMiddleName() {
        val stringId = R.string.profile_activity_message_enter_middle_name
        showNoValidMessage(stringId, etMiddleName)
    }

    /**
     * Shows a long toast, then focuses the field. After that, fullScroll up and smoothScrollTo(0,
     * 0) bring the scroll view back to its top rather than leaving it at the focused field.
     */
    private fun showNoValidMessage(stringId: Int, editText: EditText) {
        val msg = getString(stringId)
        showMsg(msg)
        editText.requestFocus()
        nestedScrollView?.fullScroll(View.FOCUS_UP)
        nestedScrollView?.smoothScrollTo(0, 0)
    }

    override fun showNoValidPhone() {
        val msg = getString(R.string.profile_activity_message_no_valid_phone)
        showMsg(msg)
        etPhone.requestFocus()
    }

    override fun showNoValidMail() {
        val msg = getString(R.string.profile_activity_message_no_valid_email)
        showMsg(msg)
        etMail.requestFocus()
    }

    override fun showNoCarBrand() {
        val msg = getString(R.string.profile_activity_message_no_car_brand)
        showMsg(msg)
        etCarBrand.requestFocus()
    }

    override fun showNoCarNumber() {
        val msg = getString(R.string.profile_activity_message_no_car_number)
        showMsg(msg)
        etCarNumber.requestFocus()
    }

    /**
     * Depends on the hosting activity's layout having a view with id coordinator to anchor the
     * snackbar.
     */
    override fun showErrorMsg(msg: String) {
        Snackbar.make(activity!!.findViewById<CoordinatorLayout>(R.id.coordinator), msg, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Runs both from the Save button wired in onViewCreated and through the FormView interface.
     * Either way, validation and sending are left to the presenter.
     */
    override fun clickBtnSave() {
        presenter.clickSave()
    }

    /**
     * A null text leaves the field unchanged. A non-null text replaces the content and moves the
     * cursor to its end.
     */
    private fun setTextToEditText(text: String?, editText: EditText) {
        if (text != null) {
            editText.setText(text)
            editText.setCursorOnLastSymbol()
        }
    }

    /**
     * Makes the root layout visible, then writes only values that are non-null and non-empty, so
     * fields keep their text when the profile lacks a value. Each setText fires the Rx or mask
     * listeners, which copies the loaded values back into the presenter.
     */
    override fun showWorkerProfile(workerProfile: WorkerProfile) {
        llRoot.show()
        //set firstname, lastname, middlename
        if (workerProfile.fullName != null) {
            setTextToEditText(workerProfile.fullName?.firstName, etFirstName)
            setTextToEditText(workerProfile.fullName?.lastName, etLastName)
            setTextToEditText(workerProfile.fullName?.middleName, etMiddleName)
        }
        //set phone
        if (!workerProfile.phone.isNullOrEmpty()) {
            etPhone.setText(workerProfile.phone)
            etPhone.setCursorOnLastSymbol()
        }
        if (!workerProfile.email.isNullOrEmpty()) {
            etMail.setText(workerProfile.email)
            etMail.setCursorOnLastSymbol()
        }
        //set gender
        if (workerProfile.gender != null) {
            // Gender 0 checks radioWoman and any other non-null value checks radioMan. Checking
            // the group fires its listener, so presenter.setWoman or presenter.setMan is called as
            // well.
            if (workerProfile.gender == 0) {
                radioGroup.check(R.id.radioWoman)
            } else {
                radioGroup.check(R.id.radioMan)
            }
        }

        //set carInfo
        if (workerProfile.courier != null) {
            // courier is nullable, so its fields are read with safe calls even inside the null
            // check.
            if (!workerProfile.courier?.carBrand.isNullOrEmpty()) {
                etCarBrand.setText(workerProfile.courier?.carBrand)
            }
            if (!workerProfile.courier?.carNumber.isNullOrEmpty()) {
                etCarNumber.setText(workerProfile.courier?.carNumber)
            }
        }

        //set pasport info
        if (!workerProfile.documents.passport.number.isNullOrEmpty()) {
            etPaspNumber.setText(workerProfile.documents.passport.number)
        }
        if (!workerProfile.documents.passport.series.isNullOrEmpty()) {
            etPaspSeries.setText(workerProfile.documents.passport.series)
        }
        if (!workerProfile.documents.passport.givenDate.isNullOrEmpty()) {
            // The date from the profile is reformatted by the presenter before display. The mask
            // listener on this field then extracts the value into paspDate. The !! follows the
            // non-empty check just above.
            etPaspGivenDate.setText(presenter.formatPassportGivenDateFromBack(workerProfile.documents.passport.givenDate!!))
        }
        if (!workerProfile.documents.passport.divisionCode.isNullOrEmpty()) {
            etPaspDivisionCode.setText(workerProfile.documents.passport.divisionCode)
        }
        if (!workerProfile.documents.passport.givenBy.isNullOrEmpty()) {
            etGivenBy.setText(workerProfile.documents.passport.givenBy)
        }
        if (!workerProfile.documents.passport.registrationAddress.isNullOrEmpty()) {
            etRegistrationAddress.setText(workerProfile.documents.passport.registrationAddress)
        }
        //set bank info
        if (!workerProfile.bankDetails.bankInn.isNullOrEmpty()) etPayDataBankInn.setText(workerProfile.bankDetails.bankInn)
        if (!workerProfile.bankDetails.bankName.isNullOrEmpty()) etPatDataBankName.setText(workerProfile.bankDetails.bankName)
        if (!workerProfile.bankDetails.bikNumber.isNullOrEmpty()) etPayDataBikBank.setText(workerProfile.bankDetails.bikNumber)
        if (!workerProfile.bankDetails.settlementAccount.isNullOrEmpty()) etPayDataSettlementAccount.setText(workerProfile.bankDetails.settlementAccount)
        if (!workerProfile.bankDetails.correspondentAccount.isNullOrEmpty()) etPayDataCorrespondentAccount.setText(workerProfile.bankDetails.correspondentAccount)
        if (!workerProfile.bankDetails.cardNumber.isNullOrEmpty()) etPayDataCardNumber.setText(workerProfile.bankDetails.cardNumber)

        //set insurance info
        if (!workerProfile.documents.snils.isNullOrEmpty()) etWorkerSNILS.setText(workerProfile.documents.snils)
        if (!workerProfile.documents.inn.isNullOrEmpty()) etWorkerINN.setText(workerProfile.documents.inn)
    }

    /**
     * Hides both the car input layouts and their description labels.
     */
    override fun hideCarInfo() {
        tiCarBrand.gone()
        tvCarBrandDesc.gone()
        tiCarNumber.gone()
        tvCarNumber.gone()
    }

    override fun clickAttachPhoto() {
        // The generated method calls openCamera when all three permissions are granted. Otherwise
        // it shows the rationale or requests the permissions.
        FormFragmentPermissionsDispatcher.openCameraWithCheck(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the generated dispatcher, which then calls openCamera,
        // showDeniedForCamera or showNeverAskAgainForCamera.
        FormFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun addFirstPhoto(photo: AttachedPhoto) {
        // Looks the views up in the activity rather than in the fragment's own view. It hides the
        // large attach button, reveals the photo row and the first slot, and decodes the local
        // file into imPic1.
        val llPhotos = activity!!.findViewById<LinearLayout>(R.id.llPhotos)
        val btnAttachPhoto = activity!!.findViewById<Button>(R.id.btnAttachPhoto)
        val rlPic1 = activity!!.findViewById<RelativeLayout>(R.id.rlPic1)
        btnAttachPhoto.gone()
        llPhotos.show()
        rlPic1.show()
        val imPic1 = activity!!.findViewById<ImageView>(R.id.imPic1)
        setPic(photo, imPic1)
    }

    /**
     * Fills the second slot and hides the small attach button, so no third photo can be added from
     * the form.
     */
    override fun addSecondPhoto(photo: AttachedPhoto) {
        val rlPic2 = activity!!.findViewById<RelativeLayout>(R.id.rlPic2)
        rlPic2.show()
        val imPic2 = activity!!.findViewById<ImageView>(R.id.imPic2)
        setPic(photo, imPic2)
        val btnAttachPhotoSmall = activity!!.findViewById<RelativeLayout>(R.id.btnAttachPhotoSmall)
        btnAttachPhotoSmall.gone()
    }

    override fun deletePhoto(photo: AttachedPhoto) {

    }

    override fun showSucessSend() {
        // The dialog cannot be cancelled, so OK is the only way out. OK navigates back through
        // onBackPressed.
        val builder = AlertDialog.Builder(activity!!)
        builder.setMessage(getString(R.string.success_send_msg))
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { _, _ -> activity?.onBackPressed() }
        builder.create().show()
    }

    override fun showErrorSend() {
        val msg = getString(R.string.profile_activity_message_error_send)
        showMsg(msg)
    }

    /**
     * Rebinds both attach buttons on every call. ONE_PHOTO reads imageUrls[0] and TWO_PHOTO also
     * reads imageUrls[1], so the list must hold at least that many URLs or indexing throws.
     * Picasso loads the images asynchronously.
     */
    override fun showPhotoState(photoState: FormPresenter.PhotoState, imageUrls: List<String>) {
        val llPhotos = activity!!.findViewById<LinearLayout>(R.id.llPhotos)
        val rlPic1 = activity!!.findViewById<RelativeLayout>(R.id.rlPic1)
        val imPic1 = activity!!.findViewById<ImageView>(R.id.imPic1)
        val rlPic2 = activity!!.findViewById<RelativeLayout>(R.id.rlPic2)
        val imPic2 = activity!!.findViewById<ImageView>(R.id.imPic2)
        val btnAttachPhoto = activity!!.findViewById<Button>(R.id.btnAttachPhoto)
        val btnAttachPhotoSmall = activity!!.findViewById<RelativeLayout>(R.id.btnAttachPhotoSmall)
        btnAttachPhoto.setOnClickListener { clickAttachPhoto() }
        btnAttachPhotoSmall.setOnClickListener { clickAttachPhoto() }
        when (photoState) {
            FormPresenter.PhotoState.NO_PHOTO -> {
                llPhotos.gone()
                btnAttachPhoto.show()
            }
            FormPresenter.PhotoState.ONE_PHOTO -> {
                llPhotos.show()
                btnAttachPhoto.gone()
                btnAttachPhotoSmall.show()
                rlPic1.show()
                rlPic2.gone()
                Picasso.with(activity!!).load(imageUrls[0]).into(imPic1)
            }
            FormPresenter.PhotoState.TWO_PHOTO -> {
                llPhotos.show()
                btnAttachPhoto.gone()
                btnAttachPhotoSmall.gone()
                rlPic1.show()
                rlPic2.show()
                Picasso.with(activity!!).load(imageUrls[0]).into(imPic1)
                Picasso.with(activity!!).load(imageUrls[1]).into(imPic2)
            }
        }
    }

    private fun showMsg(msg: String) {
        showLongToast(this, msg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and cancelled captures are ignored. The stored path is used instead
        // of the result Intent, because the camera was told to write its output into that file.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            Timber.e("requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK")
            presenter.onActivityResult(currentPhotoPath)
        }
    }

    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun openCamera() {
        val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val file = FileHelper.getPhotoFile(activity!!.applicationContext)
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws. The URI is null if no photo file could be created.
        val photoURI = file?.let { FileProvider.getUriForFile(activity!!.applicationContext,
                "${activity!!.applicationContext.packageName}.fileprovider", it) }
        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        photoURI?.let {
            // The path is stored before launching, so onSaveInstanceState can persist it while the
            // camera app is in front.
            currentPhotoPath = file?.absolutePath ?: ""
            startActivityForResult(pictureIntent, CAMERA_REQUEST)
        } ?: run {
            makeToast(this, "File error, please try again")
        }
    }

    @OnShowRationale(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showRationaleForCamera(request: PermissionRequest) {
        // Passes the PermissionRequest on, so the dialog can let the user proceed with or cancel
        // the request.
        showRationaleDialog(this, getString(R.string.required_camera_permissions),
                request)
    }

    @OnPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showDeniedForCamera() {
        // Shown when the user denies any of the three permissions.
        makeToast(this,
                getString(R.string.no_camera_permissions))
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showNeverAskAgainForCamera() {
        // After "never ask again", the permissions can only be granted in the system settings, so
        // the toast points there.
        makeToast(this,
                getString(R.string.manually_set_camera_permissions))
    }

    /**
     * Decodes in two passes. The first pass only reads the bounds; the second subsamples so the
     * bitmap roughly fits the target size. For a 3000x4000 photo, 3000/240 = 12 and 4000/240 = 16,
     * so the factor is min = 12. BitmapFactory rounds that down to the power of two 8 and yields
     * 375x500. Photos smaller than 240 give a factor of 0, which the decoder treats as 1.
     */
    private fun setPic(item: AttachedPhoto, photo: ImageView) {
        val bmOptions = BitmapFactory.Options()
        bmOptions.inJustDecodeBounds = true
        BitmapFactory.decodeFile(item.path, bmOptions)
        val photoW = bmOptions.outWidth
        val photoH = bmOptions.outHeight
        val PIC_WIDTH = 240
        val PIC_HEIGHT = 240
        val scaleFactor = Math.min(photoW / PIC_WIDTH, photoH / PIC_HEIGHT)
        bmOptions.inJustDecodeBounds = false
        bmOptions.inSampleSize = scaleFactor
        bmOptions.inPurgeable = true
        val bitmap = BitmapFactory.decodeFile(item.path, bmOptions)
        photo.setImageBitmap(bitmap)
    }
}
