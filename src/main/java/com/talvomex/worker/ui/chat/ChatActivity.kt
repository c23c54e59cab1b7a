/*
 * Shows the chat for one order. onCreate builds the message list, wires the buttons and passes the
 * order id to ChatPresenter.attachChat. After that, the presenter drives the screen through the
 * ChatView callbacks: messages, loading, errors and connection state. Photo attachments go through
 * generated permission checks, where a granted request opens a picker or the camera and
 * onActivityResult hands the result back to the presenter with the order id. The camera file path
 * is kept in currentPhotoPath across recreation, so the captured file can still be found when the
 * result arrives.
 */
package com.talvomex.worker.ui.chat

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.domain.entity.chat.ChatListApiResponse
import com.talvomex.worker.domain.entity.chat.ChatMessagePresentationModel
import com.talvomex.worker.ui.base.recycler_view.ViewHolderFactory
import com.talvomex.worker.ui.chat.messages.ChatImageMessageViewHolder
import com.talvomex.worker.ui.chat.messages.ChatTextMessageViewHolder
import com.talvomex.worker.ui.chat.messages.payloads.ImagePayload
import com.talvomex.worker.ui.chat.messages.payloads.TextPayload
import com.talvomex.worker.ui.common.full_screen_image.FullScreenImageActivity
import com.talvomex.worker.utils.FileHelper
import com.talvomex.worker.utils.gone
import com.talvomex.worker.utils.inflate
import com.talvomex.worker.utils.isVisible
import com.talvomex.worker.utils.makeToast
import com.talvomex.worker.utils.show
import com.talvomex.worker.utils.showRationaleDialog

import dagger.android.support.DaggerAppCompatActivity

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_chat.*

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

import timber.log.Timber

/**
 * This annotation makes PermissionsDispatcher generate ChatActivityPermissionsDispatcher, which
 * the request helpers and onRequestPermissionsResult call. The annotated methods below must stay
 * non-private so the generated class can invoke them.
 */
@RuntimePermissions
class ChatActivity : DaggerAppCompatActivity(), ChatView {

    /**
     * DaggerAppCompatActivity injects this during onCreate, before the listeners and attachChat
     * below use it.
     */
    @Inject
    lateinit var presenter: ChatPresenter

    companion object {
        /**
         * Intent extra key for the order id. getOrderIdFromIntent and onActivityResult read it
         * back.
         */
        const val ORDER_ID = "order_id"
        /**
         * Request codes for startActivityForResult. onActivityResult uses them to tell a gallery
         * pick from a camera capture.
         */
        const val PICK_PHOTO_REQUEST = 501
        const val TAKE_PHOTO_REQUEST = 502
        /**
         * Builds the launch intent with ORDER_ID set, which attachChat and photo uploads depend
         * on.
         */
        fun startIntent(context: Context, orderId: String): Intent {
            return Intent(context, ChatActivity::class.java).apply {
                putExtra(ORDER_ID, orderId)
            }
        }
    }

    /**
     * Created in onCreate, so ChatView callbacks can only reach it after onCreate has run.
     */
    private lateinit var chatAdapter: ChatAdapter

    // take photo file path
    var currentPhotoPath = ""

    // region activity lifecycle methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored first so that a camera result delivered after recreation still finds its file.
        // The key must match the one used in onSaveInstanceState.
        savedInstanceState?.getString("current_photo_path")?.let { currentPhotoPath = it }
        setContentView(R.layout.activity_chat)

        // Keeps the keyboard hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        chatAdapter = ChatAdapter()
        listChat.adapter = chatAdapter
        // View holder factories are registered per payload class. Only image messages get a click
        // listener, and it routes to the presenter.
        chatAdapter.registerMessageViewHolderFactory(TextPayload::class.java, textMessageViewHolderFactory())
        chatAdapter.registerMessageViewHolderFactory(ImagePayload::class.java, imageMessageViewHolderFactory(), imageClickListener())
        val manager = LinearLayoutManager(this)
        // Items are laid out from the bottom, so a short conversation sits next to the input box.
        manager.stackFromEnd = true
        listChat.layoutManager = manager

