/*
 * Loads the packer's order list through OrdersInteractor on the io scheduler and hands it to
 * PackOrdersView on the ui scheduler, with a loading indicator around the call. Errors are sorted
 * before display. A 409 or 400 whose decoded error-body code matches one of two constants gets its
 * own screen reaction. Any other failure shows a generic message and is logged.
 */
package com.talvomex.worker.ui.main.orders

import com.talvomex.worker.data.exceptions.decodeError40XtoObject
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.entity.order_list.OrderListRV
import com.talvomex.worker.domain.interactor.OrdersInteractor
import com.talvomex.worker.ui.base.BaseNetworkPresenter
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

class PackOrdersPresenter @Inject constructor(
    private val ordersInteractor: OrdersInteractor,
    private val schedulers: SchedulersProvider
) : BaseNetworkPresenter<PackOrdersView>() {

    val APP_VERSION_DEPRECATED_ERROR = "AppVersionDeprecatedError"
    val PACKER_NOT_CHEKINED = "PackerNotCheckedIn"

    fun showOrders() {
        // Clears the presenter's held subscriptions before starting a new load, so an earlier load
        // is not kept alongside the new one.
        disposables.clear()
        loadOrders()
    }

    fun onRefresh() {
        disposables.clear()
        loadOrders()
    }

    fun loadOrders() {
        // Both the success and the error handler call hideLoading, so the indicator is dismissed
        // however the request ends.
        view?.showLoading()
        addDisposable(
            ordersInteractor.getOrders()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    { handleSuccessLoadOrders(it) },
                    { handleErrorLoadOrders(it) }
                )
        )
    }

    private fun handleSuccessLoadOrders(items: List<OrderListRV>) {
        view?.hideLoading()
        view?.showOrders(items)
    }

    private fun handleErrorLoadOrders(t: Throwable) {
        view?.hideLoading()
        if (t is HttpException) {
            // A 409 whose body code equals APP_VERSION_DEPRECATED_ERROR stops here with the
            // outdated-version message. No generic error is shown and nothing is logged.
            if (
                t.code() == 409 &&
                decodeError40XtoObject(t.response().errorBody()).httpErrorBodyMessage.code == APP_VERSION_DEPRECATED_ERROR
            ) {
                view?.showAppDevprecatedVersion()
                return
            }
            // The not-checked-in case also moves the view to its not-working state. Any other 400
            // or 409 falls through to the generic branch below.
            if (
                t.code() == 400 &&
                decodeError40XtoObject(t.response().errorBody()).httpErrorBodyMessage.code == PACKER_NOT_CHEKINED
            ) {
                view?.showNeedCheckinMsg()
                view?.toNotWorkState()
                return
            }
        }
        // For example, an HTTP 500 shows "HTTP ERROR 500", then the exception's message on a new
        // line. A non-HTTP failure shows the throwable's toString.
        if (t is HttpException) {
            view?.showError("HTTP ERROR " + t.code() + "\n" + t.localizedMessage)
        } else {
            view?.showError(t.toString())
        }
        Timber.e(t)
    }

}
