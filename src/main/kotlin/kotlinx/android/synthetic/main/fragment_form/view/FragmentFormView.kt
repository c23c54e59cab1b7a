// Stand-in for kotlin-android-extensions: what the plugin would generate for layout fragment_form (View receivers).
package kotlinx.android.synthetic.main.fragment_form.view

import android.view.View
import android.widget.Button
import com.talvomex.worker.R

val View.btnAttachPhoto: Button get() = findViewById(R.id.btnAttachPhoto)
