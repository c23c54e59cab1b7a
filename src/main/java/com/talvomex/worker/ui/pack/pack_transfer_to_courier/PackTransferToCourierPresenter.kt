/*
 * Drives the screen where a packed order is handed to a courier or put into storage. Each
 * interactor call runs on the io scheduler, delivers its result on the main thread and is
 * registered with addDisposable. Loaded order info is shown, and the courier state string picks
 * which courier view to show. Transfer and put-to-storage responses are checked by HTTP code: 200
 * or 204 finishes packing, 409 shows a decoded server error, and any other code shows a generic
 * message.
 */
package com.talvomex.worker.ui.pack.pack_transfer_to_courier

import com.talvomex.worker.data.exceptions.ORDER_ACTION_NOT_PERMITTED_FOR_CURRENT_STATE
import com.talvomex.worker.data.exceptions.decodeError409toRaw
import com.talvomex.worker.data.exceptions.decodeError40XtoObject
import com.talvomex.worker.domain.entity.DeliveryStatus
import com.talvomex.worker.domain.interactor.PackTransferToCourierInteractor
import com.talvomex.worker.ui.base.BaseNetworkPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class PackTransferToCourierPresenter @Inject constructor(
    private val interactor: PackTransferToCourierInteractor
) : BaseNetworkPresenter<PackTransferToCourierView>() {

    /**
     * Progress is shown before loading, so that either result handler can hide it.
     */
    override fun attach(view: PackTransferToCourierView) {
        super.attach(view)

        view.showProgressLoading()
        loadOrderInfo()

    }

    private fun loadOrderInfo() {
        val disposable = interactor.updateOrderInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> handleSuccessUpdateOrderInfo(response) },
                { error -> handleErrorUpdateOrderInfo(error) }
            )


        addDisposable(disposable)
    }

    /**
     * Reloads the info without showing progress itself.
     */
    fun updateOrderInfo() {
        loadOrderInfo()
    }

    fun handleSuccessUpdateOrderInfo(workerInfoPM: PackTransferToCourierInteractor.WorkerInfoPM) {
        view?.hideProgressLoading()
        view?.showOrderInfo(
            workerInfoPM.orderNumber,
            workerInfoPM.deliveryTime,
            workerInfoPM.eta,
            workerInfoPM.address
        )

        // The state string is compared against DeliveryStatus values in this order; a state that
        // matches none of them, including null, falls through to the unknown-state view.
        when {
            courierIsSearching(workerInfoPM) -> {
                view?.showSearchingCourier()
            }
            courierIsInWay(workerInfoPM) -> {
                view?.showCourierInWay()
                view?.showCourierInfo(workerInfoPM.worker)
            }
            workerInfoPM.courierState == DeliveryStatus.ARRIVED_TO_SHOP.toString() -> {
                view?.showCourierArrived()
                view?.showCourierInfo(workerInfoPM.worker)
            }
            else -> {
                view?.showCourierUnknownState()
            }
        }

    }

    private fun courierIsSearching(workerInfoPM: PackTransferToCourierInteractor.WorkerInfoPM): Boolean =
        workerInfoPM.courierState == DeliveryStatus.SEARCHING_COURIER.toString()
                || workerInfoPM.courierState == DeliveryStatus.PENDING.toString()

    private fun courierIsInWay(workerInfoPM: PackTransferToCourierInteractor.WorkerInfoPM): Boolean =
        workerInfoPM.courierState == DeliveryStatus.IN_WAY_TO_SHOP.toString()
                || workerInfoPM.courierState == DeliveryStatus.COURIER_ASSIGNED.toString()

    /**
     * The user sees only a fixed message; the throwable is only logged at debug level.
     */
    fun handleErrorUpdateOrderInfo(t: Throwable) {
        view?.hideProgressLoading()
        view?.showErrorLoadingOrderInfo("Ошибка загрузки данных")
        Timber.d(t)
    }

    /**
     * Only opens the confirmation; the transfer request starts in clickedConfirmDialogOk.
     */
    fun clickedTransferToCourier() {
        view?.showConfirmDialog()
    }

    fun clickedConfirmDialogOk() {
        // doOnSubscribe shows progress on the calling thread as soon as the request is subscribed,
        // before any network work starts on io.
        val disposable = interactor.transferToCourier()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressLoading() }
            .subscribe(
                { response -> handleSuccessTransferToCourier(response) },
                { error -> handleErrorTransferToCourier(error) }
            )

        addDisposable(disposable)
    }

    /**
     * Non-2xx codes delivered as a Response land here rather than in the error handler. For
     * example, 409 goes to handleError409, and 500 shows "Ошибка 500".
     */
    fun handleSuccessTransferToCourier(response: Response<Void>) {
        view?.hideProgressLoading()
        when {
            response.code() == HttpURLConnection.HTTP_OK || response.code() == HttpURLConnection.HTTP_NO_CONTENT -> {
                view?.finishPack()
            }
            response.code() == HttpURLConnection.HTTP_CONFLICT -> {
                handleError409(response)
            }
            else -> view?.showErrorTransferCourier("Ошибка ${response.code()}")
        }
    }

    fun handleErrorTransferToCourier(t: Throwable) {
        view?.hideProgressLoading()
        // An HTTP failure's error body is decoded as raw 409 text whatever its status; any other
        // throwable is reported as a connectivity problem.
        if (t is HttpException) {
            view?.showErrorTransferCourier(decodeError409toRaw(t.response().errorBody()!!))
        } else {
            view?.showErrorTransferCourier("Проверьте интернет-подключение...")
        }

    }

    /**
     * Uses the same progress and error handling as the transfer, so failures reach
     * showErrorTransferCourier.
     */
    fun clickedPutToStorage() {
        val disposable = interactor.putToStorage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgressLoading() }
            .subscribe(
                { response -> handleSuccessPutToStorage(response) },
                { error -> handleErrorTransferToCourier(error) }
            )

        addDisposable(disposable)
    }

    fun clickedShowItemsList() {
        view?.showItemsList(interactor.getProducts())
    }

    fun handleSuccessPutToStorage(response: Response<Void>) {
        view?.hideProgressLoading()
        when {
            response.code() == HttpURLConnection.HTTP_OK || response.code() == HttpURLConnection.HTTP_NO_CONTENT -> {
                view?.finishPack()
            }
            // Unlike the transfer path, a 409 here is shown as raw decoded text, with no mapping
            // by error code.
            response.code() == HttpURLConnection.HTTP_CONFLICT -> {// 409
                view?.showErrorTransferCourier(decodeError409toRaw(response.errorBody()!!))
            }
            else -> view?.showErrorTransferCourier("Ошибка ${response.code()}")
        }
        Timber.d(response.toString())
    }

    /**
     * The known not-permitted-for-state code becomes a fixed explanatory message; any other code
     * is shown first as the code and then as the server message, in two separate view calls.
     */
    private fun handleError409(response: Response<Void>) {
        val httpError = decodeError40XtoObject(response.errorBody())
        when (httpError.httpErrorBodyMessage.code) {
            ORDER_ACTION_NOT_PERMITTED_FOR_CURRENT_STATE -> {
                view?.showErrorTransferCourier("Заказ находится в неподходящем состоянии, курьер должен находиться в магазине для передачи заказа.")
            }
            else -> {
                view?.showErrorTransferCourier(httpError.httpErrorBodyMessage.code)
                view?.showErrorTransferCourier(httpError.httpErrorBodyMessage.message)
            }
        }
    }

    fun clickedOpenChat() {
        view?.openChat(interactor.getOrderId())
    }
}
