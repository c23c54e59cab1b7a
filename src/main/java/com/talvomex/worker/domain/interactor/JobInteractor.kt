/*
 * Handles a courier's shift state against shops. It reports check-in and loyalty card values held
 * in local storages and makes two network calls through the shops repository. courierOnline takes
 * a device location, turns it into a request and sends it, while checkOutFromShop sends a checkout
 * on the injected IO scheduler.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.data.persistence.prefs.CheckinStorage
import com.talvomex.worker.data.persistence.prefs.LoyaltyCorpCardStorage
import com.talvomex.worker.data.repository.ShopsRepository
import com.talvomex.worker.data.service.LamaLocationProvider
import com.talvomex.worker.domain.entity.CourierLocationRequest
import com.talvomex.worker.utils.data_structure.Either
import com.talvomex.worker.utils.eitherError
import io.reactivex.Scheduler
import io.reactivex.Single
import retrofit2.Response
import java.util.concurrent.TimeUnit

interface JobInteractor {
    fun checkOutFromShop(): Single<Either<AppError, Response<Void>>>
    fun courierOnline(): Single<Response<Void>>
    val isWorkerCheckinedInShop: Boolean
    val isWorkerCheckinedInCluster: Boolean
    val isMetroCheckin: Boolean
    val isCourierOnline: Boolean
    val clusterName: String
    val shopAddress: String
    val shopName: String
    val metroCorpCard: String

    class Impl (
        private val shopsRepository: ShopsRepository,
        private val checkInStorage: CheckinStorage,
        private val ioScheduler: Scheduler,
        private val lamaLocationProvider: LamaLocationProvider,
        private val loyaltyCorpCardStorage: LoyaltyCorpCardStorage
    ) : JobInteractor {

        override val metroCorpCard: String
            get() = loyaltyCorpCardStorage.getMetroLoyaltyCard()

        override val isMetroCheckin: Boolean
            get() = loyaltyCorpCardStorage.isMetroChekin()

        override val clusterName: String
            get() = checkInStorage.clusterName

        override val isWorkerCheckinedInCluster: Boolean
            get() = checkInStorage.isCheckinedCluster

        override val isCourierOnline: Boolean
            get() = checkInStorage.isCourierOnline

        /**
         * Each wait for a location is limited to 3 seconds, and a timeout or other error
         * resubscribes to the location source up to 5 more times. Because doOnError sits after
         * retry, resources are released only after the last failure, and errors from the later
         * repository call never trigger it. singleOrError fails if the source completes without a
         * location or emits more than one. observeOn moves only the downstream steps, so the
         * subscription to the location source still happens on the caller's thread.
         */
        override fun courierOnline(): Single<Response<Void>> =
            lamaLocationProvider.currentLocation
                .observeOn(ioScheduler)
                .timeout(3, TimeUnit.SECONDS)
                .retry(5)
                .doOnError { lamaLocationProvider.releaseCoordinatesResources() }
                .map { CourierLocationRequest(it.latitude, it.longitude) }
                .singleOrError()
                .flatMap { shopsRepository.courierOnline(it) }

        override val shopName: String
            get() = checkInStorage.shopName

        override val shopAddress: String
            get() = checkInStorage.shopAddress

        override fun checkOutFromShop(): Single<Either<AppError, Response<Void>>> {
            // Unlike observeOn in courierOnline, subscribeOn here moves the subscription to the
            // repository call itself onto the IO scheduler.
            val result = eitherError(shopsRepository.checkOutFromShop())
            return result.subscribeOn(ioScheduler)
        }

        override val isWorkerCheckinedInShop: Boolean
            get() = checkInStorage.isCheckinedShop
    }

}
