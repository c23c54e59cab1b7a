/*
 * Shows a list of cart items in a bottom sheet that is stretched to the height of the display.
 * setupDialog inflates the layout and fills the recycler through WaitingReplacementsAdapter, or
 * shows the error text when no items were given. After the view is attached to the dialog, it
 * sizes the sheet's parent to the display height. It also registers a callback that closes the
 * fragment once the sheet is hidden.
 */
package com.talvomex.worker.ui.pack.pack_replacement_list

import android.annotation.SuppressLint
import android.app.Dialog
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.ui.pack.pack_order_execute.replacement_adapter.WaitingReplacementsAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber

class PackReplacementListFragment: BottomSheetDialogFragment() {

    /**
     * Must be assigned before the dialog is built, because setupDialog reads it only once; null
     * hides the recycler and shows tvError, while an empty list still goes to the adapter.
     */
    var cartItems: List<CartItem>? = null

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        Timber.e("setupDialog")
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.fragment_replacement_list, null)

        val recycler = contentView.findViewById<RecyclerView>(R.id.recycler)
        val tvError = contentView.findViewById<TextView>(R.id.tvError)
        val ivClose = contentView.findViewById<ImageView>(R.id.ivClose)

        val adapter = WaitingReplacementsAdapter()

        if (cartItems != null) {
            adapter.setData(cartItems!!)
            recycler?.layoutManager = LinearLayoutManager(activity)
            recycler?.adapter = adapter
        } else {
            tvError?.visibility = View.VISIBLE
            recycler?.visibility = View.GONE
        }

        ivClose.setOnClickListener {
            dismiss()
        }

        dialog.setContentView(contentView)

        // The content view has a parent only after setContentView above, so this must come after
        // it; the cast throws if the parent's layout params are not CoordinatorLayout params.
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior

        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
        }


        val parent: View = contentView.parent as View
        parent.fitsSystemWindows = true
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)

        contentView.measure(0, 0)
        // Expand the sheet to the full screen height
        val displayMetrics = DisplayMetrics()
        // If the fragment has no activity, the metrics keep their zero defaults, so both the peek
        // height and the parent height become 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        bottomSheetBehavior.peekHeight = height


        if (params.behavior is BottomSheetBehavior<*>) {
            (params.behavior as BottomSheetBehavior<*>).setBottomSheetCallback(
                mBottomSheetBehaviorCallback
            )
        }

        // The peek height alone only sets the collapsed size, so the parent's height is also set
        // for the sheet to fill the display.
        params.height = height
        parent.layoutParams = params
    }

    /**
     * Dragging the sheet fully down reaches STATE_HIDDEN and dismisses the fragment; slide
     * progress is ignored.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
}
