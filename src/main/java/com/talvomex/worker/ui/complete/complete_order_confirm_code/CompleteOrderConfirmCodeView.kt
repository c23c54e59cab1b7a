/*
 * Defines the confirmation-code screen as input streams and output sinks, with Impl backing them
 * by views looked up in the given layout. The code field's text changes become String values,
 * toolbar navigation clicks and send-button clicks become Unit streams, and the two sinks set the
 * send button's isEnabled. The presenter subscribes to the streams and binds its own Unit streams
 * to the sinks. The network-state callbacks of NetworkMvpView are implemented as no-ops.
 */
package com.talvomex.worker.ui.complete.complete_order_confirm_code

import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.widget.Toolbar

import com.lanvodex.rxui.RxUi
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.ui.base.NetworkMvpView
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

interface CompleteOrderConfirmCodeView : NetworkMvpView {

    val toolbarBackClick: Observable<Unit>
    val confirmCode: Observable<String>
    val sendCode: Observable<Unit>
    /**
     * Each sink takes an Observable, subscribes to it and returns the Disposable, which is what
     * the presenter's bind calls add to its disposables.
     */
    val enableSendButton: Function<Observable<Unit>, Disposable>
    val disableSendButton: Function<Observable<Unit>, Disposable>

    class Impl(
        private val content: ViewGroup
    ) : CompleteOrderConfirmCodeView {

        // RxBinding's textChanges emits the field's current text on subscription and then each
        // edit.
        override val confirmCode = content.findViewById<EditText>(R.id.editConfirm)
            .textChanges()
            .map { it.toString() }

        override val toolbarBackClick= content.findViewById<Toolbar>(R.id.toolbar)
            .navigationClicks()

        override val sendCode = content.findViewById<Button>(R.id.buttonSend)
            .clicks()

        // Each emission looks the send button up again and enables it.
        override val enableSendButton = RxUi.ui(Consumer<Unit> {
            content.findViewById<Button>(R.id.buttonSend)
                .apply { isEnabled = true }
        })

        override val disableSendButton = RxUi.ui(Consumer<Unit> {
            content.findViewById<Button>(R.id.buttonSend)
                .apply { isEnabled = false }
        })

        // These screens ignore connectivity changes.
        override fun onConnectionEstablished() = Unit
        override fun onConnectionLost() = Unit
        override fun onConnectionChanged(connectivity: Connectivity) = Unit
    }
}
