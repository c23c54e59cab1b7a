/*
 * Drives the chat screen against the test server after logging in as the packer, then checks the
 * result in two places: the texts the screen shows, and the server's own state of the order's
 * chat. chatOf logs in and opens the chat directly, while the push tests go through the order hub
 * or the notification. push first adds an operator message on the server, then hands the messaging
 * service a push naming that message, as the push service would. Every wait runs the main looper
 * until a condition holds, since the app's requests finish on other threads.
 */
package com.talvomex.worker.chat

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.talvomex.worker.R
import com.talvomex.worker.SessionTestBase
import com.talvomex.worker.data.push.MessagingService
import com.talvomex.worker.ui.chat.ChatActivity
import com.talvomex.worker.ui.common.full_screen_image.FullScreenImageActivity
import com.talvomex.worker.ui.pack.WorkerActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** M1–M6: an order's chat history, sending text and a picture (opened full screen), a pushed message reaching the chat opened from the order, or its notification opening its order's chat. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChatActivityTest : SessionTestBase() {

    /**
     * The wait on one seeded message confirms the history has loaded before the other side's
     * message is asserted without waiting.
     */
    @Test
    fun historyShowsBothSides() {
        val chat = chatOf("o-1001")
        waitUntil { shows(chat, "Хорошо, положу.") }
        assertTrue(shows(chat, "Здравствуйте! Клиент просит положить пакет."))
    }

    @Test
    fun sentTextReachesServerAndList() {
        // The login inside chatOf must come before the launch, since the chat is opened only once
        // a session exists.
        val chat = chatOf("o-1001")
        chat.findViewById<EditText>(R.id.editTextMessage).setText("Пакет положил")
        chat.findViewById<View>(R.id.buttonSendMessage).performClick()
        waitUntil { shows(chat, "Пакет положил") }
        // The server records the sender as w-packer-1, the worker behind the packer login, which
        // shows the message went out under the logged-in session.
        assertEquals("w-packer-1", lastMessage("o-1001")["authorId"].asString)
    }

    @Test
    fun pickedPictureIsSentAsImage() {
        // Granted before the screen opens, so no permission request stands between the tap and the
        // picker intent asserted below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val chat = chatOf("o-1001")
        attach(chat, "Выбрать из галереи")
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val photo = File(app.cacheDir, "shelf.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, -1, -39)) }
        // receiveResult answers the pick request with a file URI, as a gallery would, so the chat
        // reads that file as the chosen picture.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Waits on the server rather than the screen: the newest message of the order must carry
        // an image payload.
        waitUntil { lastMessage("o-1001")["payload"].asJsonObject["type"].asString == "Image" }
        // M6: the picture in the list opens full screen
        waitUntil { chat.findViewById<View>(R.id.messageImage) != null }
        var row: View = chat.findViewById(R.id.messageImage)
        // findViewById gives the first messageImage in the tree; climbing until the parent is the
        // RecyclerView turns it into the list row itself, which is what gets the click.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        // peekNextStartedActivity only looks, so the intent is still there for nextStartedActivity
        // to take on the next line.
        waitUntil { shadowOf(chat).peekNextStartedActivity() != null }
        val full = shadowOf(chat).nextStartedActivity
        assertEquals(FullScreenImageActivity::class.java.name, full.component!!.className)
        // Launching the intent the chat built checks the full-screen screen sets up from it
        // without throwing.
        launch(FullScreenImageActivity::class.java, full)
    }

    @Test
    fun takePhotoItemOpensTheCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val chat = chatOf("o-1001")
        attach(chat, "Сделать фото")
        // Only the started intent's action is checked; no camera result is returned.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(chat).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun pushedMessageReachesOpenChat() {
        loginAs("packer", "packer123")
        val hub = launch(WorkerActivity::class.java, WorkerActivity.prepareIntent(app, "o-1001"))
        waitUntil { step(hub.get()) != null }
        hub.get().clickOpenChat()
        // Pausing and stopping the hub marks its activity record paused through AppTestBase's
        // lifecycle callbacks, so the chat started next is the screen in front when pushes arrive.
        hub.pause().stop()
        val chat = started(ChatActivity::class.java)
        waitUntil { shows(chat, "Хорошо, положу.") }
        push("Клиент добавил комментарий")
        waitUntil { shows(chat, "Клиент добавил комментарий") }
        // after the worker writes in the chat, pushed messages still reach it
        chat.findViewById<EditText>(R.id.editTextMessage).setText("Пакет положил")
        chat.findViewById<View>(R.id.buttonSendMessage).performClick()
        waitUntil { shows(chat, "Пакет положил") }
        // A second push after sending checks the chat still receives pushed messages once the
        // worker has written.
        push("Спасибо!")
        waitUntil { shows(chat, "Спасибо!") }
    }

    @Test
    fun messageNotificationOpensTheChatOfItsOrder() {
        loginAs("packer", "packer123")
        push("Клиент добавил комментарий")
        push("Где заказ?", "o-1002")
        // single() fails unless exactly one notification is posted after the two pushes; its
        // content intent must name o-1002, the order of the later message.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("o-1002", shadowOf(shown.contentIntent).savedIntent.getStringExtra(ChatActivity.ORDER_ID))
    }

    private fun push(text: String, orderId: String = "o-1001") {
        val id = server.operatorMessage(orderId, text)
        // orderNumber is the id without its prefix, e.g. "o-1002" becomes "1002"; chatMessageId is
        // the id the server returned for the new message.
        val push = RemoteMessage.Builder("worker@fcm")
            .setData(mapOf("event" to "user_chat_newmsg", "orderId" to orderId, "orderNumber" to orderId.removePrefix("o-"), "chatMessageId" to id)).build()
        // setupService creates the service, and onMessageReceived then runs directly on the test
        // thread.
        Robolectric.setupService(MessagingService::class.java).onMessageReceived(push)
    }

    private fun chatOf(orderId: String): ChatActivity {
        loginAs("packer", "packer123")
        // startIntent opens the chat straight away, without the order hub in front of it.
        return launch(ChatActivity::class.java, ChatActivity.startIntent(app, orderId)).get()
    }

    /** Opens the attach menu and taps the item that shows [item]. */
    private fun attach(chat: ChatActivity, item: String) {
        chat.findViewById<View>(R.id.buttonAttachFile).performClick()
        // first throws NoSuchElementException if neither menu item's text matches [item] exactly.
        listOf(R.id.takePhotoMenutItem, R.id.pickPhotoMenutItem).map { chat.findViewById<TextView>(it) }.first { it.text == item }.performClick()
    }

    /**
     * Reads the server's chat for the order and takes the last entry of its messages; first throws
     * if the order has no chat.
     */
    private fun lastMessage(orderId: String) = server.state().getAsJsonArray("chats").map { it.asJsonObject }
        .first { it["orderId"].asString == orderId }.getAsJsonArray("messages").last().asJsonObject
}
