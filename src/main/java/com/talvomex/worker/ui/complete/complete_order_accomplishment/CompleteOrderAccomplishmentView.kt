/*
 * Defines the accomplishment screen's view contract and its Android implementation. Impl turns
 * button clicks into RxBinding observables. It takes data in through RxUi.ui functions, which the
 * presenter binds its streams to. The order price is written into textPrice. Loading switches a
 * progress bar between VISIBLE and GONE, and errors appear as toasts on the host activity.
 */
package com.talvomex.worker.ui.complete.complete_order_accomplishment

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import com.lanvodex.rxui.RxUi
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.ui.base.ErrorMvpView
import com.talvomex.worker.ui.base.LoadableMvpView
import com.talvomex.worker.ui.base.MvpView
import com.talvomex.worker.ui.base.NetworkMvpView
import com.talvomex.worker.ui.complete.CompletingOrderActivity
import com.talvomex.worker.utils.find
import com.talvomex.worker.utils.makeToast
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

interface CompleteOrderAccomplishmentView : MvpView, ErrorMvpView, LoadableMvpView, NetworkMvpView {
    val detailsClick: Observable<Unit>
    val okClick: Observable<Unit>
    /**
     * Takes a stream of price strings. Binding returns the Disposable that the presenter keeps.
     */
    val onAttach: Function<Observable<String>, Disposable>
    val accomplishSuccess: Function<Observable<Unit>, Disposable>
    /**
     * Every widget lookup searches content, the root view handed over by the fragment.
     */
    class Impl(val content: ViewGroup) : CompleteOrderAccomplishmentView {
        override val detailsClick = content.findViewById<Button>(R.id.btnDetails).clicks()
        override val okClick = content.findViewById<Button>(R.id.btnOk).clicks()
        override val onAttach = RxUi.ui<String> {
            find<TextView>(content, R.id.textPrice).text = it
        }
        // Receives the results of OK clicks but does nothing with them.
        override val accomplishSuccess = RxUi.ui<Unit> {  }

        // Casts the content's context to CompletingOrderActivity, so Impl only works inside that
        // activity. Any other host throws ClassCastException.
        override fun showError(error: AppError) {
            (content.context as CompletingOrderActivity).makeToast(error.reason.message)
        }

        override fun showLoading() {
            find<ProgressBar>(content, R.id.progressBar_accomplished_spinner).visibility = View.VISIBLE
        }

        override fun hideLoading() {
            find<ProgressBar>(content, R.id.progressBar_accomplished_spinner).visibility = View.GONE
        }

        // All three connectivity callbacks are empty, so network changes don't affect this screen.
        override fun onConnectionChanged(connectivity: Connectivity) {

        }

        override fun onConnectionEstablished() {}

        override fun onConnectionLost() {}
    }
}