        // Pull-to-refresh asks the presenter to reload. hideLoading later stops the spinner.
        refresh.setOnRefreshListener {
            presenter.updateChat(this)
        }

        buttonSendMessage.setOnClickListener {
            // Empty input is ignored. The field is cleared only after the text has been handed to
            // the presenter.
            if (editTextMessage.text.isNotEmpty()) {
                presenter.sendMessage(editTextMessage.text.toString())
                editTextMessage.text = null
            }
        }

        toolbar.setNavigationOnClickListener { onBackPressed() }

        takePhotoMenutItem.setOnClickListener {
            requestTakePhoto()
        }

        pickPhotoMenutItem.setOnClickListener {
            requestPickPhoto()
        }

        buttonAttachFile.setOnClickListener {
            showAttachMenu()
        }

        // Called last, so every view and listener the presenter may touch is already set up.
        presenter.attachChat(this, getOrderIdFromIntent())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the pending camera file path, since the system may destroy this activity while the
        // camera app is in front.
        outState.putString("current_photo_path", currentPhotoPath)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that are not RESULT_OK, or that carry other request codes, are dropped.
        val orderId = intent.getStringExtra(ORDER_ID)
        if (resultCode == RESULT_OK) {
            if (requestCode == PICK_PHOTO_REQUEST) {
                // The gallery returns the chosen image as a content Uri in data.
                presenter.sendPhoto(orderId, data?.data as Uri)
            } else if (requestCode == TAKE_PHOTO_REQUEST) {
                // The camera writes to the file given in EXTRA_OUTPUT, so the saved path is what
                // identifies the photo.
                presenter.onTakePhoto(orderId, currentPhotoPath)
            }
        }
    }

    /**
     * Without this forwarding, the generated dispatcher never learns the outcome, and neither the
     * photo action nor the denial callbacks run.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // NOTE: delegate the permission handling to generated method
        ChatActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    // endregion

    // region chat view implementation

    override fun showMessages(messages: List<ChatMessagePresentationModel>) {
        chatAdapter.setMessages(messages)
        if (chatAdapter.itemCount == 0) {
            listChat.scrollToPosition(chatAdapter.itemCount)
        }
    }

    override fun showNewerMessages(messages: List<ChatMessagePresentationModel>) {
        chatAdapter.setMessages(messages)
        // Scrolls to the last index, which is where the newest message sits with stackFromEnd.
        listChat.smoothScrollToPosition(chatAdapter.itemCount - 1)
    }

    override fun addMessage(message: ChatMessagePresentationModel) {
        // addNewerMessage appends one item instead of replacing the list, and the scroll then
        // follows it.
        chatAdapter.addNewerMessage(message)
        listChat.smoothScrollToPosition(chatAdapter.itemCount - 1)
    }

    override fun showChats(chats: ChatListApiResponse) {
        // Only logs the response; nothing is shown on screen.
        Timber.d("chat api response: $chats")
    }

    override fun showLoading() {
        refresh.isRefreshing = true
    }

    override fun hideLoading() {
        // Stops the spinner only if it is running, so repeated calls have no extra effect.
        refresh.apply {
            if (isRefreshing) {
                isRefreshing = false
            }
        }
    }

    override fun showAttachMenu() {
        // Toggles rather than opens: a call while the menu is visible hides it, and the photo
        // actions use this to close it.
        attachMenu.run { if (isVisible) gone() else show() }
    }

    override fun showImageFullScreen(imageUrl: String) {
        FullScreenImageActivity.startIntent(this, imageUrl)
    }

    override fun showError(error: AppError) {
        // Shows the reason text to the user and logs the underlying exception.
        makeToast(this, error.reason.message)
        Timber.e(error.exception)
    }

    override fun onConnectionEstablished() {
        // An empty subtitle removes the notice set by onConnectionLost.
        toolbar.subtitle = ""
    }

    override fun onConnectionChanged(connectivity: Connectivity) {

    }

    override fun onConnectionLost() {
        // A fixed subtitle stays while the connection is down, until onConnectionEstablished
        // clears it.
        toolbar.subtitle = "Подключение..."
    }

    // endregion

    //region private functions

    private fun getOrderIdFromIntent(): String {
        // Reads ORDER_ID from the extras bundle when there is one, otherwise through
        // getStringExtra.
        return if (intent.extras != null) {
            intent.extras!!.getString(ORDER_ID)
        } else {
            intent.getStringExtra(ORDER_ID)
        }
    }

    private fun requestPickPhoto() {
        // The WithCheck call runs requestPhotoPermission at once if the permission is granted.
        // Otherwise it requests the permission and may show the rationale first.
        ChatActivityPermissionsDispatcher.requestPhotoPermissionWithCheck(this)
    }

    private fun requestTakePhoto() {
        ChatActivityPermissionsDispatcher.requestCameraPermissionWithCheck(this)
    }

    // endregion

    //region attachment activities
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun requestPhotoPermission() {
        // Runs only after READ_EXTERNAL_STORAGE is granted. The menu is toggled before the picker
        // opens.
        showAttachMenu()
        val photoPickerIntent = Intent(Intent.ACTION_PICK)
        photoPickerIntent.type = "image/*"
        startActivityForResult(photoPickerIntent, PICK_PHOTO_REQUEST)
    }

    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun requestCameraPermission() {
        showAttachMenu()
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // FileHelper supplies the target file. When it returns null, no camera is launched.
        val photo: File? = FileHelper.getPhotoFile(applicationContext)

        // The file is shared through the authority made of the package name plus .fileprovider, so
        // the camera app can write to it.
        val photoURI = photo?.let { FileProvider.getUriForFile(applicationContext,
                applicationContext.packageName + ".fileprovider", it) }

        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        if (photoURI != null) {
            // The path is stored before launching, so onActivityResult and onSaveInstanceState can
            // pass it on.
            currentPhotoPath = photo?.absolutePath ?: ""
            startActivityForResult(takePhotoIntent, TAKE_PHOTO_REQUEST)
        } else {
            // Reached when no file or Uri could be created.
            makeToast(this, "File error, please try again")
        }
    }

    @OnShowRationale(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showRationale(request: PermissionRequest) {
        // The request object lets the dialog continue or cancel the pending permission request.
        showRationaleDialog(this, "Needs permission", request)
    }

    /**
     * A permanent denial does nothing here, so the attach action silently has no effect.
     */
    @OnNeverAskAgain()
    fun onNeverAskAgain() {
    }

    /**
     * A plain denial is likewise left without any feedback.
     */
    @OnPermissionDenied()
    fun showPermissionDenied() {
    }

    // endregion

    //region view holders factories
    private fun textMessageViewHolderFactory(): ViewHolderFactory<ChatTextMessageViewHolder> {
        // Each call inflates the text message layout for parent without attaching it; the list
        // attaches the view itself.
        return object : ViewHolderFactory<ChatTextMessageViewHolder> {
            override fun create(parent: ViewGroup): ChatTextMessageViewHolder {
                val context = parent.context
                return ChatTextMessageViewHolder(context,
                        parent.context.inflate(R.layout.list_item_chat_text_message, parent, false))
            }
        }
    }

    private fun imageMessageViewHolderFactory(): ViewHolderFactory<ChatImageMessageViewHolder> {
        // Same pattern as the text factory, using the image message layout.
        return object: ViewHolderFactory<ChatImageMessageViewHolder>{
            override fun create(parent: ViewGroup): ChatImageMessageViewHolder {
                val context = parent.context
                return ChatImageMessageViewHolder(context,
                        parent.context.inflate(R.layout.list_item_chat_image_message, parent, false))
            }
        }
    }

    private fun imageClickListener(): ChatAdapter.ItemClickListener<ImagePayload> {
        return object : ChatAdapter.ItemClickListener<ImagePayload>{
            override fun onClick(payload: ImagePayload) {
                // A tap is handed to the presenter, which can then call showImageFullScreen.
                presenter.onImageMessageClick(payload.imageUrl)
            }

            override fun onLongPress(payload: ImagePayload): Boolean {
                // Returning false leaves long presses unhandled.
                return false
            }
        }
    }

    //endregion
}
