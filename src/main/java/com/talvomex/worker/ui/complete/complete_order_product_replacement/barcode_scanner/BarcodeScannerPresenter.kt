/*
 * Matches each scanned barcode against the items of one order and routes the outcome. Scans paired
 * with the order items go to three branches: a known, unprocessed product opens the replacement
 * route, a known product already held by the deny interactor shows a repeat notice, and an unknown
 * code asks for another scan. Both published streams are connected only after every branch has
 * subscribed, and the connections are kept in disposables, so clearing them stops the scanner and
 * the item request.
 */
package com.talvomex.worker.ui.complete.complete_order_product_replacement.barcode_scanner

import com.lanvodex.rxui.kotlin.bind
import com.talvomex.worker.domain.interactor.CompletingOrderInfoInteractor
import com.talvomex.worker.domain.interactor.DenyProductInteractor
import com.talvomex.worker.domain.interactor.OrderDetailInteractor
import com.talvomex.worker.ui.base.BaseNetworkPresenter
import com.talvomex.worker.ui.complete.CompletingOrderRouter
import com.talvomex.worker.utils.Observables
import com.talvomex.worker.utils.getResponse
import com.talvomex.worker.utils.plusAssign

import io.reactivex.Scheduler

import timber.log.Timber

class BarcodeScannerPresenter(
        private val completingOrderInfoInteractor: CompletingOrderInfoInteractor,
        private val orderDetailInteractor: OrderDetailInteractor,
        private val mainThreadScheduler: Scheduler,
        private val denyProductInteractor: DenyProductInteractor,
        private val router: CompletingOrderRouter
) : BaseNetworkPresenter<BarcodeScannerView>() {

    fun attachScanner(view: BarcodeScannerView, orderId: String) {
        val items = orderDetailInteractor.getOrderItems(orderId)
                .getResponse()
                .map {
                    Timber.d(it.toString())
                    it
                }

        // publish lets the three branches below share one upstream subscription instead of each
        // starting its own scan stream and item request.
        val itemsAndBarcode = Observables.combineToPair(view.onScanned(), items).publish()

        val barcode = itemsAndBarcode
                .filter { it.second.any { cartItem -> cartItem.barCode == it.first.text } }
                .map { it.second.first { product -> product.barCode == it.first.text } }
                .publish()

        disposables += barcode
                .filter { !denyProductInteractor.contanins(it.barCode) }
                .observeOn(mainThreadScheduler)
                .doOnError { Timber.e(it) }
                .bind(router.toProductReplacementAfterBarcodeScan)

        disposables += barcode
                .filter { denyProductInteractor.contanins(it.barCode) }
                .observeOn(mainThreadScheduler)
                .subscribe(
                        { view.showRepeatingProduct() },
                        { Timber.e(it) }
                )

        // This is the complement of the barcode filter above, so every pair goes either to the
        // matched branches or to repeatScan.
        disposables += itemsAndBarcode
                .map { it.second.none { product -> product.barCode == it.first.text } }
                .filter { it }
                .observeOn(mainThreadScheduler)
                .doOnError { Timber.e(it) }
                .subscribe { view.repeatScan() }

        disposables += itemsAndBarcode.connect()
        disposables += barcode.connect()
    }
}
