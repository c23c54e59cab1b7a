/*
 * Declares the navigation targets of the order-completion flow. Most targets take an observable
 * and return a Disposable, the shape the presenter passes to bind. A few targets are plain methods
 * that are called directly. currentProduct and isAfterBarcodeScan are mutable state on the router.
 */
package com.talvomex.worker.ui.complete

import com.talvomex.worker.data.persistence.db.CartItem
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

interface CompletingOrderRouter {
    var currentProduct: CartItem?
    var isAfterBarcodeScan: Boolean

    val toRecipientInfo: Function<Observable<Unit>, Disposable>
    val toProductReplacement: Function<Observable<Unit>, Disposable>
    /**
     * Unlike the Unit targets, this one receives the scanned CartItem.
     */
    val toProductReplacementAfterBarcodeScan: Function<Observable<CartItem>, Disposable>
    val toBarcodeScanner: Function<Observable<Unit>, Disposable>
    val toQrScanner: Function<Observable<Unit>, Disposable>
    fun openQrScanner()
    val toFirstOrder: Function<Observable<Unit>, Disposable>
    fun toAccomplished()
    fun toOrderInfoFromFirstOrder()
    val toAccomplishing: Function<Observable<Unit>, Disposable>
    val toOrderInfo: Function<Observable<Unit>, Disposable>
    /**
     * This target receives a String rather than Unit.
     */
    val toDialer: Function<Observable<String>, Disposable>
    val toConfirmCode: Function<Observable<Unit>, Disposable>
    val toCommentary: Function<Observable<Unit>, Disposable>
}
