// Stand-in for kotlin-android-extensions: what the plugin would generate for layout activity_completing_order.
package kotlinx.android.synthetic.main.activity_completing_order

import android.app.Activity
import android.widget.FrameLayout
import com.talvomex.worker.R

val Activity.completingOrderContainer: FrameLayout get() = findViewById(R.id.completingOrderContainer)
