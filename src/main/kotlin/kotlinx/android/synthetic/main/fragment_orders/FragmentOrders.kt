// Stand-in for kotlin-android-extensions: what the plugin would generate for layout fragment_orders.
package kotlinx.android.synthetic.main.fragment_orders

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talvomex.worker.R

val Fragment.ordersList: RecyclerView get() = view!!.findViewById(R.id.ordersList)
val Fragment.refresh: SwipeRefreshLayout get() = view!!.findViewById(R.id.refresh)
