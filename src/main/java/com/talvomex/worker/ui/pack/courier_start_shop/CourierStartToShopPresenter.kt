/*
 * Drives the courier's trip-to-shop screen: on attach it fills in the shop and client details, and
 * if the ride was already started it also restores the order info and navigation buttons. Button
 * clicks run interactor requests on the io scheduler and show a loading indicator on the UI
 * scheduler. Each HTTP response leads either to the next state or to an error message. Location
 * and directions lookups use their own CompositeDisposable, which is cleared after the first
 * result and on detach.
 */
package com.talvomex.worker.ui.pack.courier_start_shop

import android.location.Location
import com.talvomex.worker.R
import com.talvomex.worker.data.exceptions.LocationProviderDisabledExcpetion
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.interactor.HybridToShopInteractor
import com.talvomex.worker.ui.base.BasePresenter
import com.talvomex.worker.utils.toLatLng
import com.google.maps.model.DirectionsResult
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

class CourierStartToShopPresenter @Inject constructor(
        private val interactor: HybridToShopInteractor,
        private val schedulersProvider: SchedulersProvider,
        private val resourceManager: ResourceManager
) : BasePresenter<CourierStartToShopView>() {

    /**
     * Holds only the location-and-directions subscription, apart from addDisposable, so it can be
     * cleared alone; clear() rather than dispose() keeps it usable for the next
     * detectLocationAndDirections call.
     */
    var locationDisposables: CompositeDisposable = CompositeDisposable()


    override fun attach(view: CourierStartToShopView) {
        super.attach(view)

        view.showClientAddress(interactor.getDeliveryInfo())
        view.showShopInfo(interactor.getShopInfo())

        // Re-attaching after the ride started shows the same order info and buttons that
        // handleSuccessRideToShop shows.
        if (interactor.isInWayToShop()) {
            view.showArrivedToToShopState()
            view.showOrderInfo(
                    orderNumber = interactor.getOrderNumber(),
                    deliveryTime = interactor.getArrivalTime(),
                    eta = interactor.getOrderEta()
            )
            view.showNavigationButtons()
        }
    }

    override fun detach() {
        super.detach()
        // Cancels an in-flight location lookup so its result cannot reach a detached view.
        if (!locationDisposables.isDisposed) {
            locationDisposables.clear()
        }
    }

    fun clickedRideToShop() {
        addDisposable(interactor.startToShop()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribe({ handleSuccessRideToShop(it) }, { handleErrorRideToShop(it) })
        )
    }

    fun clickedArrivedToShop() {
        // The chain check runs first, and only its success triggers arrivedToShop; its value is
        // ignored, and an error from either step goes to handleErrorRideToShop.
        addDisposable(interactor.isOrderPartOfChain()
                .flatMap { interactor.arrivedToShop() }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribe({ handleSuccessArrivedToShop(it) }, { handleErrorRideToShop(it) })
        )
    }

    fun clickedNavigation() {
        // Formats the shop coordinates as "lat,lng", e.g. 55.75 and 37.61 give "55.75,37.61".
        view?.openNavigation("${interactor.getShopCoordinates().latitude},${interactor.getShopCoordinates().longitude}")
    }

    fun detectLocationAndDirections() {
        view?.showLocationDetecting()
        locationDisposables.add(interactor
                .getLocationAndToShopDirections()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({ handleSuccessCourierPositionAndDirections(it) }, { handleErrorLocation(it) })
        )
    }

    fun handleSuccessCourierPositionAndDirections(pair: Pair<Location, DirectionsResult>) {
        // Clearing after the first pair stops handling further emissions until detection is
        // started again.
        if (!locationDisposables.isDisposed) {
            locationDisposables.clear()
        }

        view?.hideLocationDetecting()
        view?.showMeOnMap(pair.first.toLatLng(), resourceManager.getString(R.string.empty))

        view?.showDirections(pair.second)
    }

    fun handleErrorLocation(t: Throwable) {
        view?.hideLocationDetecting()

        // A disabled provider gets its own prompt; every other error shows the generic detection
        // failure.
        if (t is LocationProviderDisabledExcpetion) view?.showLocationDisabled()
        else view?.showErrorLocationDetecting()
        Timber.e(t.toString())
    }


    private fun handleSuccessRideToShop(response: Response<Void>) {
        // Non-2xx responses arrive here, not in the error handler, e.g. code 409 shows the error
        // text followed by " 409".
        if (response.isSuccessful) {
            view?.showArrivedToToShopState()

            view?.showOrderInfo(
                    orderNumber = interactor.getOrderNumber(),
                    deliveryTime = interactor.getArrivalTime(),
                    eta = interactor.getOrderEta()
            )

            view?.showNavigationButtons()
        } else {
            view?.showErrorLoading(getErrorMessage(response.code().toString()))
        }

        Timber.d(response.toString())
    }


    private fun handleSuccessArrivedToShop(response: Response<Void>) {
        if (response.isSuccessful) {
            // The order's chain flag decides which pickup screen follows.
            if (interactor.isChain())
                view?.toTakeChain()
            else
                view?.toTakeOrderFromPacker()
        } else {
            view?.showErrorLoading(getErrorMessage(response.code().toString()))
        }

        Timber.d(response.toString())
    }

    private fun handleErrorRideToShop(t: Throwable) {
        view?.showErrorLoading(t.toString())
        Timber.d(t)
    }

    fun onMapReady() {
        view?.showShopOnMap(interactor.getShopCoordinates(), interactor.getShopAddres())
    }

    /**
     * Joins the error resource text and the given string with one space, e.g. "404" gives that
     * text plus " 404".
     */
    fun getErrorMessage(error: String): String {
        return resourceManager.getString(R.string.error) + " " + error
    }
}
