/*
 * Drives the screen where a worker rides to a shop and then starts packing an order, translating
 * view clicks into interactor calls and their results back into view updates. On attach it fills
 * in shop and delivery details, and it restores the en-route state if the interactor reports the
 * worker is already heading to the shop. Network work runs on the io scheduler and is observed on
 * the ui scheduler before touching the nullable view. Location and directions subscriptions live
 * in their own container so they can be cleared apart from the others.
 */
package com.talvomex.worker.ui.pack.hybrid_start_to_shop

import android.location.Location
import com.talvomex.worker.data.exceptions.LocationProviderDisabledExcpetion
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.entity.StatusState
import com.talvomex.worker.domain.interactor.HybridToShopInteractor
import com.talvomex.worker.domain.interactor.WorkerInteractor
import com.talvomex.worker.ui.base.BasePresenter
import com.talvomex.worker.utils.toLatLng
import com.google.maps.model.DirectionsResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

class HybridToShopPresenter @Inject constructor(
    private val interactor: HybridToShopInteractor,
    private val workerInteractor: WorkerInteractor,
    private val schedulersProvider: SchedulersProvider
) : BasePresenter<HybridStartToShopView>() {
    /**
     * Holds only location and directions subscriptions. It is cleared on detach and after the
     * first successful location result, and clear keeps it reusable for later detect calls.
     */
    var locationDisposables: CompositeDisposable = CompositeDisposable()

    override fun attach(view: HybridStartToShopView) {
        super.attach(view)

        view.showShopInfo(interactor.getShopInfo())
        view.showClientAddress(interactor.getDeliveryInfo())

        // Restores the en-route controls without a network call when the presenter is attached
        // while the ride has already started.
        if (interactor.isInWayToShop()) {
            view.showStartPackState()
            view.showNavigationButtons()
        }
    }

    override fun detach() {
        super.detach()
        // clear rather than dispose, so the same container still accepts subscriptions after a
        // later attach.
        if (!locationDisposables.isDisposed) {
            locationDisposables.clear()
        }
    }

    fun clickedRideToShop() {
        view?.showLoading()
        interactor.startToShop()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ handleSuccessRideToShop(it) }, { t -> handleErrorRideToShop(t) })
            .apply {
                addDisposable(this)
            }
    }

    private fun handleSuccessRideToShop(response: Response<Void>) {
        view?.hideLoading()
        // Only 200 and 204 count as success; a 201, for example, falls to the else branch and the
        // message shows that code.
        if (response.code() == 200 || response.code() == 204) {
            view?.showStartPackState()
            view?.showNavigationButtons()
        } else {
            view?.showErrorLoading("Ошибка ${response.code()}")
        }
        Timber.d(response.toString())
    }

    private fun handleErrorRideToShop(t: Throwable) {
        view?.hideLoading()
        view?.showErrorLoading(t.toString())
        Timber.d(t)
    }

    fun clickedStartPack() {
        view?.showLoading()
        interactor.startPack()
            .flatMap {
                workerInteractor.getOrderDetails(interactor.getOrderId())
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ handleSuccessStartPack(it) }, { t -> handleErrorStartPack(t) })
            .apply {
                addDisposable(this)
            }
    }

    private fun handleSuccessStartPack(statusState: StatusState) {
        view?.hideLoading()
        view?.toStartPack()
        Timber.d(statusState.toString())
    }

    private fun handleErrorStartPack(t: Throwable) {
        view?.hideLoading()
        view?.showErrorLoading("Кажется что-то пошло не так")
        Timber.d(t)
    }

    fun onMapReady() {
        view?.showShopOnMap(interactor.getShopCoordinates(), interactor.getShopAddres())
    }

    fun clickedNavigation() {
        // Passes the shop position as a "latitude,longitude" string, e.g. 55.7 and 37.6 become
        // "55.7,37.6".
        view?.openNavigation(
            interactor.getShopCoordinates().latitude.toString() + "," +
                    interactor.getShopCoordinates().longitude.toString()
        )
    }

    fun detectLocationAndDirections() {
        view?.showLocationDetecting()
        interactor.getLocationAndToShopDirections()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ handleSuccessCourierPositionAndDirections(it) }, { t ->
                handleErrorLocation(
                    t
                )
            })
            .apply {
                // Kept in locationDisposables instead of addDisposable, so a successful result or
                // detach can cancel pending location work.
                locationDisposables.add(this)
            }
    }

    fun handleSuccessCourierPositionAndDirections(pair: Pair<Location, DirectionsResult>) {
        // Location was found, so stop any pending location requests
        if (!locationDisposables.isDisposed) {
            locationDisposables.clear()
        }
        view?.hideLocationDetecting()
        // The marker is shown with an empty title.
        view?.showMeOnMap(pair.first.toLatLng(), "")
        view?.showDirections(pair.second)
    }

    fun handleErrorLocation(t: Throwable) {
        view?.hideLocationDetecting()

        // A disabled location provider gets its own view state; any other failure shows the
        // generic detection error.
        if (t is LocationProviderDisabledExcpetion) {
            view?.showLocationDisabled()
        } else {
            view?.showErrorLocationDetecting()
        }
        Timber.e(t.toString())
    }
}
