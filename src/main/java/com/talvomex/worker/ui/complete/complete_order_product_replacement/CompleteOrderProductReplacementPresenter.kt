/*
 * Drives the product replacement step of order completion by joining router state, view events and
 * the interactor's product stream. Product lists from the interactor are shown on the main thread
 * and decide whether the confirm button is visible. Confirming sends a deny request built from the
 * list and then routes to order info. attachReplacement must run before any of this is wired, and
 * every subscription goes into the shared disposables.
 */
package com.talvomex.worker.ui.complete.complete_order_product_replacement

import com.lanvodex.rxui.kotlin.bind
import com.talvomex.worker.domain.entity.DenyCourierOrderRequest
import com.talvomex.worker.domain.interactor.DenyProductInteractor
import com.talvomex.worker.ui.base.BaseNetworkPresenter
import com.talvomex.worker.ui.complete.CompletingOrderRouter
import com.talvomex.worker.utils.Observables
import com.talvomex.worker.utils.plusAssign
import io.reactivex.Observable
import io.reactivex.Scheduler
import timber.log.Timber

class CompleteOrderProductReplacementPresenter(
    private val interactor: DenyProductInteractor,
    private val router: CompletingOrderRouter,
    private val mainThreadScheduler: Scheduler
) : BaseNetworkPresenter<CompleteOrderProductReplacementView>() {

    fun attachReplacement(view: CompleteOrderProductReplacementView, orderId: String) {
        val currentProduct = router.currentProduct
        // The photo dialog opens only when the router holds a current product and marks the screen
        // as reached after a barcode scan.
        if(currentProduct != null && router.isAfterBarcodeScan) {
            view.openPhotoConfirmationDialog(currentProduct)
        }
        disposables += view.scanProduct()
            .observeOn(mainThreadScheduler)
            .bind(router.toBarcodeScanner)

        // A one-off snapshot at attach time, so the button can show before the stream first emits.
        disposables += Observable.just(interactor.getProductsForDeny())
            .filter { it.isNotEmpty() }
            .subscribe {
                view.showConfirmButton()
            }

        disposables += interactor.subscribe()
            .observeOn(mainThreadScheduler)
            .subscribe(
                {
                    view.showProducts(it)
                },
                {
                    Timber.e(it)
            })

        // Each emission toggles the button: an empty list hides it, and the next block shows it
        // for a non-empty one.
        disposables += interactor.subscribe()
            .filter { it.isEmpty() }
            .subscribe {
                view.hideConfirmButton()
            }

        disposables += interactor.subscribe()
            .filter { it.isNotEmpty() }
            .subscribe {
                view.showConfirmButton()
            }

        disposables += Observables.combineWithUnit(
            interactor.subscribe(),
            view.confirmReplacement())
                .filter { it.isNotEmpty() }
                .switchMap {
                    interactor.confirmReplacement(orderId, DenyCourierOrderRequest(it))
                }
                .observeOn(mainThreadScheduler)
                .map { }
                .bind(router.toOrderInfo)
    }

    fun onResume() {
        // The view is null when detached, and then nothing is refreshed.
        view?.showProducts(interactor.getProductsForDeny())
    }
}
