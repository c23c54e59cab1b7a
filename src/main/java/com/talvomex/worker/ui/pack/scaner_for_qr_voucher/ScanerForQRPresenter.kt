/*
 * Turns a scanned QR string into either a price confirmation or a posted code, then moves the view
 * to the next packing step. scanedQr cleans the string, then either checks a parsed price in agent
 * scheme or validates and hands it to sendScanedQrCode. That method first loads order sampling for
 * non-courier roles, then posts the code on the io scheduler and delivers results on the ui
 * scheduler. The subscription goes through addDisposable so BasePresenter can manage it. On
 * success the next screen is chosen by role and pending steps; on failure the error text is shown
 * and logged.
 */
package com.talvomex.worker.ui.pack.scaner_for_qr_voucher

import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.interactor.ScanerForQRInteractor
import com.talvomex.worker.domain.interactor.WorkerInteractor
import com.talvomex.worker.ui.base.BasePresenter

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

class ScanerForQRPresenter @Inject constructor(
            private val interactor: ScanerForQRInteractor,
            private val schedulersProvider: SchedulersProvider,
            private val resourceManager: ResourceManager,
            private val workerInteractor: WorkerInteractor
        ) : BasePresenter<ScanerForQRView>(){


    override fun attach(view: ScanerForQRView) {
        super.attach(view)
        // Manual sending is hidden again on every attach.
        view.showManualSend(false)
    }

    fun scanedQr(qrCode: String) {
        var trimedQr = qrCode.trim()
        // one trailing character is dropped for every NUL character in the code
        for (c in trimedQr.toCharArray()) {
            if (c.toInt() == 0) {
                trimedQr = trimedQr.dropLast(1)
            }
        }
        if (interactor.isAgentScheme()){
            val qrPrice = interactor.parseQrCodePrice(trimedQr)
            // The price must be strictly above zero: a parsed 150.0 opens the dialog with the
            // trimmed code, while 0 or less shows the invalid message.
            if(qrPrice > 0)
                view?.showConfirmPriceDialag(qrPrice,trimedQr)
            else
                view?.showQrNoValidMsg(qrCode)
            // In agent scheme nothing is validated or posted here; posting happens only when
            // sendScanedQrCode is called.
            return
        }
        if(interactor.isValidQrCode(trimedQr)){
            sendScanedQrCode(trimedQr)
        } else {
            view?.showQrNoValidMsg(qrCode)
        }
    }

    fun sendScanedQrCode(trimedQr: String) {
        // flatMap discards the sampling result. It only makes the fetch finish before the post,
        // and a failed fetch skips the post and reaches handleErrorPostQr.
        val orderSampling = if (!workerInteractor.isCourierRole()) {
            workerInteractor.getOrderSampling(workerInteractor.getCurrentPackOrderId())
        } else {
            //skip taking samples for courier
            Single.just(ArrayList())
        }

        val disposable = orderSampling.flatMap { interactor.postQrCode(trimedQr) }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribe(
                        { handleSuccessPostQr(it) },
                        { handleErrorPostQr(it) }
                )
        addDisposable(disposable)
    }

    private fun handleSuccessPostQr(response: Response<Void>) {
        // With Response<Void> a non-2xx reply still arrives in the success callback, so the status
        // is checked here.
        if (response.isSuccessful) {
            // The order sets the priority: hybrid role before present, present before samples, and
            // courier transfer when none apply.
            if (interactor.isHybridRole()) {
                view?.toStartToClient()
            } else if (interactor.needPutPresent()) {
                view?.toPutPresent()
            } else if (interactor.needPutSamples()) {
                view?.toPutSamples()
            } else {
                view?.toTransferCourier()
            }
        } else
            view?.showErrorLoading("Ошибка $response")

        // The response is logged whether it succeeded or not.
        Timber.d("$response")
    }

    private fun handleErrorPostQr(t: Throwable) {
        view?.showErrorLoading("$t")
        Timber.d(t)
    }

}
