/*
 * Decides what PackDoneView shows and runs the request that finishes an order and sends it to the
 * cashbox. On attach it may reveal the loyalty card button. Clicks from the view come back here,
 * read data from the interactors and then call view methods. The cashbox request runs off the UI
 * thread, and its HTTP result is sorted into payment, an error toast, or a toast plus a dialog
 * that leads back to packing.
 */
package com.talvomex.worker.ui.pack.pack_order_done

import com.talvomex.worker.data.exceptions.decodeError40XtoObject
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.interactor.CorpCardInteractor
import com.talvomex.worker.domain.interactor.PackDoneInteractor
import com.talvomex.worker.ui.base.BasePresenter
import retrofit2.Response
import timber.log.Timber

class PackDonePresenter(
    private val interactor: PackDoneInteractor,
    private val corpCardInteractor: CorpCardInteractor,
    private val schedulersProvider: SchedulersProvider
): BasePresenter<PackDoneView>() {

    /**
     * Compared with the code field of a decoded 400 or 409 error body.
     */
    val ProductsNeedActionErrorCode = "OrderProductsNeedActionError"

    override fun attach(view: PackDoneView) {
        super.attach(view)
        // The button appears if the user has only the packer role and the checkin check holds, or
        // else if the checked-in shop group has a loyalty card. If neither holds, nothing is
        // called.
        if(corpCardInteractor.isOnlyPackerRole() && corpCardInteractor.isMetroCheckin()){
            view.showCorpCardLoyaltyBtn()
        } else if(corpCardInteractor.isCheckinShopGroupHasLoyaltyCard()){
            view.showCorpCardLoyaltyBtn()
        }
    }

    fun clickedGotoCashbox() {
        view?.showWarningDialog()

    }

    fun clickedMetroCard() {
        view?.toCorpCardLoyalty(corpCardInteractor.getLoyaltyCorpCard(), corpCardInteractor.getBarcodeFormat())
    }

    fun clickedConfirmGotoCashbox(){
        // The request runs on the io scheduler and the results arrive on the ui scheduler. Loading
        // is shown on subscribe and hidden after either outcome. The disposable is kept through
        // addDisposable.
        val disposable = interactor.gotoCashbox()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribe(this::handleSuccessDone, this::handleErrorDone)
        addDisposable(disposable)
        // This runs straight after subscribing, without waiting for the request to finish.
        interactor.getAllSendInfo()
    }

    fun clickedOpenChat() {
        view?.openChat(interactor.orderId)
    }

    fun getOrderNumber() = interactor.orderNumber

    fun clickedProductList() {
        view?.showProductList(interactor.products)
    }

    private fun handleSuccessDone(response: Response<Void>) {
        // For example, a 409 with code OrderProductsNeedActionError gives an error toast and then
        // the dialog. A 400 with another code gives only the toast. A 500 decodes nothing and
        // shows only the status.
        if (response.isSuccessful) view?.toPayment()
        else if(response.code() == 409 || response.code() == 400) {
            val errorBody = decodeError40XtoObject(response.errorBody())
            val code = errorBody.httpErrorBodyMessage.code
            val msg = errorBody.httpErrorBodyMessage.message
            view?.showErrorLoading("Ошибка ${response.code()}\n${code}\n$msg")
            if (code == ProductsNeedActionErrorCode) {
                view?.showProductsNeedActionError()
            }
            Timber.e(response.toString())
        }
        else {
            Timber.e(response.toString())
            view?.showErrorLoading("Ошибка ${response.code()}")
        }
    }

    private fun handleErrorDone(t: Throwable) {
        // Handles failures that come as a Throwable rather than as an HTTP response; the toast
        // shows the throwable's text.
        view?.showErrorLoading(t.toString())
        Timber.d(t)
    }
}
