/*
 * Drives the check-in screen: on attach it asks the view to try detecting location, and each
 * location string that detectLocation receives starts a clusters-and-shops load. Tapping a shop or
 * cluster only opens a confirmation dialog, and the confirmed choice sends a check-in request
 * whose HTTP status picks the success or error view. Every request subscribes on the io scheduler,
 * delivers on the main thread and is handed to addDisposable. All view calls go through view?, so
 * they are skipped while view is null.
 */
package com.talvomex.worker.ui.chekin

import com.talvomex.worker.R
import com.talvomex.worker.data.exceptions.CourierTooFarFromShopExeption
import com.talvomex.worker.data.exceptions.LocationProviderDisabledExcpetion
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.domain.entity.checkin.Cluster
import com.talvomex.worker.domain.entity.checkin.Shop
import com.talvomex.worker.domain.interactor.CheckInInteractor
import com.talvomex.worker.ui.base.BaseNetworkPresenter
import com.talvomex.worker.ui.chekin.shop_adapter.CheckinRV
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import timber.log.Timber

class CheckInPresenter(
        val interactor: CheckInInteractor,
        val resourceManager: ResourceManager) : BaseNetworkPresenter<CheckInView>() {

    override fun attach(view: CheckInView) {
        super.attach(view)
        // The presenter does not subscribe to location here; it leaves that step to the view's
        // tryDetectLocation.
        view.tryDetectLocation()
    }

    fun detectLocation() {
        addDisposable(interactor.locationUpdates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showLocationDetecting()
                }
                .subscribe(
                        { location -> handleSuccessLocation(location) },
                        { error -> handleErrorLocation(error) }
                )
        )
    }

    /**
     * Each emitted location starts a new load, so if locationUpdates emits several times, several
     * loads can be in flight at once.
     */
    fun handleSuccessLocation(location: String) {
        view?.hideLocationDetecting()
        getClustersAndShops(location)
        Timber.d("location: $location")
    }

    fun handleErrorLocation(t: Throwable) {
        view?.hideLocationDetecting()
        // Two exception types get their own messages, and any other Throwable falls through to the
        // generic showLocationError.
        when (t) {
            is LocationProviderDisabledExcpetion -> view?.showLocationDisabled()
            is CourierTooFarFromShopExeption -> {
                view?.showError(
                        resourceManager.getString(R.string.main_activity_message_you_are_too_far_from_the_store)
                )
            }
            else -> view?.showLocationError()
        }
    }

    fun clickedShop(shop: Shop) {
        view?.showConfirmDialogShop(shop)
    }

    fun clickedCheckInShop(shop: Shop) {
        checkInShop(shop)
    }

    fun clickedCluster(cluster: Cluster) {
        view?.showConfirmDialogCluster(cluster)
    }

    fun clickedCheckInCluster(cluster: Cluster) {
        checkInCluster(cluster)
    }

    fun getClustersAndShops(location: String) {
        // Only one fixed request is made, with arguments 0 and 50, and nothing in this presenter
        // asks for more items.
        addDisposable( interactor.getClustersAndShops(location, 0, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showProgressLoading()
                }
                .subscribe(
                        { shopList -> handleSuccessLoadClustersShops(shopList) },
                        { error -> handleErrorLoadShops(error) }
                )
        )
    }

    fun handleSuccessLoadClustersShops(items: List<CheckinRV>) {
        view?.hideProgressLoading()
        // A successful but empty result shows the empty state instead of an empty list.
        if (items.isNotEmpty()) {
            view?.showShopList(items)
        } else {
            view?.showEmptyList()
        }
    }

    fun handleErrorLoadShops(t: Throwable) {
        view?.hideProgressLoading()
        view?.showErrorLoading()
        Timber.d(t)
    }

    fun checkInShop(shop: Shop) {
        // checkInShop and checkInCluster share the same progress view and the same result
        // handlers.
        addDisposable( interactor.checkInShop(shop)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showProgressCheckIn()
                }
                .subscribe(
                        { response -> handleSuccessCheckIn(response) },
                        { error -> handleErrorCheckIn(error) }
                )
        )
    }

    fun checkInCluster(cluster:Cluster) {
        addDisposable( interactor.checkInCluster(cluster)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showProgressCheckIn()
                }
                .subscribe(
                        { response -> handleSuccessCheckIn(response) },
                        { error -> handleErrorCheckIn(error) }
                )
        )
    }

    fun handleSuccessCheckIn(response: Response<Void>) {
        view?.hideProgressCheckIn()
        // Only 200 and 204 count as success, so a returned 201 or 404 ends in showErrorCheckIn. A
        // response that comes back with code 204 shows success.
        if (response.code() == 204 || response.code() == 200) {
            view?.showSuccessCheckIn()
        } else {
            view?.showErrorCheckIn()
        }
        Timber.d(response.toString())
    }

    fun handleErrorCheckIn(t: Throwable) {
        view?.hideProgressCheckIn()
        // A thrown failure ends in the same error view as a non-success status, so the user sees
        // no difference between them.
        view?.showErrorCheckIn()
        Timber.e(t.toString())
    }
}
