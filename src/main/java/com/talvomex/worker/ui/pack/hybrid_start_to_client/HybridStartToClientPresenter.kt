/*
 * Drives the courier screen for travelling to a hybrid-delivery client. On attach it fills the
 * view with the address, order info, any saved in-way state and a scheme hint, then reacts to user
 * clicks. Ride and arrive requests run on the io scheduler and report back on the ui scheduler.
 * Only HTTP 200 or 204 counts as success: a successful ride switches the view to the in-way state,
 * and a successful arrival moves to client transfer. Location-and-directions requests are kept
 * apart in locationDisposables, which is cleared after the first success and on detach, while
 * action requests go to addDisposable.
 */
package com.talvomex.worker.ui.pack.hybrid_start_to_client

import android.location.Location
import com.talvomex.worker.R
import com.talvomex.worker.data.exceptions.LocationProviderDisabledExcpetion
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.interactor.HybridToClientInteractor
import com.talvomex.worker.domain.interactor.HybridTransferToClientInteractor
import com.talvomex.worker.ui.base.BasePresenter
import com.talvomex.worker.utils.toLatLng
import com.google.maps.model.DirectionsResult
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

class HybridStartToClientPresenter @Inject constructor(
        private val interactor: HybridToClientInteractor,
        private val transferToClientInteractor: HybridTransferToClientInteractor,
        private val schedulersProvider: SchedulersProvider,
        private val resourceManager: ResourceManager
) : BasePresenter<HybridStartToClientView>() {

    /**
     * Holds only location-and-directions subscriptions, so they can be dropped without touching
     * action requests. Detach calls clear() rather than dispose(), so detectLocation can still add
     * to it later.
     */
    var locationDisposables: CompositeDisposable = CompositeDisposable()

    override fun attach(view: HybridStartToClientView) {
        super.attach(view)
        view.showClientAddress(getAddress())
        view.showOrderInfo(interactor.getOrderNumber(), interactor.getArrivalTime(), interactor.getOrderEta())
        // Restores the in-way buttons and comment when the order is already under way, so a
        // reopened screen does not wait for another ride click.
        if (interactor.isInWay()) {
            inWayState()
        }
        // The scheme check hint appears only for the hybrid role, and the agent scheme decides
        // which text is shown.
        if(interactor.isHybridRole()) {
            if(interactor.isAgentScheme()) {
                val string = resourceManager.getString(R.string.check_info_agent_scheme)
                view.showShemeCheckInfo(string)
            } else {
                val string = resourceManager.getString(R.string.check_info_normal_scheme)
                view.showShemeCheckInfo(string)
            }
        }
    }

    /**
     * Returns the bare delivery info when the entrance is null or empty. Otherwise the entrance is
     * formatted into its own phrase, and delivery_order_shop_address combines the delivery info
     * and that phrase in that order.
     */
    private fun getAddress(): String {
        var deliveryInfo: String = interactor.getDeliveryInfo()
        val entrance: String? = transferToClientInteractor.entrance
        if (!entrance.isNullOrEmpty()) {
            val string = resourceManager.getString(R.string.transfer_client_entrance)
            val s = String.format(string, entrance)
            val string1 = resourceManager.getString(R.string.delivery_order_shop_address)
            deliveryInfo = String.format(string1, deliveryInfo, s)
        }

        return deliveryInfo
    }

    override fun detach() {
        super.detach()
        // clear() disposes the pending location requests but leaves the container open for the
        // next attach.
        if (!locationDisposables.isDisposed) {
            locationDisposables.clear()
        }
    }

    /**
     * Shared by attach and a successful ride request, so both paths show the same arrived button,
     * navigation buttons and optional comments.
     */
    private fun inWayState() {
        view?.showArrivedToCustomerState()
        view?.showNavigationButtons()
        if (interactor.isNeedShowComment()) {
            view?.showClientComment(interactor.getDeliveryComment(), interactor.getOrderComment())
        }
    }

    fun clickedRideToClient() {
        view?.showLoading()
        // The result is a Retrofit Response, so non-2xx statuses reach the success callback. Only
        // exceptions go to handleError.
        val disposable = interactor.startToClient()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(
                        { handleSuccessRideToClient(it) },
                        { handleError(it) }
                )
        addDisposable(disposable)
    }

    fun clickedArriveToClient() {
        view?.showConfirmArrivedToClientDialog()
    }

    fun clickedConfirmArriveToClient() {
        view?.showLoading()
        val disposable = interactor.arriveToClient()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(
                        { handleArriveToClient(it) },
                        { handleError(it) }
                )
        addDisposable(disposable)
    }

    private fun handleSuccessRideToClient(response: Response<Void>) {
        view?.hideLoading()
        // For example, a 409 response is treated as a failure here and shown as error text
        // carrying the code. The in-way state is then not entered.
        if (response.code() == 200 || response.code() == 204) {
            inWayState()
        } else {
            view?.showErrorLoading("Ошибка ${response.code()}")
        }

        Timber.d(response.toString())
    }

    private fun handleArriveToClient(response: Response<Void>) {
        view?.hideLoading()
        // Moves to client transfer only after the server accepts the arrival. Any other status
        // keeps the courier on this screen.
        if (response.code() == 200 || response.code() == 204) {
            view?.toTransferClient()
        } else {
            view?.showErrorLoading("Ошибка ${response.code()}")
        }

        Timber.d(response.toString())
    }

    /**
     * Handles transport failures and thrown exceptions from either action request. The view shows
     * the throwable's text.
     */
    private fun handleError(t: Throwable) {
        view?.hideLoading()
        view?.showErrorLoading(t.toString())
        Timber.d(t)
    }

    fun onMapReady() {
        view?.showClientOnMap(interactor.getClientCoordinats(), interactor.getClientAddrerss())
    }

    fun detectLocation() {
        view?.showLocationDetecting()

        val disposable = interactor.getLocationAndToClientDirections()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(
                        { handleSuccessCourierPositionAndDirections(it) },
                        { handleErrorLocation(it) }
                )

        locationDisposables.add(disposable)
    }

    fun handleSuccessCourierPositionAndDirections(pair: Pair<Location, DirectionsResult>) {
        // Clearing here disposes this finished subscription and any overlapping requests from
        // repeated detectLocation calls, so a later result cannot redraw the map.
        if (!locationDisposables.isDisposed) {
            locationDisposables.clear()
        }

        view?.hideLocationDetecting()
        view?.showMeOnMap(pair.first.toLatLng(), "")
        view?.showDirections(pair.second)
    }

    fun handleErrorLocation(t: Throwable) {
        view?.hideLocationDetecting()
        // A disabled location provider gets its own prompt, while every other failure shows the
        // generic detection error.
        if (t is LocationProviderDisabledExcpetion) {
            view?.showLocationDisabled()
        } else {
            view?.showErrorLocationDetecting()
        }

        Timber.e(t.toString())
    }

    fun clickedNavigation() {
        // Passes the coordinates as "latitude,longitude", for example "55.75,37.61".
        view?.openNavigation("${interactor.getClientCoordinats().latitude},${interactor.getClientCoordinats().longitude}")
    }

}
