/*
 * Loads a delivery order when the completion screen attaches, routes to one of three screens based
 * on its status and sequence number, and saves photos returned to the screen. attachComplete
 * shares one order request among three routing chains through connectable observables. The order
 * id stored there is reused by onActivityResult, so attachComplete must run first.
 */
package com.talvomex.worker.ui.complete

import android.graphics.Bitmap
import com.lanvodex.rxui.kotlin.bind
import com.talvomex.worker.domain.interactor.DeliveryOrderInteractor
import com.talvomex.worker.domain.interactor.PhotoInteractor
import com.talvomex.worker.ui.base.BaseNetworkPresenter
import com.talvomex.worker.utils.getResponse
import com.talvomex.worker.utils.loading
import com.talvomex.worker.utils.data_structure.Left
import com.talvomex.worker.utils.data_structure.Right
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CompletingOrderPresenter(
    private val router: CompletingOrderRouter,
    private val interactor: DeliveryOrderInteractor,
    private val photoInterctor: PhotoInteractor
) : BaseNetworkPresenter<CompletingOrderView>() {


    companion object {
        private const val ORDER_DONE = "done"
    }

    /**
     * Stays empty until attachComplete sets it.
     */
    private var orderId = ""

    fun attachComplete(view: CompletingOrderView, orderId: String) {
        attach(view)
        this.orderId = orderId
        view.startPostLocationService()

        // publish makes the request run once on connect, however many chains subscribe.
        val orderSingle = interactor.getDeliveryOrder(orderId)
            .subscribeOn(Schedulers.io())
            .publish()

        // Orders whose status is not "done" (ignoring case) go to this branch; for example, "DONE"
        // is excluded here and handled at accomplishing instead.
        val disposeOnOrderInfo = orderSingle
            .getResponse()
            .filter { !it.status.equals(ORDER_DONE, true) }
            .publish()

        // A sequence number of 1 routes to the first order, and any other number routes to order
        // info.
        val disposeOnOrder = disposeOnOrderInfo
            .filter { it.currentOrderSequenceNumber == 1 }
            .map { Timber.i("==================== TO FIRST ORDER ====================") }
            .bind(router.toFirstOrder)
        val disposeAnotherOrder = disposeOnOrderInfo
            .filter { it.currentOrderSequenceNumber != 1 }
            .map { Timber.i("==================== TO ORDER INFO ====================") }
            .bind(router.toOrderInfo)
        // The branches are bound before this connect, so neither misses an emission.
        addDisposable(disposeOnOrderInfo.connect())
        addDisposable(disposeOnOrder)
        addDisposable(disposeAnotherOrder)

        val disposeOnAccomplished = orderSingle
            .getResponse()
            .filter { it.status.equals(ORDER_DONE, true) }
            .map { Unit }
            .bind(router.toAccomplishing)

        addDisposable(disposeOnAccomplished)

        // Connected last, after every chain is subscribed, so the single response reaches all
        // three.
        addDisposable(orderSingle.connect())

    }

    fun onActivityResult(photo: Bitmap){

        // A Right result is published through the interactor, and a Left result is shown on the
        // view and logged.
        addDisposable(photoInterctor.saveProductPhoto(photo, orderId)
            .loading(view)
            .doOnError { Timber.e(it) }
            .subscribe({ when(it) {
                is Right -> photoInterctor.publish(it.value)
                is Left -> {
                    view?.showError(it.value)
                    Timber.e(it.value.exception)
                }
            } }, { }))

    }
}
