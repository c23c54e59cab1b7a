// Stand-in for kotlin-android-extensions: what the plugin would generate for layout activity_delivery.
package kotlinx.android.synthetic.main.activity_delivery

import android.app.Activity
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.maps.MapView
import com.talvomex.worker.R

/**
 * Every read searches the activity's views again, so code that reads one view often can keep it in
 * a local; the id must exist in the current content view.
 */
val Activity.btnFindMyself: ImageButton get() = findViewById(R.id.btnFindMyself)
val Activity.btnGetOrder: Button get() = findViewById(R.id.btnGetOrder)
val Activity.btnShowOrders: Button get() = findViewById(R.id.btnShowOrders)
val Activity.btnShowThirdPartyNavApp: ImageButton get() = findViewById(R.id.btnShowThirdPartyNavApp)
val Activity.confirmButton: Button get() = findViewById(R.id.confirmButton)
val Activity.deliveryContainer: LinearLayout get() = findViewById(R.id.deliveryContainer)
val Activity.llDeliveryPoints: LinearLayout get() = findViewById(R.id.llDeliveryPoints)
val Activity.llRouteEndPoint: LinearLayout get() = findViewById(R.id.llRouteEndPoint)
val Activity.llRouteStartPoint: LinearLayout get() = findViewById(R.id.llRouteStartPoint)
/**
 * The declared type is checked on read, so a view of another class under this id fails with
 * ClassCastException.
 */
val Activity.mapDelivery: MapView get() = findViewById(R.id.mapDelivery)
val Activity.pbDelivery: ProgressBar get() = findViewById(R.id.pbDelivery)
val Activity.rlDeliveryFullInfo: RelativeLayout get() = findViewById(R.id.rlDeliveryFullInfo)
val Activity.textArrivalTime: TextView get() = findViewById(R.id.textArrivalTime)
val Activity.textETA: TextView get() = findViewById(R.id.textETA)
val Activity.textOrderNumber: TextView get() = findViewById(R.id.textOrderNumber)
val Activity.textRouteEndPoint: TextView get() = findViewById(R.id.textRouteEndPoint)
val Activity.textRouteStartPoint: TextView get() = findViewById(R.id.textRouteStartPoint)
/**
 * Clashes with the activity_chat toolbar extension of the same name; both look up R.id.toolbar in
 * whatever activity calls them.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tvPackerName: TextView get() = findViewById(R.id.tvPackerName)
val Activity.tvPackerPhone: TextView get() = findViewById(R.id.tvPackerPhone)
