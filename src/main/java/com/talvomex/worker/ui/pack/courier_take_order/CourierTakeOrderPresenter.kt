/*
 * Drives the screen where a courier takes an order from a packer. On attach it shows the order
 * details the interactor already holds, then loads packer info on the io scheduler and delivers it
 * on the main thread. Picking up the order runs the same way, and its status code decides between
 * moving on to the client, a 409 explanation and a generic error. Every subscription is handed to
 * addDisposable, and view calls use ?. so that results arriving without a view do nothing.
 */
package com.talvomex.worker.ui.pack.courier_take_order

import com.talvomex.worker.data.exceptions.decodeError409toRaw
import com.talvomex.worker.data.exceptions.decodeError40XtoObject
import com.talvomex.worker.data.exceptions.ORDER_ACTION_NOT_PERMITTED_FOR_CURRENT_STATE
import com.talvomex.worker.domain.interactor.CourierTakeOrderInteractor
import com.talvomex.worker.ui.base.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

class CourierTakeOrderPresenter @Inject constructor(
        private val interactor: CourierTakeOrderInteractor
): BasePresenter<CourierTakeOrderView>() {

    /**
     * Static details are shown before the network load starts, so the screen is filled even if
     * that load fails.
     */
    override fun attach(view: CourierTakeOrderView) {
        super.attach(view)
        view.showOrderInfo(
                interactor.getOrderNumber(), interactor.getArrivalTime(), interactor.getOrderEta(), interactor.getDeliveryInfo()
        )
        loadOrderInfo(true)
    }

    fun clickedShowItemsList() {
        view?.showItemsList(interactor.getPackItems())
    }

    fun clickedOpenChat() {
        view?.openChat(interactor.getOrderId())
    }


    fun updateOrderInfo() {
        loadOrderInfo(false)
    }

    /**
     * Only the first load shows the spinner, yet both result handlers hide it. A refresh from
     * updateOrderInfo therefore calls hideLoading without a matching showLoading.
     */
    private fun loadOrderInfo(isFirstLoad: Boolean) {
        if (isFirstLoad) {
            view?.showLoading()
        }
        val disposable = interactor.updateOrderInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pm -> handleSuccessUpdateOrderInfo(pm) },
                        { e -> handleErrorUpdateOrderInfo(e) })
        addDisposable(disposable)
    }

    fun handleSuccessUpdateOrderInfo(workerInfoPM: CourierTakeOrderInteractor.PackerInfoPM) {
        view?.hideLoading()
        view?.showPackerInfo(workerInfoPM.worker, workerInfoPM.packingStatus)
        Timber.d(workerInfoPM.toString())
    }

    fun handleErrorUpdateOrderInfo(t: Throwable) {
        view?.hideLoading()
        // The message includes the throwable's toString, so the exception class and its text reach
        // the user.
        view?.showErrorLoading("Ошибка загрузки данных \n${t.toString()}")
        Timber.d(t)
    }


    fun clickedPickupOrder() {
        view?.showLoading()
        val disposable = interactor.pickupOrderFromPacker().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    handleSuccessPickup(response)
                },
                        { error ->
                            handleErrorPickup(error)
                        })
        addDisposable(disposable)
    }

    fun handleSuccessPickup(response: Response<Void>) {
        view?.hideLoading()
        // The status is checked here because a Response result can carry non-2xx codes. 200 and
        // 204 move on to the client, 409 is decoded, and any other code, even 201, shows its
        // number as an error.
        if (response.code() == 200 || response.code() == 204) {
            view?.toStartToClient()
        } else if (response.code() == 409) {
            handleError409(response)
        } else {
            view?.showErrorPickupOrder("Ошибка ${response.code()}")
        }
    }

    fun handleErrorPickup(t: Throwable) {
        view?.hideLoading()
        if (t is HttpException) {
            // Only an HttpException carries an error body, which is decoded for display. Any other
            // failure is shown as a connection problem.
            view?.showErrorPickupOrder(decodeError409toRaw(t.response().errorBody()!!))
        } else {
            view?.showErrorPickupOrder("Проверьте интернет-подключение...")
        }
    }

    private fun handleError409(response: Response<Void>) {
        val body = decodeError40XtoObject(response.errorBody())
        // A 409 whose code equals ORDER_ACTION_NOT_PERMITTED_FOR_CURRENT_STATE gets a fixed
        // message. Any other code shows two messages: the code, then the message text.
        if (body.httpErrorBodyMessage.code == ORDER_ACTION_NOT_PERMITTED_FOR_CURRENT_STATE) {
            view?.showErrorPickupOrder("Заказ находится в неподходящем состоянии, сборщик должен собрать и оплатить заказ")
        } else {
            view?.showErrorPickupOrder(body.httpErrorBodyMessage.code)
            view?.showErrorPickupOrder(body.httpErrorBodyMessage.message)
        }
    }

}
