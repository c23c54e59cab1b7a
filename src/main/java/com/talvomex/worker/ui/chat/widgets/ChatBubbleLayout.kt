package com.talvomex.worker.ui.chat.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Rounded message bubble. The corner at the message author's side stays sharp; reverseLayout(true)
 * moves it from the top end to the top start.
 */
class ChatBubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val radius = 12 * resources.displayMetrics.density
    private val bubble = GradientDrawable()
    private var reversed = false

    init {
        background = bubble
        updateCorners()
    }

    fun reverseLayout(reverse: Boolean) {
        reversed = reverse
        updateCorners()
    }

    override fun setBackgroundColor(color: Int) {
        bubble.setColor(color)
    }

    private fun updateCorners() {
        val start = if (reversed) 0f else radius
        val end = if (reversed) radius else 0f
        bubble.cornerRadii = floatArrayOf(start, start, end, end, radius, radius, radius, radius)
    }
}
