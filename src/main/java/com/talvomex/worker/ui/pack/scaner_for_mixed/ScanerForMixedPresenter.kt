/*
 * Collects one weight per scanned item of a mixed product until the ordered quantity is reached,
 * then sends the weights for packing. A scan is checked for validity. Unless replacements are
 * allowed, the scanned weight is also checked against the maximum weight. The user then confirms
 * the weight, and it is added to the shared weights list. Before sending, the combined weight is
 * compared with the order. If the total is larger, the user is shown a dialog, and a confirmed
 * total goes out through clickedSendBiggerWeight instead of sendInfo.
 */
package com.talvomex.worker.ui.pack.scaner_for_mixed

import com.talvomex.worker.data.exceptions.decodeError40XtoObject
import com.talvomex.worker.domain.interactor.ScanerForMixedInteractor
import com.talvomex.worker.ui.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.math.roundToLong
import retrofit2.Response
import timber.log.Timber

class ScanerForMixedPresenter @Inject constructor(
    private val interactor: ScanerForMixedInteractor
) : BasePresenter<ScanerForMixedView>() {

    /**
     * Confirmed weights as strings, in the order they were confirmed; its size against getQty
     * decides between resuming the scanner and prompting to send, and sendInfo parses each entry
     * with toFloat, which throws on non-numeric text.
     */
    private val weights: MutableList<String> = ArrayList()

    override fun attach(view: ScanerForMixedView) {
        super.attach(view)
        view.apply {
            showTitle(interactor.getItemName())
            // Rounds to two decimals before display, e.g. 1.23456 becomes 123.456, rounds to 123,
            // then 1.23 and "1.23 кг.".
            showMaxWeight(((interactor.getMaxWeight() * 100.0).roundToLong() / 100.0).toString() + " кг.")
            showQty(interactor.getQty().toString())
        }
    }

    fun scanedItem(barCode: String) {
        if (interactor.isValidBarcode(barCode)) {
            val weightForSending = interactor.parseWeightForSending(barCode)
            // With replacements allowed, the weight cap is skipped and every valid scan goes
            // straight to confirmation.
            if (interactor.isAllowedReplacement()) {
                view?.showConfirmDialog(weightForSending)
            } else {
                handleNotAllowedReplacements(barCode, weightForSending)
            }
        } else {
            view?.showBarcodeNoValid()
        }
    }

    private fun handleNotAllowedReplacements(barCode: String, weightForSending: String) {
        if (interactor.isWeightNotBigger(barCode)) {
            view?.showConfirmDialog(weightForSending)
        } else {
            // Shows the unrounded max weight, unlike attach.
            view?.showWeightExceeded(interactor.getMaxWeight().toString())
        }
    }

    fun clickedConfirmWeight(weight: String) {
        weights.add(weight)
        view?.run {
            showWeightList(weights)
        }
        // Only an exact match with the quantity prompts the send confirmation; any other count
        // resumes scanning.
        if (weights.size == interactor.getQty()) {
            view?.showConfirmSendInfo()
        } else {
            view?.resumeScaner()
        }
    }

    fun clickedDone() {
        // Done with fewer weights than the quantity only warns; the quantity or more goes to the
        // send confirmation.
        if (weights.size < interactor.getQty()) {
            view?.showNotAllProducts()
        } else {
            view?.showConfirmSendInfo()
        }

    }

    fun clickedConfirmSendInfo() {
        // When the total exceeds the order, the dialog receives the actual total from
        // getFactWeigth for the user to confirm.
        if (interactor.isCommonWeightNotBiggerThanInOrder(weights)) {
            sendInfo()
        } else {
            view?.showWeightBiggerDialog(interactor.getFactWeigth(weights))
        }
    }

    fun clickedSendBiggerWeight(newWeight: Float) {
        // Loading is shown before subscribing, whereas sendInfo shows it in doOnSubscribe.
        view?.showLoading()
        addDisposable(interactor.sendBiggerWeight(newWeight)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<Void> ->
                handleSuccessSending(response)
            }) { t: Throwable -> handleErrorSending(t) })
    }

    private fun handleSuccessSending(response: Response<Void>) {
        view?.hideLoading()
        // 200 and 204 count as success; 409 and 400 get their error body decoded into code and
        // message; any other status shows just the number.
        if (response.code() == 200 || response.code() == 204) {
            view?.viewShowSuccessSend()
        } else if (response.code() == 409 || response.code() == 400) {
            val errorData = decodeError40XtoObject(response.errorBody())
            val code = errorData.httpErrorBodyMessage.code
            val message = errorData.httpErrorBodyMessage.message
            view?.showErrorLoading("Ошибка " + response.code() + "\n" + code + "\n" + message)
        } else {
            view?.showErrorLoading("Ошибка " + response.code())
        }
    }

    private fun handleErrorSending(t: Throwable) {
        view?.apply {
            hideLoading()
            showErrorLoading(t.toString())
        }
        Timber.e(t)
    }


    fun clickedRemove(position: Int) {
        // Position comes from the row bound in MixedHolder; an index outside the list throws
        // IndexOutOfBoundsException.
        weights.removeAt(position)
        view?.showWeightList(weights)
        // Removing below the quantity resumes scanning so a replacement weight can be scanned.
        if (weights.size < interactor.getQty()) {
            view?.resumeScaner()
        }
    }

    fun clickedManualInput() {
        view?.showDialogConfirmManualInput()
    }

    fun clickedConfirmManualInput() {
        // Switches the interactor to manual input before leaving for the pack execution screen.
        interactor.setManualInput()
        view?.toPackExecute()
    }

    private fun sendInfo() {
        // Converts the string weights to Float, keeping their order.
        val weightsToSend: MutableList<Float> = ArrayList<Float>()
        for (weight: String in weights) {
            weightsToSend.add(weight.toFloat())
        }
        addDisposable(interactor.sendPackProductAction(weightsToSend)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showLoading() }
            .subscribe({ response: Response<Void> ->
                handleSuccessSend(response)
            }) { t: Throwable -> handleErrorSend(t) })
    }

    private fun handleSuccessSend(response: Response<Void>) {
        view?.hideLoading()
        if (response.code() == 200 || response.code() == 204) {
            view?.showSuccessSending()
        } else if (response.code() == 409) {
            val error = decodeError40XtoObject(response.errorBody())
            view?.showMsg(error.httpErrorBodyMessage.message)
        } else {
            view?.showError()
        }
        Timber.d(response.toString())
    }

    private fun handleErrorSend(t: Throwable) {
        view?.hideLoading()
        view?.showError()
        Timber.d(t)
    }
}
