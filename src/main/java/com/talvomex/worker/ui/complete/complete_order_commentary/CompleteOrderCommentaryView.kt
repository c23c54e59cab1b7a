/*
 * Backs the commentary screen with Android widgets. Impl turns the text field, OK button and
 * toolbar back arrow into Rx streams with RxBinding. The presenter reads these streams and binds
 * its results to the two RxUi.ui sinks. The NetworkMvpView connectivity callbacks do nothing here.
 */
package com.talvomex.worker.ui.complete.complete_order_commentary

import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.lanvodex.rxui.RxUi
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.ui.base.NetworkMvpView
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

interface CompleteOrderCommentaryView : NetworkMvpView {
    /**
     * content must contain views with the ids editCommentary, btnOk and toolbar, because each
     * stream looks its widget up once when Impl is built.
     */
    class Impl(content: ViewGroup) : CompleteOrderCommentaryView {
        /**
         * textChanges emits the field's live CharSequence. toString takes a snapshot of the text
         * at each change and, through the RxBinding initial-value stream, also of the text present
         * when a subscriber attaches.
         */
        override val commentary: Observable<String> = RxTextView.textChanges(
            content.findViewById<TextInputEditText>(R.id.editCommentary)
        ).map { it.toString() }

        /**
         * RxBinding click streams emit a placeholder object. VoidToUnit maps it to Unit so the
         * stream fits the interface.
         */
        override val okClick: Observable<Unit> = RxView.clicks(
            content.findViewById<Button>(R.id.btnOk)
        ).map(VoidToUnit)

        override val navigationBackClick: Observable<Unit> = RxToolbar.navigationClicks(
            content.findViewById<Toolbar>(R.id.toolbar)
        ).map(VoidToUnit)

        /**
         * Applying this Function to a stream subscribes it and returns the Disposable; the
         * presenter's bind relies on that.
         */
        override val commentarySuccess: Function<Observable<Unit>, Disposable> = RxUi.ui(Consumer<Unit> { })
        override val commentaryFailure: Function<Observable<Unit>, Disposable> = RxUi.ui(Consumer<Unit> { })

        /**
         * The screen makes no change when connectivity changes.
         */
        override fun onConnectionChanged(connectivity: Connectivity) {}

        override fun onConnectionEstablished() {}

        override fun onConnectionLost() {}
    }

    val commentary: Observable<String>
    val okClick: Observable<Unit>
    val navigationBackClick: Observable<Unit>
    val commentarySuccess: Function<Observable<Unit>, Disposable>
    val commentaryFailure: Function<Observable<Unit>, Disposable>
}
