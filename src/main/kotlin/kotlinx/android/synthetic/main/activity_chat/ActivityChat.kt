// Stand-in for kotlin-android-extensions: what the plugin would generate for layout activity_chat.
package kotlinx.android.synthetic.main.activity_chat

import android.app.Activity
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talvomex.worker.R

/**
 * Each getter runs findViewById on every read, so it works only after setContentView with a layout
 * holding that id; a missing view fails on access instead of giving null.
 */
val Activity.attachMenu: LinearLayout get() = findViewById(R.id.attachMenu)
val Activity.buttonAttachFile: ImageButton get() = findViewById(R.id.buttonAttachFile)
val Activity.buttonSendMessage: ImageButton get() = findViewById(R.id.buttonSendMessage)
val Activity.editTextMessage: EditText get() = findViewById(R.id.editTextMessage)
val Activity.listChat: RecyclerView get() = findViewById(R.id.listChat)
val Activity.pickPhotoMenutItem: TextView get() = findViewById(R.id.pickPhotoMenutItem)
val Activity.refresh: SwipeRefreshLayout get() = findViewById(R.id.refresh)
val Activity.takePhotoMenutItem: TextView get() = findViewById(R.id.takePhotoMenutItem)
/**
 * The same extension name exists in the activity_delivery package, so a file importing both needs
 * an import alias.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
