/*
 * Shows an order's arrival time, customer options and two optional comments in a bottom sheet
 * stretched to the screen height. Callers set orderInfo and hideDeliveryTime before the dialog is
 * set up, because setupDialog reads them once while it fills the inflated view. After attaching
 * the content, it sets the sheet's peek height and container height to the display height. It also
 * registers a callback that dismisses the fragment when the sheet is swiped to hidden. showComment
 * hides a comment block when its text is missing.
 */
package com.talvomex.worker.ui.pack.pack_order_info

import android.annotation.SuppressLint
import android.app.Dialog
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.OrderInfoItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PackOrderInfoFragment: BottomSheetDialogFragment(){

    /**
     * When this is null, the views keep what the layout defines and only the close button is
     * wired.
     */
    var orderInfo: OrderInfoItem? = null
    /**
     * Only true hides the arrival time row; null and false both show it.
     */
    var hideDeliveryTime: Boolean? = null

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.fragment_order_info, null)
        val btnClose = contentView.findViewById<ImageView>(R.id.ivClose)
        val tvArrivalTime = contentView.findViewById<TextView>(R.id.tvArrivalTime)
        val tvArrivalTimeLabel = contentView.findViewById<TextView>(R.id.tvArrivalTimeLabel)
        val tvCustomerOptions = contentView.findViewById<TextView>(R.id.tvCustomerOptions)

        val rlOrderComment = contentView.findViewById<RelativeLayout>(R.id.rlOrderComment)
        val tvOrderComment = contentView.findViewById<TextView>(R.id.tvOrderComment)

        val rlDeliveryComment = contentView.findViewById<RelativeLayout>(R.id.rlDeliveryComment)
        val tvDeliveryComment = contentView.findViewById<TextView>(R.id.tvDeliveryComment)

        btnClose?.setOnClickListener { dismiss() }

        orderInfo?.let { orderInfo ->

            if(hideDeliveryTime==true){
                tvArrivalTime?.visibility = View.GONE
                tvArrivalTimeLabel?.visibility = View.GONE
            }else{
                tvArrivalTime?.text = orderInfo.arrivalTime
            }

            tvCustomerOptions?.text = orderInfo.clientOption

            showComment(rlDeliveryComment, tvDeliveryComment, orderInfo.deliveryComment)
            showComment(rlOrderComment, tvOrderComment, orderInfo.orderComment)
        }


        // The content must be attached to the dialog first, because its parent container, whose
        // layout params and behavior are read next, exists only after that.
        dialog?.setContentView(contentView)
        // The cast assumes the sheet container sits in a CoordinatorLayout; any other parent
        // throws here.
        val layoutParams = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
        }

        // Stretch the sheet to the full screen height
        val parent =  contentView.parent as View
        parent.fitsSystemWindows = true
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        contentView.measure(0, 0)
        val displayMetrics = DisplayMetrics()
        // If the fragment has no activity, displayMetrics keeps its defaults and screenHeight
        // becomes 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        // A peek height equal to the screen height makes the sheet open fully instead of partly
        // collapsed.
        bottomSheetBehavior.peekHeight = screenHeight


        // setBottomSheetCallback keeps a single callback, so setting the same object again leaves
        // one callback in place.
        if (layoutParams.behavior is BottomSheetBehavior<*>) {
            val bsb = layoutParams.behavior as BottomSheetBehavior<*>
            bsb.setBottomSheetCallback(mBottomSheetBehaviorCallback)
        }
        // The container height is also set to the screen height, so the sheet itself fills the
        // display and not only its peek area.
        layoutParams.height = screenHeight
        parent.layoutParams = layoutParams

    }

    private val mBottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {

            // Without this, a sheet dragged down to hidden would leave the fragment and its dialog
            // alive.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    private fun showComment(layout: RelativeLayout, textView: TextView, comment: String?){
        // Null and empty text both hide the block, while any other text, including whitespace
        // only, is shown.
        if(comment.isNullOrEmpty()){
            layout.visibility = View.GONE
        } else {
            layout.visibility = View.VISIBLE
            textView.text = comment
        }
    }
}
