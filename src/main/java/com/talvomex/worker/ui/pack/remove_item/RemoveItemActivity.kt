/*
 * Runs the screen where a worker removes an item from an order by choosing a reason, adding an
 * optional comment and attaching photo proof. User input from the list adapter, buttons and menu
 * goes to the injected presenter, which updates the screen back through the RemoveItemView
 * methods. The camera path runs toCamera, then the generated permission dispatcher, then
 * openCamera, which stores the target file path in the presenter and starts the capture; a
 * RESULT_OK return then calls presenter.attachPhoto. initView runs before presenter.attach, so any
 * view call the presenter makes while attaching finds the lateinit views already set.
 */
package com.talvomex.worker.ui.pack.remove_item

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.PhotoProofRV
import com.talvomex.worker.domain.entity.Reason
import com.talvomex.worker.ui.pack.remove_item.adapter.OnPhotoItemClickListener
import com.talvomex.worker.ui.pack.remove_item.adapter.OnReasonCheckedListener
import com.talvomex.worker.ui.pack.remove_item.adapter.RemovalItemAdapter
import com.talvomex.worker.utils.makeToast
import com.talvomex.worker.utils.showRationaleDialog
import com.talvomex.worker.utils.FileHelper

import dagger.android.support.DaggerAppCompatActivity

import java.io.File

import javax.inject.Inject

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * The PermissionsDispatcher annotation processor generates RemoveItemActivityPermissionsDispatcher
 * from the annotated methods below, so those methods must stay non-private for it to call them.
 */
@RuntimePermissions
class RemoveItemActivity : DaggerAppCompatActivity(), RemoveItemView {

    @Inject
    lateinit var presenter: RemoveItemPresenter

    private lateinit var toolbar: Toolbar
    private lateinit var removalItemAdapter: RemovalItemAdapter
    private lateinit var rvImages: RecyclerView
    private lateinit var clProgress: ConstraintLayout
    private lateinit var btnRemoveProduct: Button


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remove_item)
        initView()
        val orderId = intent.getStringExtra(EXTRA_ORDER_ID)
        // The id is null when the activity was started without the extra that buildIntent puts in.
        presenter.setOrderId(orderId)
        presenter.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches only on a real finish; a destroy caused by a configuration change leaves the
        // presenter attached.
        if (isFinishing) {
            presenter.detach()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.close_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.action_close) {
            // Clears the selection before closing, the same as the back path, so the presenter
            // does not keep a stale index.
            presenter.clearSelectedIndex()
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        presenter.clearSelectedIndex()
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled capture attaches nothing. data is not read because the camera writes to the
        // file passed as EXTRA_OUTPUT, whose path the presenter already holds.
        if (resultCode == Activity.RESULT_OK && requestCode == CAMERA_REQUEST) {
            presenter.attachPhoto()
        }
    }

    override fun showLoading() {
        clProgress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        clProgress.visibility = View.GONE
    }

    private fun initView() {
        btnRemoveProduct = findViewById(R.id.btnRemoveProduct)
        btnRemoveProduct.setOnClickListener { presenter.onRemoveButtonClick() }
        rvImages = findViewById(R.id.rvImages)
        clProgress = findViewById(R.id.clProgress)
        removalItemAdapter = RemovalItemAdapter(
            object : OnPhotoItemClickListener<Reason> {
                override fun onAddPhotoIconClick(t: Reason) {
                    presenter.onAddPhotoIconClick(t)
                }

                override fun onPreviewClick(t: Reason, index: Int) {
                    presenter.onPreviewClick(t, index)
                }
            },
            object : OnReasonCheckedListener {
                override fun onReasonChecked(id: String) {
                    presenter.onReasonChecked(id)
                }

                override fun onCommentChanged(comment: String?) {
                    presenter.onCommentChanged(comment)
                }
            }
        )

        rvImages.adapter = removalItemAdapter

        initToolbar()
    }

    private fun initToolbar() {
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets the generated dispatcher route the grant result to openCamera or to the denied or
        // never-ask-again handler.
        RemoveItemActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun showRemoveItemButton(show: Boolean) {
        btnRemoveProduct.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setData(data: List<PhotoProofRV>, currentId: String) {
        removalItemAdapter.setData(data, currentId)
    }

    override fun toCamera() {
        // Calls openCamera at once if all three permissions are granted; otherwise it shows the
        // rationale or requests them.
        RemoveItemActivityPermissionsDispatcher.openCameraWithCheck(this)
    }

    override fun finishWithResult(isRemovingSuccessful: Boolean) {
        // The caller reads the outcome under IS_REMOVING_SUCCESFULL. The result is RESULT_OK even
        // when removal failed.
        Intent().apply {
            putExtra(IS_REMOVING_SUCCESFULL, isRemovingSuccessful)
            setResult(Activity.RESULT_OK, this)
        }
        finish()
    }

    override fun showError(error: String) {
        makeToast(this, error)
    }

    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile: File? = FileHelper.getPhotoFile(applicationContext)
        // This must match the authority of a FileProvider declared in the manifest, or
        // getUriForFile throws.
        val authority = applicationContext.packageName + ".fileprovider"
        // Null when FileHelper returns no file, which leads to the retry toast below.
        val photoUri: Uri? = photoFile?.let { FileProvider.getUriForFile(applicationContext, authority, it) }
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

        photoUri?.let {
            // The path is saved before the camera starts so that attachPhoto can find the photo.
            // The empty fallback is never reached because a non-null photoUri implies a non-null
            // photoFile.
            presenter.saveCurrentPhotoInfo(photoFile?.absolutePath ?: "")
            startActivityForResult(takePictureIntent, CAMERA_REQUEST)
        } ?: kotlin.run {
            makeToast(this, getString(R.string.try_again))
        }
    }

    @OnShowRationale(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showRationaleForCamera(request: PermissionRequest) {
        val message = getString(R.string.required_camera_permissions)
        // The request is passed along so that the dialog can continue or cancel the permission
        // request.
        showRationaleDialog(this, message, request)
    }

    @OnPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showDeniedForCamera() {
        makeToast(this, getString(R.string.no_camera_permissions))
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showNeverAskAgainForCamera() {
        makeToast(this, getString(R.string.manually_set_camera_permissions))
    }

    companion object {
        val REMOVE_ITEM_REQUEST_CODE = 24
        /**
         * The same code onActivityResult checks to recognise the camera's return.
         */
        val CAMERA_REQUEST = 666
        val IS_REMOVING_SUCCESFULL = "IS_REMOVING_SUCCESFULL"
        val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"

        /**
         * Builds the launch intent with the order id that onCreate reads back under
         * EXTRA_ORDER_ID.
         */
        fun buildIntent(context: Context, orderId: String) =
            Intent(context, RemoveItemActivity::class.java).apply {
                putExtra(EXTRA_ORDER_ID, orderId)
            }
    }

}
