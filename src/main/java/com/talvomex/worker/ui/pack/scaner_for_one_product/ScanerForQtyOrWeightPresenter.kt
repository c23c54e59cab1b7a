/*
 * Drives the single-item scan screen: on attach it shows the item and, for weighed items, the
 * ordered weight. Each scanned barcode is checked through ScanOneItemInteractor and ends in a
 * finished scan, an invalid-barcode message or an over-weight prompt. When replacement is allowed,
 * the view can send the larger weight; that request runs on the io scheduler and reports back on
 * the main thread. Manual input takes two steps: first request a confirm dialog, then confirm to
 * finish.
 */
package com.talvomex.worker.ui.pack.scaner_for_one_product

import com.talvomex.worker.data.exceptions.decodeError40XtoObject
import com.talvomex.worker.domain.interactor.ScanOneItemInteractor
import com.talvomex.worker.ui.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

class ScanerForQtyOrWeightPresenter @Inject constructor(
    val interactor: ScanOneItemInteractor
) : BasePresenter<ScanerForQtyOrWeightView>() {

    override fun attach(view: ScanerForQtyOrWeightView) {
        super.attach(view)

        view.showItemInfo(interactor.getName())
        if (interactor.isWeightItem()) {
            // Only weighed items show the order weight, as the interactor value followed by a unit
            // suffix.
            view.showWeight("${interactor.getWeightFromOrder()} кг")
        }
    }

    fun scanedItemBarcode(barcode: String) {
        if (interactor.isWeightItem()) {
            handleWeightItem(barcode)
        } else {
            handleQuantity(barcode)
        }
    }

    fun clickedSendBiggerWeight(weight: Float) {
        view?.showLoading()

        // The view stays in its loading state until one of the two handlers below runs.
        val disposable = interactor
            .sendNewWeight(weight)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleSuccessSending, ::handleErrorSending)
        addDisposable(disposable)
    }

    /**
     * With a Retrofit Response wrapper, non-2xx replies arrive here rather than in
     * handleErrorSending, so every status is sorted by code below.
     */
    private fun handleSuccessSending(response: Response<Void>) {

        view?.hideLoading()



        when {
            response.code() == 200 || response.code() == 204 -> {
                view?.viewShowSuccessSend()

            }
            response.code() == 409 || response.code() == 400 -> {
                // For 400 or 409, the error body is decoded to add its own code and message. For
                // example, status 409 with body code c and message m shows three lines: the status
                // line, then c, then m.
                val errorResponse = decodeError40XtoObject(response.errorBody())

                val code = errorResponse.httpErrorBodyMessage.code
                val message = errorResponse.httpErrorBodyMessage.message

                view?.showErrorLoading("Ошибка ${response.code()}\n$code\n$message")

            }
            else -> {
                view?.showErrorLoading("Ошибка ${response.code()}")
            }
        }

        Timber.d("$response")
    }

    /**
     * Reached on transport or conversion failures; the throwable's text is shown as it is.
     */
    private fun handleErrorSending(t: Throwable) {
        view?.hideLoading()

        view?.showErrorLoading(t.toString())

        Timber.d(t)
    }

    private fun handleWeightItem(barcode: String) {

        if (!interactor.isValidBarcode(barcode)) {
            view?.showBarcodeItemNotValid(barcode)

        } else if (interactor.isWeightNotBiggerThanInOrder(barcode)) {

            interactor.setSuccessScanResult()
            interactor.saveWeight(barcode)

            view?.finishWithSuccessScan(interactor.getItemId())
        } else {
            // When the item is too heavy and replacement is allowed, the scanned weight is offered
            // so the user can send it through clickedSendBiggerWeight. Otherwise only the order
            // limit is shown.
            if (interactor.isAllowedReplacement()) {

                view?.showWeightBigger(interactor.getWeight(barcode))
            } else {
                view?.showWeightExeeded(interactor.getWeightFromOrder())
            }

        }

    }

    /**
     * Counted items need only a valid barcode; no weight is read or saved.
     */
    private fun handleQuantity(barcode: String) {

        if (interactor.isValidBarcode(barcode)) {
            interactor.setSuccessScanResult()
            view?.finishWithSuccessScan(interactor.getItemId())
        } else {
            view?.showBarcodeItemNotValid(barcode)
        }
    }

    fun clickedManualInput() {
        view?.showDialogConfirmManualInput()
    }

    /**
     * Called after the user accepts the dialog opened by clickedManualInput; it marks the item as
     * manually entered and finishes with its id.
     */
    fun clickedConfirmManualInput() {
        interactor.setManualInput()

        view?.finishWithManualInput(interactor.getItemId())
    }


}
