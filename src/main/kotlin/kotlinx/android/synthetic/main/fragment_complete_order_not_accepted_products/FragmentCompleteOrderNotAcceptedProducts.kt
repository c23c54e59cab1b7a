// Stand-in for kotlin-android-extensions: what the plugin would generate for layout fragment_complete_order_not_accepted_products.
package kotlinx.android.synthetic.main.fragment_complete_order_not_accepted_products

import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.talvomex.worker.R

/**
 * Each getter calls findViewById on every read, so nothing is cached, and view!! throws
 * NullPointerException when the fragment has no view, before onCreateView returns or after
 * onDestroyView.
 */
val Fragment.buttonConfirm: Button get() = view!!.findViewById(R.id.buttonConfirm)
val Fragment.fabScanItem: FloatingActionButton get() = view!!.findViewById(R.id.fabScanItem)
/**
 * The generic findViewById casts to the declared type without a check, so a widget of another
 * class under this id fails with ClassCastException where the property is used.
 */
val Fragment.listNotAcceptedProducts: RecyclerView get() = view!!.findViewById(R.id.listNotAcceptedProducts)
val Fragment.progress: ProgressBar get() = view!!.findViewById(R.id.progress)
val Fragment.toolbar: Toolbar get() = view!!.findViewById(R.id.toolbar)
