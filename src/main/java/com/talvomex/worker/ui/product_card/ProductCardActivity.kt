/*
 * Hosts the product card screen and picks its first fragment from the launch intent. That fragment
 * is either an unknown-product report, a photo attachment or the product description. It also acts
 * as the router for those fragments. It takes photos through a permission-checked camera intent
 * and passes the saved file path to ProductCardPresenter. Back navigation finishes the activity
 * with RESULT_OK once only the first fragment is left on the back stack. finishWithResultOK
 * instead returns the custom SUCCESS_ATTACH code.
 */
package com.talvomex.worker.ui.product_card

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.ui.product_card.attach_photo.AttachPhotoFragment
import com.talvomex.worker.ui.product_card.description.ProductCartDescriptionFragment
import com.talvomex.worker.ui.product_card.description_inaccuracy.ProductCardDescriptionInaccuracyFragment
import com.talvomex.worker.utils.FileHelper
import com.talvomex.worker.utils.makeToast
import com.talvomex.worker.utils.showRationaleDialog

import dagger.android.support.DaggerAppCompatActivity

import java.io.File

import javax.inject.Inject

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class ProductCardActivity: DaggerAppCompatActivity(), ProductCardRouter, ProductCardView {

	companion object {
		const val PRODUCT_ID = "product_id"
		const val BARCODE = "barcode"
		const val IS_UNKNOWN_PRODUCT_REPORT = "unknown_report"
		const val IS_ATTACHED_PHOTO = "is_attached_photo"
		/**
		 * A custom result code separate from RESULT_OK (-1), so a caller can tell a finished photo
		 * attachment apart from plain back navigation.
		 */
		const val SUCCESS_ATTACH = 37

		fun buildIntent(context: Context, productId: String): Intent {
			return Intent(context, ProductCardActivity::class.java).apply {
				putExtra(PRODUCT_ID, productId)
			}
		}

		fun buildIntentForUnknownProduct(context: Context, barcode: String): Intent {
			return Intent(context, ProductCardActivity::class.java).apply {
				putExtra(BARCODE, barcode)
				putExtra(IS_UNKNOWN_PRODUCT_REPORT, true)
			}
		}

		fun buildIntentForAttachedPhoto(context: Context, productId: String): Intent {
			return Intent(context, ProductCardActivity::class.java).apply {
				putExtra(PRODUCT_ID, productId)
				putExtra(IS_ATTACHED_PHOTO, true)
			}
		}
	}

	@Inject
	lateinit var presenter: ProductCardPresenter

	private var currentPhotoPath = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The camera app can cause this activity to be recreated. Restoring the path keeps
		// onActivityResult pointing at the file the camera wrote.
		savedInstanceState?.getString("current_photo_path")?.let { currentPhotoPath = it }
		setContentView(R.layout.activity_product_card)

		val productIsUnknownReportAttached = intent.getBooleanExtra(IS_UNKNOWN_PRODUCT_REPORT, false)
		val isAttachedPhoto = intent.getBooleanExtra(IS_ATTACHED_PHOTO, false)
		// The unknown-product flag wins if both flags are set. With neither flag, the product
		// description is shown.
		when {
			productIsUnknownReportAttached -> {
				toDescriptionInaccuracy()
			}
			isAttachedPhoto -> {
				toAttachedPhoto()
			}
			else -> {
				toProductDescription()
			}
		}

		presenter.attach(this)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putString("current_photo_path", currentPhotoPath)
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Hands the grant results to the PermissionsDispatcher helper. It then calls openCamera,
		// showDeniedForCamera or showNeverAskAgainForCamera to match the user's answer.
		ProductCardActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
	}

	/**
	 * The card does nothing when the network state changes.
	 */
	override fun onConnectionChanged(connectivity: Connectivity) {}

	override fun onConnectionEstablished() {}

	override fun onConnectionLost() {}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// 1001 is the camera request code used in openCamera
		if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
			presenter.onActivityResult(currentPhotoPath)
		}
	}

	@NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
	fun openCamera() {
		val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
		// The camera writes into this file through a FileProvider URI. If no file can be made, the
		// URI is null, a toast is shown and the camera is not started.
		val file: File? = FileHelper.getPhotoFile(this.applicationContext)
		val photoURI = file?.let { FileProvider.getUriForFile(this.applicationContext,
			this.applicationContext.packageName + ".fileprovider",
			it) }
		takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

		if (photoURI != null) {
			// The path is recorded only when the camera is actually launched.
			currentPhotoPath = file?.absolutePath ?: ""
			startActivityForResult(takePictureIntent, 1001)
		} else {
			makeToast(this, "File error, please try again")
		}
	}

	@OnShowRationale(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
	fun showRationaleForCamera(request: PermissionRequest) {
		showRationaleDialog(this, getString(R.string.required_camera_permissions), request)
	}

	@OnPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
	fun showDeniedForCamera() {
		makeToast(this, getString(R.string.no_camera_permissions))
	}

	@OnNeverAskAgain(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
	fun showNeverAskAgainForCamera() {
		makeToast(this, getString(R.string.manually_set_camera_permissions))
	}

	override fun toCamera() {
		// Goes through the dispatcher, so openCamera runs only once all three permissions are
		// granted. Otherwise a rationale, denial or never-ask message is shown.
		ProductCardActivityPermissionsDispatcher.openCameraWithCheck(this)
	}

	override fun toProductDescription() {
		// Unlike the other two screens, this one is added on top instead of replacing the current
		// fragment. All three push a back-stack entry, so the first screen leaves exactly one
		// entry.
		supportFragmentManager.beginTransaction().add(R.id.container, ProductCartDescriptionFragment()).addToBackStack(null).commit()
	}

	override fun toDescriptionInaccuracy() {
		supportFragmentManager.beginTransaction().replace(R.id.container, ProductCardDescriptionInaccuracyFragment()).addToBackStack(null).commit()
	}

	override fun toAttachedPhoto() {
		supportFragmentManager.beginTransaction().replace(R.id.container, AttachPhotoFragment()).addToBackStack(null).commit()
	}

	override fun closeProductCard() {
		finish()
	}

	override fun toBack() {
		// With only the first screen left, popping would leave an empty container. So the activity
		// finishes with RESULT_OK instead.
		if (supportFragmentManager.backStackEntryCount == 1) {
			setResult(Activity.RESULT_OK, Intent())
			finish()
		} else {
			onBackPressed()
		}
	}

	/**
	 * Mirrors toBack for the system back button. Deeper entries are popped normally.
	 */
	override fun onBackPressed() {
		if (supportFragmentManager.backStackEntryCount == 1) {
			setResult(Activity.RESULT_OK, Intent())
			finish()
		} else {
			super.onBackPressed()
		}
	}

	override fun finishWithResultOK() {
		val successIntent = Intent()
		setResult(SUCCESS_ATTACH, successIntent)
		finish()
	}

}
