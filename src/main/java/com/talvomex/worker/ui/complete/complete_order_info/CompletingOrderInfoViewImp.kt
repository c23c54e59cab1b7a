/*
 * Binds the completing-order activity's content view to a reactive view contract. Button clicks
 * are exposed as shared streams. Each incoming stream is consumed through a ui function built once
 * in init: order details, full return, back and ETA updates. onAttach and updateETADuration both
 * write the ETA field, so whichever emits last stays on screen.
 */
package com.talvomex.worker.ui.complete.complete_order_info

import android.view.Menu
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lanvodex.rxui.RxUi.ui
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.domain.entity.DeliveryOrderPM
import com.talvomex.worker.ui.complete.CompletingOrderActivity
import com.talvomex.worker.utils.find
import com.talvomex.worker.utils.makeToast
import com.jakewharton.rxbinding2.view.clicks
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject

class CompletingOrderInfoViewImp(val activity: CompletingOrderActivity) : CompletingOrderInfoView {

    override val callToClientClick: Observable<Unit>
    override val scanQrCodeClick: Observable<Unit>
    /**
     * Lazy, so the subject exists only once something reads it; being a PublishSubject, it reaches
     * only subscribers present at emission time.
     */
    override val backPressed: PublishSubject<Unit> by lazy { PublishSubject.create<Unit>() }

    override val onAttach: Function<Observable<DeliveryOrderPM>, Disposable>
    override val fullReturn: Function<Observable<Unit>, Disposable>
    override val back: Function<Observable<Unit>, Disposable>
    override val updateETADuration: Function<Observable<String>, Disposable>

    /**
     * Resolved on first use inside init, so the activity must already have its layout set, with
     * these view ids, when this object is constructed.
     */
    private val content by lazy { activity.findViewById<android.view.ViewGroup>(android.R.id.content) }

    init {
        with(content) {
            // share() lets several subscribers reuse one click listener instead of each
            // subscription registering its own on the same button.
            callToClientClick = findViewById<Button>(R.id.btnCallToClient).clicks().share()
            scanQrCodeClick = findViewById<Button>(R.id.btnScanQRCode).clicks().share()
        }

        // Each ui block has the type Function<Observable<T>, Disposable>: given a stream, it
        // returns the Disposable that the caller must keep to stop the per-item action.
        onAttach = ui<DeliveryOrderPM> {
            content.find<TextView>(R.id.tvClientName).text = it.clientName
            content.find<TextView>(R.id.tvClientAddress).text = it.clientFullAddress
            content.find<TextView>(R.id.tvCommentary).text = it.note
            content.find<TextView>(R.id.tvOrderID).text = it.orderNumber
            content.find<TextView>(R.id.tvDeliveryTime).text = it.deliveryTime
            content.find<TextView>(R.id.tvETA).text = it.etaDuration

            // Both cache policies are disabled, so every order emission fetches the avatar again
            // and shows the placeholder until it loads.
            Picasso.with(activity)
                    .load("https://upload.wikimedia.org/wikipedia/commons/2/2d/Dalai_Lama_1430_Luca_Galuzzi_2007crop.jpg")
                    .placeholder(R.drawable.lama_holder_gray)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(content.find<ImageView>(R.id.civClientAvatar))
        }

        fullReturn = ui<Unit> { activity.makeToast("Full return") }
        back = ui<Unit> {}
        updateETADuration = ui<String> { content.find<TextView>(R.id.tvETA).text = it }
    }

    override fun onConnectionEstablished() {
    }

    override fun onConnectionLost() {

    }

    override fun showError(error: AppError) {
        // toString() turns a null message into the text "null" rather than failing.
        activity.makeToast(error.reason.message.toString())
    }

    override fun initMenu(menu: Menu) {
    }

    override fun onConnectionChanged(connectivity: Connectivity) {
    }
}
