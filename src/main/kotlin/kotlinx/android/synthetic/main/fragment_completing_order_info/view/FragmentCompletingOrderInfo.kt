// Stand-in for kotlin-android-extensions: what the plugin would generate for layout fragment_completing_order_info (View receivers).
package kotlinx.android.synthetic.main.fragment_completing_order_info.view

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.talvomex.worker.R

val View.toolbar: Toolbar get() = findViewById(R.id.toolbar)
