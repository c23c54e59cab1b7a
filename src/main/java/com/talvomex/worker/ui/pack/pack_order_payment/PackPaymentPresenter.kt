/*
 * Drives the order payment screen. On attach it picks which payment detail to show from the
 * interactor's shop flags, then shows the order number and decides whether to show the corporate
 * loyalty card button. The price update and the sending of a scanned Vkusvill QR code run on the
 * io scheduler and deliver results on the ui scheduler. A loading indicator shows for the whole
 * request, and each subscription is passed to addDisposable. Click handlers forward to the view,
 * and the retry handler starts a new price update.
 */
package com.talvomex.worker.ui.pack.pack_order_payment

import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.interactor.CorpCardInteractor
import com.talvomex.worker.domain.interactor.PackPaymentInteractor
import com.talvomex.worker.ui.base.BasePresenter

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

class PackPaymentPresenter @Inject constructor(
        private val packPaymentinteractor: PackPaymentInteractor,
        private val corpCardInteractor: CorpCardInteractor,
        private val schedulersProvider: SchedulersProvider
) : BasePresenter<PackPaymentView>() {

    override fun attach(view: PackPaymentView) {
        super.attach(view)

        // Only the first matching flag is handled; if isVkusvill and isRoyalCanin were both true,
        // only the Vkusvill branch would run.
        if (packPaymentinteractor.isVkusvill) {
            if (packPaymentinteractor.isNewPaymentSchemeActivated) {
                view.runQrScanerForVkusvillInfo()
            } else {
                view.showQrCode(packPaymentinteractor.qrCode)
            }
        } else if (packPaymentinteractor.isRoyalCanin) {
            view.showBarCodeEAN13(packPaymentinteractor.royalCaninLoyaltyCard)
        } else if (packPaymentinteractor.isPyaterochka) {
            if (packPaymentinteractor.clientHasPyaterochkaLoyaltyCard()) {
                view.showBarCodeEAN13(packPaymentinteractor.pyaterochkaLoyaltyCard)
            } else {
                // Without a loyalty card, the notice is shown and the price is loaded the same way
                // as for other shops.
                view.showClientNoHasPyaterochkaLoyaltyCard()
                updatePrice()
            }
        } else {
            updatePrice()
        }
        view.showOrderNumber(packPaymentinteractor.orderNumber)


        // A packer-only user at a Metro checkin gets the button and an early return. A packer-only
        // user elsewhere falls through to the shop-group check below.
        if (corpCardInteractor.isOnlyPackerRole()) {
            if (corpCardInteractor.isMetroCheckin()) {
                view.showCorpCardLoyaltyBtn()
                return
            }
        }

        if (corpCardInteractor.isCheckinShopGroupHasLoyaltyCard()) {
            view.showCorpCardLoyaltyBtn()
        }
    }


    /**
     * The scanned code is passed back on failure so the screen can resend the same code. A non-2xx
     * response reports the HTTP code, for example "Ошибка 500", and an exception reports its text.
     */
    fun qrCodeVkusvillScaned(qrCode: String) {
        val d: Disposable = packPaymentinteractor.sendDataToVkusvill(qrCode)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .doOnSubscribe {
                    view?.showLoading()
                }
                .doAfterTerminate {
                    view?.hideLoading()
                }
                .subscribe({ response: Response<Void> ->
                    if (response.isSuccessful) {
                        view?.showSuccessSendVkusvill()
                    } else {
                        view?.showRetrySendVkusvill(qrCode, "Ошибка ${response.code()}")
                    }
                }, { throwable ->
                    view?.showRetrySendVkusvill(qrCode, throwable.toString())
                })

        addDisposable(d)
    }

    fun clickedContinue() {
        view?.toQrScanerForCheck()
    }

    /**
     * On success the price is shown, actions are enabled and the retry button is hidden. On
     * failure actions are disabled and the retry button appears, so the user cannot continue
     * without a price.
     */
    private fun updatePrice() {
        val disposable: Disposable = packPaymentinteractor.updatePrice()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .doOnSubscribe {
                    view?.showLoading()
                }
                .doAfterTerminate {
                    view?.hideLoading()
                }
                .subscribe({ price: String ->
                    handleSuccessUpdate(price)
                }, { throwable ->
                    handleErrorUpdate(throwable)
                })
        addDisposable(disposable)
    }

    fun clickedPriceNoValid() {
        view?.showPriceNotValidDialog()
    }

    fun clickedOpenChat() {
        view?.openChat(packPaymentinteractor.orderId)
    }

    private fun handleSuccessUpdate(price: String) {
        view?.showPrice(price)
        view?.enableActions()
        view?.hideRetryBtn()
        Timber.d(price)
    }

    private fun handleErrorUpdate(t: Throwable) {
        view?.disableActions()
        view?.showRetryBtn()
        Timber.d(t)
    }

    fun clickedRetry() {
        // Each retry subscribes again and registers another disposable.
        updatePrice()
    }

    fun clickedProductList() {
        view?.showProductList(packPaymentinteractor.products)
    }

    fun clickedLoyaltyCorpCard() {
        // The card and barcode format are read at click time, not on attach.
        view?.toCorpCardLoyalty(corpCardInteractor.getLoyaltyCorpCard(), corpCardInteractor.getBarcodeFormat())
    }

}
