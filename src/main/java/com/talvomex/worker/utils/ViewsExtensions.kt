/*
 * Extension helpers for inflating layouts, toggling visibility, finding and sliding views,
 * debouncing clicks, coloring snackbar text and keeping NestedScrollView offsets in a Bundle.
 * Several of them have a top-level twin with a @JvmName so Java code can call them as plain static
 * methods.
 */
package com.talvomex.worker.utils

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.widget.NestedScrollView
import com.talvomex.worker.R
import com.google.android.material.snackbar.Snackbar

fun Context.inflate(
    @LayoutRes resource: Int,
    parent: ViewGroup?, attachToRoot: Boolean = false
): View = LayoutInflater.from(this).inflate(resource, parent, attachToRoot)

/**
 * The name is required because the Context.inflate extension compiles to the same JVM signature,
 * so the two functions would otherwise clash.
 */
@JvmName("inflateIn")
fun inflate(context: Context, @LayoutRes resource: Int, parent: ViewGroup?, attachToRoot: Boolean = false): View =
    context.inflate(resource, parent, attachToRoot)

/**
 * Values are interpolated per ARGB channel. The caller adds an update listener and starts the
 * animator.
 */
fun getColorAnimator(startColor: Int, endColor: Int): ValueAnimator {
    return ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
}

fun View.show() { visibility = View.VISIBLE }
@JvmName("showView")
fun show(view: View) = view.show()
fun View.hide() { visibility = View.INVISIBLE }
fun View.gone() { visibility = View.GONE }
@JvmName("goneView")
fun gone(view: View) = view.gone()
/**
 * False maps to GONE, so the view also gives up its layout space.
 */
fun View.setVisibility(isVisible: Boolean) { if (isVisible) show() else gone() }
val View.isVisible get() = visibility == View.VISIBLE

/**
 * The cast is unchecked, so a wrong V fails only where the caller uses the result.
 */
fun <V> View.find(@IdRes id: Int): V {
    @Suppress("UNCHECKED_CAST")
    return findViewById<View>(id) as V
}
@JvmName("findIn")
fun <V> find(view: View, @IdRes id: Int): V = view.find(id)

fun View.horizontalSlideIn(duration: Long) {
    animate().translationX(0f).setDuration(duration)
}
/**
 * distance is the absolute translationX target, and horizontalSlideIn returns it to zero.
 */
fun View.horizontalSlideOut(distance: Float, duration: Long) {
    animate().translationX(distance).setDuration(duration)
}


fun View.setDebounceOnClickListener(listener: (View?) -> Unit) {
    setOnClickListener(object : DebounceOnClickListener() {
        override fun onDelayedClick(v: View?) {
            listener.invoke(v)
        }
    })
}

fun Snackbar.setTextColor(@ColorInt color: Int): Snackbar {
    val tv = view.findViewById<View>(R.id.snackbar_text) as TextView
    tv.setTextColor(color)
    return this
}

fun EditText.setCursorOnLastSymbol() {
    setSelection(text.length)
}

/**
 * Both offsets share one key as [x, y], the order restorePosition reads them back in.
 */
fun NestedScrollView.savePosition(outState: Bundle?) {
    outState?.putIntArray("SCROLL_VIEW_POSITION", intArrayOf(scrollX, scrollY))
}

fun NestedScrollView.restorePosition(savedInstanceState: Bundle?) {
    savedInstanceState?.getIntArray("SCROLL_VIEW_POSITION")?.let { position ->
        post { scrollTo(position[0], position[1]) }
    }
}

/**
 * A null coordinate throws inside the posted runnable, not at the call site.
 */
fun NestedScrollView.restorePosition(positionX: Int?, positionY: Int?) {
    post { scrollTo(positionX!!, positionY!!) }
}
