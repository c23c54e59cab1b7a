/*
 * Declares the recipient-info screen contract and an Android implementation over an inflated
 * layout. Impl maps the text fields and buttons into observables for a presenter and exposes
 * outputs as ui functions that consume observables. The success and failure outputs and the
 * connectivity callbacks do nothing. The signature output opens a dialog. On approve, the dialog
 * renders its drawing to a bitmap, writes it as a PNG on the IO scheduler, and then dismisses
 * itself.
 */
package com.talvomex.worker.ui.complete.complete_order_recipient_info

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.lanvodex.rxui.RxUi.ui
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.ui.base.NetworkMvpView
import com.talvomex.worker.ui.common.drawing_view.DrawingView
import com.talvomex.worker.utils.rx_utils.RxFile
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

interface CompleteOrderRecipientInfoView : NetworkMvpView {

    val fullName: Observable<String>
    val document: Observable<String>
    val documentNumber: Observable<String>
    val signatureClick: Observable<Unit>
    val completeClick: Observable<Unit>
    val navigationBackClick: Observable<Unit>

    val completeSuccess: Function<Observable<Unit>, Disposable>
    val completeFailure: Function<Observable<Unit>, Disposable>

    val showSignatureDialog: Function<Observable<Unit>, Disposable>

    /**
     * content must contain every id looked up here, because the widgets are resolved eagerly when
     * Impl is constructed.
     */
    class Impl(val content: ViewGroup) : CompleteOrderRecipientInfoView {

        // RxBinding's textChanges emits the current text on subscribe, so the presenter gets an
        // initial value even before the user types.
        override val fullName: Observable<String> = content.findViewById<TextInputEditText>(R.id.editFullName).textChanges()
                .map { it.toString() }
        override val document: Observable<String> = content.findViewById<TextInputEditText>(R.id.editDocument).textChanges()
                .map { it.toString() }
        override val documentNumber: Observable<String> = content.findViewById<TextInputEditText>(R.id.editDocumentNumber).textChanges()
                .map { it.toString() }
        // share() lets several subscribers reuse one click listener on the button.
        override val signatureClick: Observable<Unit> = content.findViewById<Button>(R.id.btnSignature).clicks().share()
        override val completeClick: Observable<Unit> = content.findViewById<Button>(R.id.btnComplete).clicks().share()
        override val navigationBackClick: Observable<Unit> = content.findViewById<Toolbar>(R.id.toolbar).navigationClicks().share()

        // These no-op ui consumers take emissions and render nothing.
        override val completeSuccess: Function<Observable<Unit>, Disposable> = ui<Unit> { }
        override val completeFailure: Function<Observable<Unit>, Disposable> = ui<Unit> { }

        // Connectivity changes from NetworkMvpView cause no visible reaction on this screen.
        override fun onConnectionEstablished() {}
        override fun onConnectionLost() {}
        override fun onConnectionChanged(connectivity: Connectivity) {}

        // Each emission builds and shows a new dialog, so repeated signature clicks can stack
        // dialogs.
        override val showSignatureDialog: Function<Observable<Unit>, Disposable> = ui<Unit> {
            val dialogSignature = AlertDialog.Builder(content.context, R.style.DialogDefaultStyle)
                    .setView(R.layout.fragment_dialog_signature)
                    .create()

            // The dialog's content views exist only after show(), so the lookups below come after
            // it; if the approve button is absent, no listener is attached.
            dialogSignature.show()

            dialogSignature.findViewById<Button>(R.id.btnApprove)?.setOnClickListener {
                val view = dialogSignature.findViewById<View>(R.id.drawSignature) as DrawingView

                // Enabling the drawing cache with a white background gives the captured signature
                // an opaque white backdrop.
                view.isDrawingCacheEnabled = true
                //set the background color
                view.setDrawingCacheBackgroundColor(Color.WHITE)
                //obtain the image
                val bitmap = view.drawingCache
                // Writing happens on the IO scheduler, and results are observed on the main thread
                // because dismiss() touches the UI.
                RxFile.saveBitmapPNG(bitmap, "lama/photos", "signature")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ file ->
                            Timber.d("bitmap has been saved to file: ${file.path}")
                            dialogSignature.dismiss()
                        }, { error ->
                            Timber.e(error, "bitmap could not be saved")
                            // The dialog closes on a failed save too, so the user gets no
                            // on-screen sign that the save failed.
                            dialogSignature.dismiss()
                        })
            }
        }
    }

}
