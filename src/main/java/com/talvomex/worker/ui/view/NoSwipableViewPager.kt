package com.talvomex.worker.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * Custom PageView will consume all touch and keyboard actions and prevent invoke default handlers
 */
class NoSwipableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    /**
     * Returning false from all three hooks blocks swipes and arrow keys, so pages change only when
     * code sets the current item.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = false
    override fun onTouchEvent(ev: MotionEvent) = false
    override fun executeKeyEvent(event: KeyEvent) = false
}
