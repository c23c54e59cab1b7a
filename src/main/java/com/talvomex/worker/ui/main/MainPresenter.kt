/*
 * Drives the main screen of the worker app according to the worker's role, which is read from
 * local storage when the view attaches and cached in role. attach sets up menus, work state and
 * the check-in banner for PACKER, COURIER and HYBRID workers. It also subscribes to device-id and
 * short-profile updates and schedules the photo upload and cleanup jobs. The click handlers later
 * in the class rely on that cached role, so attach must run before them. Network results are
 * observed on mainThreadScheduler, and their subscriptions are added to the disposables inherited
 * from the base presenter.
 */
package com.talvomex.worker.ui.main

import com.talvomex.worker.R
import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.data.exceptions.FailureReason
import com.talvomex.worker.data.service.LocationService
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.domain.entity.WorkerProfileDTO
import com.talvomex.worker.domain.entity.WorkerRole
import com.talvomex.worker.domain.interactor.JobInteractor
import com.talvomex.worker.domain.interactor.PhotoInteractor
import com.talvomex.worker.domain.usecase.ProfileInteractor
import com.talvomex.worker.ui.base.BaseNetworkPresenter
import com.talvomex.worker.ui.common.workers.ClearPhotoDataWorker
import com.talvomex.worker.ui.common.workers.UploadPhotoWorker
import com.talvomex.worker.utils.loading
import com.talvomex.worker.utils.plusAssign
import com.talvomex.worker.utils.data_structure.Left
import com.talvomex.worker.utils.data_structure.Right

import io.reactivex.Scheduler

import timber.log.Timber

