/*
 * Drives the QR step of completing an order by comparing each scanned code from the view with the
 * expected confirmation code. A match sends the order update to the repository and moves the
 * router to the accomplished screen, while a mismatch shows an error. attachScanner must run
 * first, since it stores the order id and code that retry() later reads. Both methods split one
 * shared scan stream into a match branch and a mismatch branch.
 */
package com.talvomex.worker.ui.complete.qr_scanner

import com.lanvodex.rxui.kotlin.bind
import com.talvomex.worker.data.repository.OrderDetailsRepository
import com.talvomex.worker.domain.entity.ConfirmationCode
import com.talvomex.worker.ui.base.BaseNetworkPresenter
import com.talvomex.worker.ui.complete.CompletingOrderRouter
import com.talvomex.worker.utils.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CompleteOrderQrScannerPresenter(
    private val repository: OrderDetailsRepository,
    private val router: CompletingOrderRouter
) : BaseNetworkPresenter<CompleteOrderQrScannerView>() {

    /**
     * Set only in attachScanner; being lateinit, reading it in retry() before that call throws.
     */
    private lateinit var confirmationCode: String
    private lateinit var orderId: String

    fun attachScanner(view: CompleteOrderQrScannerView, orderId: String, confirmationCode: String) {
        attach(view)
        this.orderId = orderId
        this.confirmationCode = confirmationCode

        // Each button stream is bound to a router destination and the subscription is tracked as a
        // disposable.
        addDisposable(view.cancelClick bind router.toOrderInfo)
        addDisposable(view.noPhoneClick bind router.toRecipientInfo)
        addDisposable(view.insertKeyClick bind router.toConfirmCode)

        // share() lets both branches below use one subscription to decodeQr, so its doOnSubscribe
        // hides the retry button once, when the first branch subscribes.
        val qrObservable = view.decodeQr
            .doOnSubscribe { view.hideRetryButton() }
            .share()

        // The update runs on the io scheduler and its result is observed on the main thread. A
        // failure is logged, shows the error message and ends this branch, so later matching scans
        // go unhandled until retry() subscribes again.
        disposables +=
                qrObservable
                    .filter { it.text == confirmationCode }
                    .flatMap { code ->
                        repository.updateCourierOrder(
                            orderId,
                            "TransferFromCourierToCustomer",
                            ConfirmationCode(code.text)
                        )
                            .subscribeOn(Schedulers.io())
                            .toObservable()
                    }
                    .doOnError { Timber.e(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { router.toAccomplished() },
                        { view.showError("Возникла ошибка, повторите позднее") }
                    )

        disposables +=
                qrObservable
                    .filter { it.text != confirmationCode }
                    .doOnSubscribe { view.hideRetryButton() }
                    .doOnError { Timber.e(it) }
                    .subscribe { view.showError("Неправильный QR-код, повторите попытку") }
    }

    /**
     * Rebuilds the same two branches on the view saved by attach, reusing the stored order id and
     * code.
     */
    fun retry() {
        val view = this.view as CompleteOrderQrScannerView

        val qrObservable = view.decodeQr
            .doOnSubscribe { view.hideRetryButton() }
            .share()

        disposables +=
                qrObservable
                    .filter { it.text == confirmationCode }
                    .flatMap { code ->
                        repository.updateCourierOrder(
                            orderId,
                            "TransferFromCourierToCustomer",
                            ConfirmationCode(code.text)
                        )
                            .subscribeOn(Schedulers.io())
                            .toObservable()
                    }
                    .doOnError { Timber.e(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { router.toAccomplished() },
                        { view.showError("Возникла ошибка, повторите позднее") }
                    )

        disposables +=
                qrObservable
                    .filter { it.text != confirmationCode }
                    .doOnError { Timber.e(it) }
                    .subscribe { view.showError("Неправильный QR-код, повторите попытку") }
    }
}