class MainPresenter(
    private val profileInteractor: ProfileInteractor,
    private val jobInteractor: JobInteractor,
    private val mainThreadScheduler: Scheduler,
    private val locationService: LocationService,
    private val resourceManager: ResourceManager,
    private val photoInteractor: PhotoInteractor
) : BaseNetworkPresenter<MainView>() {

    /**
     * Set only in attach. Reading it earlier throws UninitializedPropertyAccessException, so
     * clickedInWorkOn, clickedInWorkOff and getRole all need a prior attach.
     */
    private lateinit var role: WorkerRole

    /**
     * isFirstAtach only controls navigation. On the first attach the view is sent to orders or to
     * the not-working screen; on later attaches only menus, banner and work state are refreshed,
     * so the current screen stays.
     */
    override fun attach(view: MainView, isFirstAtach: Boolean) {
        super.attach(view)

        role = profileInteractor.getWorkerRoleFromDao()
        when (role) {

            WorkerRole.PACKER -> {
                if (jobInteractor.isWorkerCheckinedInShop) {
                    if (isFirstAtach) view.toOrders()
                    view.setChekinShopInfo(
                        jobInteractor.shopName,
                        jobInteractor.shopAddress
                    )
                } else {
                    if (isFirstAtach) view.toNotWorkState()
                    view.hideChekinShopInfo()
                }
                view.setWorkState(jobInteractor.isWorkerCheckinedInShop)
                view.setSelectedFirstMenuItem()

                // The metro card menu needs both a shop check-in and a metro check-in. For
                // example, a shop check-in with isMetroCheckin false does not show the menu, and
                // nothing here hides it either.
                if (jobInteractor.isWorkerCheckinedInShop && jobInteractor.isMetroCheckin)
                    view.showCorpMetroCardMenu()
            }

            // The online flag decides the courier's state. startPostLocation runs after
            // setWorkState(true) and sets work state back to false when location providers are
            // off.
            WorkerRole.COURIER -> {
                if (jobInteractor.isCourierOnline) {
                    view.setWorkState(true)
                    startPostLocation()
                    if (isFirstAtach) view.toOrders()
                } else {
                    view.stopPostLocationService()
                    if (isFirstAtach) view.toNotWorkState()
                }
                view.showDeliveryMenu()
                view.setSelectedFirstMenuItem()
                // Couriers get the metro card menu whether they are online or not.
                view.showCorpMetroCardMenu()

            }

            WorkerRole.HYBRID -> {
                // A hybrid worker counts as working when checked into either a shop or a cluster,
                // as the setWorkState call below also shows.
                if (!jobInteractor.isWorkerCheckinedInShop && !jobInteractor.isWorkerCheckinedInCluster) {
                    if (isFirstAtach) view.toNotWorkState()
                    view.hideChekinShopInfo()
                } else {
                    if (isFirstAtach) view.toOrders()
                    if (jobInteractor.isWorkerCheckinedInShop) {
                        view.setChekinShopInfo(
                            jobInteractor.shopName,
                            jobInteractor.shopAddress
                        )
                    }
                    // When both flags are set, this cluster call comes after the shop call, so
                    // setChekinShopInfo is called twice.
                    if (jobInteractor.isWorkerCheckinedInCluster) {
                        view.setChekinShopInfo(
                            resourceManager.getString(R.string.main_activity_your_cluster),
                            jobInteractor.clusterName
                        )
                    }

                    // Location posting for a hybrid starts only when providers are enabled. Work
                    // state below is still set from the check-in flags either way.
                    if (locationService.isProvidersEnabled()) view.startPostLocationService()
                    else view.showLocationProvidersDisabled()
                }
                view.setWorkState(
                    jobInteractor.isWorkerCheckinedInShop || jobInteractor.isWorkerCheckinedInCluster
                )
                view.setSelectedFirstMenuItem()
            }

            // No screen setup for an unknown role; clickedInWorkOn later turns this role into a
            // RoleNotFound error.
            WorkerRole.UNKNOWN -> {
            }
        }

        // Runs on every attach, whatever the role. A Left result is shown as an error, and a Right
        // result is only logged.
        disposables += profileInteractor.updateDeviceId()
            .observeOn(mainThreadScheduler)
            .doOnError { Timber.e(it) }
            .subscribe { either ->
                when (either) {
                    is Left -> view.showError(either.value)
                    is Right -> Timber.d("WorkerProfile has been updated")
                }
            }

        // Fills the user header from the short profile through handleSuccess; a Left result is
        // shown as an error.
        disposables += profileInteractor.getShortWorkerProfile()
            .observeOn(mainThreadScheduler)
            .doOnError { Timber.e(it) }
            .subscribe { either ->
                when (either) {
                    is Left -> {
                        view.showError(either.value)
                    }
                    is Right -> {
                        handleSuccess(either.value)
                    }
                }
            }

        // Both photo jobs are scheduled on every attach, and the same photoInteractor is passed to
        // each.
        UploadPhotoWorker.runOneTimeJob(photoInteractor)
        ClearPhotoDataWorker.runOneTimeJob(photoInteractor)

    }

    /**
     * Applies a successful check-in to the view. The shop banner, work state and orders screen are
     * always set first, then role-specific extras follow. The role is re-read from the DAO for
     * each check instead of using the cached role.
     */
    fun setCheckinedState() {
        view?.setWorkState(true)
        view?.setChekinShopInfo(
            jobInteractor.shopName,
            jobInteractor.shopAddress
        )
        view?.setSelectedFirstMenuItem()
        view?.toOrders()
        if (profileInteractor.getWorkerRoleFromDao() == WorkerRole.HYBRID) {
            if (jobInteractor.isWorkerCheckinedInShop) {
                view?.setChekinShopInfo(
                    jobInteractor.shopName,
                    jobInteractor.shopAddress
                )
            }
            if (jobInteractor.isWorkerCheckinedInCluster) {
                // For a hybrid worker in a cluster, this call follows the shop-info call above.
                // The label here is a literal, while attach uses a resource string.
                view?.setChekinShopInfo(
                    "Кластер: ",
                    jobInteractor.clusterName
                )
            }
            if (locationService.isProvidersEnabled()) view?.startPostLocationService()
            else view?.showLocationProvidersDisabled()
        }
        // For packers, the metro card menu is shown or hidden by isMetroCheckin, whereas attach
        // only ever shows it.
        if (profileInteractor.getWorkerRoleFromDao() == WorkerRole.PACKER) {
            if (jobInteractor.isMetroCheckin) {
                view?.showCorpMetroCardMenu()
            } else {
                view?.hideCorpMetroCardMenu()
            }
        }
        if (profileInteractor.getWorkerRoleFromDao() == WorkerRole.COURIER) {
            // Couriers start location posting here without the provider check that the hybrid
            // branch does.
            view?.startPostLocationService()
        }
    }

    /**
     * Courier and hybrid workers are judged by whether the location service is running; every
     * other role goes by the shop check-in flag.
     */
    private fun checkWorkState() {
        if (profileInteractor.getWorkerRoleFromDao() == WorkerRole.COURIER ||
            profileInteractor.getWorkerRoleFromDao() == WorkerRole.HYBRID
        ) {
            checkCourierState()
        } else {
            checkPackerState()
        }
    }

    private fun checkCourierState() {
        if (locationServiceIsRunning()) {
            view?.setWorkState(true)
            view?.toOrders()
        } else {
            view?.setWorkState(false)
            view?.toNotWorkState()
        }
    }

    private fun checkPackerState() {
        if (jobInteractor.isWorkerCheckinedInShop) view?.toOrders()
        else view?.toNotWorkState()
    }

    /**
     * Only the name, phone and picture reach the view; the whole DTO goes to the debug log.
     */
    private fun handleSuccess(profileDTO: WorkerProfileDTO) {
        view?.setUserInfo(profileDTO.firstName, profileDTO.phone, profileDTO.userPic)
        Timber.d(profileDTO.toString())
    }

    fun clickedInWorkOn() {
        // An unknown role blocks check-in with a RoleNotFound error instead of opening the
        // check-in flow.
        if (role == WorkerRole.UNKNOWN) {
            view?.showError(AppError(FailureReason.RoleNotFound()))
        } else {
            view?.startCheckIn()
        }
    }

    /**
     * Called only from attach, for an online courier.
     */
    private fun startPostLocation() {
        if (locationService.isProvidersEnabled()) {
            view?.startPostLocationService()
            view?.toOrders()
        } else {
            view?.showLocationProvidersDisabled()
            view?.setWorkState(false)
        }
    }

    fun clickedToOrders() {
        checkWorkState()
    }

    fun clickedInWorkOff() {
        // Packers and hybrids are checked out from the shop with a loading indicator bound to the
        // view. The view is reset in handleSuccessCheckOut only when the result is Right.
        if (role == WorkerRole.PACKER || role == WorkerRole.HYBRID) {
            disposables += jobInteractor.checkOutFromShop()
                .observeOn(mainThreadScheduler)
                .loading(view)
                .subscribe { either ->
                    when (either) {
                        is Left -> {
                            val failureReason = either.value
                            view?.showError(failureReason)
                        }
                        is Right -> {
                            val response = either.value
                            handleSuccessCheckOut()
                        }
                    }
                }
        }
        // A hybrid's location service is stopped and the view is switched to not-working right
        // away, without waiting for the checkout result above.
        if (role == WorkerRole.HYBRID) {
            view?.stopPostLocationService()
            view?.toNotWorkState()
        }
        // Couriers take the same path as clickedCourierOffline: loading is shown here, and either
        // result handler hides it.
        if (role == WorkerRole.COURIER) {
            view?.showLoading()
            disposables += jobInteractor.checkOutFromShop()
                .observeOn(mainThreadScheduler)
                .subscribe { either ->
                    when (either) {
                        is Left -> {
                            val failureReason = either.value
                            handleErrorCourierOffline()
                        }
                        is Right -> {
                            val response = either.value
                            handleSuccessCourierOffline()
                        }
                    }
                }
        }
    }

    /**
     * The device id is cleared on the server before the local worker data is cleared. The view
     * logs out only after both steps complete, and any error is only logged.
     */
    fun clickedLogout() {
        disposables.add(
            profileInteractor.clearDeviceIdOnServer()
                .flatMapCompletable {
                    profileInteractor.clearWorkerData()
                }
                .observeOn(mainThreadScheduler)
                .subscribe({
                    view?.logout()
                    view?.stopPostLocationService()
                }, { Timber.e(it) })
        )
    }

    private fun locationServiceIsRunning(): Boolean {
        // A detached view counts as not running, so checkCourierState treats it as not working.
        return view?.isPostLocationServiceIsRunning() ?: false
    }

    private fun handleSuccessCheckOut() {
        view?.setWorkState(false)
        view?.hideChekinShopInfo()
        view?.toNotWorkState()
        view?.hideCorpMetroCardMenu()
    }

    /**
     * On failure, loading is hidden and the view shows a retry prompt, with location posting left
     * running. On success, posting stops, work state turns off and the navigation view closes.
     */
    fun clickedCourierOffline() {
        view?.showLoading()
        disposables.add(
            jobInteractor.checkOutFromShop()
                .observeOn(mainThreadScheduler)
                .subscribe { either ->
                    when (either) {
                        is Left -> {
                            val failureReason = either.value
                            handleErrorCourierOffline()
                        }
                        is Right -> {
                            val response = either.value
                            handleSuccessCourierOffline()
                        }
                    }
                }
        )
    }

    private fun handleSuccessCourierOffline() {
        view?.apply {
            hideLoading()
            stopPostLocationService()
            toNotWorkState()
            setWorkState(false)
            closeNavigationView()
        }
    }

    private fun handleErrorCourierOffline() {
        view?.apply {
            hideLoading()
            showRetrtyCourierOffline("")
        }
    }

    fun clickedMetroCard() {
        view?.setSelectedFirstMenuItem()
        // Any non-empty card value opens the card screen; otherwise a resource message is shown.
        if (jobInteractor.metroCorpCard != "") {
            view?.toMetroCard(jobInteractor.metroCorpCard)
        } else {
            view?.showMsg(
                resourceManager.getString(
                    R.string.main_activity_loyalty_card_is_not_listed_in_crm
                )
            )
        }
    }

    /**
     * Throws if called before attach has set role.
     */
    fun getRole(): WorkerRole = role

}
