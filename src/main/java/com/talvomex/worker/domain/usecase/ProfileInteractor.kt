/*
 * Exposes the worker's profile, push-token registration, contract, and statistics operations by
 * delegating to ProfileRepository, plus FcmTokenRepository for the push token. Most methods return
 * the repository result unchanged. The network calls typed as Either<AppError, …> pass through
 * eitherError and subscribe on the injected ioScheduler. isWorkerContractSigned fetches the full
 * profile and stores its sign flag and offer URLs locally before emitting the flag. That is how
 * the local contract state read by getWorkerContractSignState and getContracts gets filled.
 */
package com.talvomex.worker.domain.usecase

import com.talvomex.worker.data.exceptions.AppError
import com.talvomex.worker.data.repository.FcmTokenRepository
import com.talvomex.worker.data.repository.ProfileRepository
import com.talvomex.worker.domain.entity.DeviceIdUpdateRequest
import com.talvomex.worker.domain.entity.WorkerProfileDTO
import com.talvomex.worker.domain.entity.WorkerRole
import com.talvomex.worker.domain.entity.WorkerStatistics
import com.talvomex.worker.domain.entity.profile.WorkerProfile
import com.talvomex.worker.utils.eitherError
import com.talvomex.worker.utils.data_structure.Either

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

import retrofit2.Response

import timber.log.Timber

interface ProfileInteractor {
    fun uploadPhotos(images: List<String>): Observable<Boolean>
    fun updateWorkerProfile(workerProfile: WorkerProfile): Single<Response<Void>>
    fun getFullWorkerProfile(): Single<WorkerProfile>
    fun getShortWorkerProfile(): Observable<Either<AppError, WorkerProfileDTO>>
    fun getWorkerRole(): Single<Either<AppError, WorkerRole>>
    fun updateDeviceId(): Single<Either<AppError, Response<Void>>>
    fun clearDeviceIdOnServer(): Single<Either<AppError, Response<Void>>>
    fun clearWorkerData(): Completable
    fun getWorkerRoleFromDao(): WorkerRole
    fun checkCourierIsPedestrian(type: String?): Boolean
    fun isWorkerContractSigned(): Observable<Boolean>
    fun signWorkerContracts(): Single<Response<Void>>
    fun getWorkerContractSignState(): Boolean
    fun setWorkerContractSignState(state: Boolean)
    fun getContracts(): Single<Map<String, String>>
    fun setContracts(contracts: Map<String, String>)
    fun getWorkerStatistics(fromDate: String, toDate: String): Single<WorkerStatistics>
    fun getSelectedInterval(): Pair<String, String>
    fun setSelectedInterval(interval: Pair<String, String>)

    /**
     * ioScheduler is applied in only five methods: getShortWorkerProfile, getWorkerRole,
     * updateDeviceId, clearDeviceIdOnServer and clearWorkerData. Every other stream runs on
     * whatever thread the caller subscribes on.
     */
    class Impl(
        private val profileRepository: ProfileRepository,
        private val fcmTokenRepository: FcmTokenRepository,
        private val ioScheduler: Scheduler
    ) : ProfileInteractor {
        // Retrofit's isSuccessful is true only for 2xx codes. A 404 therefore emits false instead
        // of an error, while a network failure still arrives as an error.
        override fun uploadPhotos(images: List<String>): Observable<Boolean> = profileRepository
            .uploadPhotos(images)
            .toObservable()
            .map { it.isSuccessful }

        override fun updateWorkerProfile(workerProfile: WorkerProfile): Single<Response<Void>> =
            profileRepository.updateWorkerProfile(workerProfile)

        override fun getFullWorkerProfile(): Single<WorkerProfile> =
            profileRepository.getFullWorkerProfile()

        override fun getShortWorkerProfile(): Observable<Either<AppError, WorkerProfileDTO>> =
            profileRepository
                .getWorkerProfile()
                .eitherError()
                .subscribeOn(ioScheduler)

        override fun getWorkerRole(): Single<Either<AppError, WorkerRole>> =
            profileRepository
                .workerRole
                .eitherError()
                .subscribeOn(ioScheduler)

        // The order is token, then filter, then request, then eitherError. A failure in reading
        // the token or in the upload both reach eitherError, so both come out as the same
        // AppError-typed result.
        override fun updateDeviceId(): Single<Either<AppError, Response<Void>>> {
            // filter turns the Single into a Maybe. For an empty token the Maybe completes with no
            // value, so flatMapSingle sends no request and signals NoSuchElementException instead.
            return getFcmToken()
                .filter { it.isNotEmpty() }
                .flatMapSingle { profileRepository.updateDeviceId(buildUpdateProfileRequest(it)) }
                .eitherError()
                .subscribeOn(ioScheduler)
        }

        // An empty token clears the device ID stored on the server.
        override fun clearDeviceIdOnServer(): Single<Either<AppError, Response<Void>>> {
            return profileRepository.updateDeviceId(buildUpdateProfileRequest(""))
                .map {
                    // The map only logs and passes the response through unchanged. The log line
                    // appears only when the request succeeds, not when it errors.
                    Timber.d("Sending clear device ID to server".toUpperCase())
                    it
                }
                .eitherError()
                .subscribeOn(ioScheduler)
        }

        override fun clearWorkerData(): Completable {
            return profileRepository.clearWorkerData()
                .subscribeOn(ioScheduler)
        }

        private fun getFcmToken(): Single<String> = fcmTokenRepository.getFcmToken()

        // The same request type is used for registering and clearing; only the token string
        // differs.
        private fun buildUpdateProfileRequest(fcmToken: String) =
            DeviceIdUpdateRequest(fcmToken)

        override fun getWorkerRoleFromDao(): WorkerRole =
            profileRepository.getWorkerRoleFromDao()

        override fun checkCourierIsPedestrian(type: String?): Boolean =
            profileRepository.checkCourierIsPedestrian(type)

        // The doOnSuccess side effects run before the map, so local state is already updated by
        // the time subscribers see the flag.
        override fun isWorkerContractSigned(): Observable<Boolean> {
            return profileRepository.getFullWorkerProfile()
                .doOnSuccess {
                    val sign = it.isWorkerOfferSigned
                    // A null flag leaves the previously stored sign state untouched. The map below
                    // still emits false for it. So the emitted value and the stored value can
                    // differ, for example emitted false while stored true.
                    if (sign != null) {
                        profileRepository.setWorkerContractSignState(sign)
                    }

                    // When company or offerUrls is null, setContracts is skipped and the
                    // previously stored contracts remain. An empty map, in contrast, is stored and
                    // replaces them.
                    val offerUrls = it.company?.offerUrls
                    offerUrls?.let { contract ->
                        setContracts(contract)
                    }
                }
                .toObservable()
                .map { it.isWorkerOfferSigned ?: false }
        }

        override fun signWorkerContracts(): Single<Response<Void>> =
            profileRepository.signWorkerContracts()

        override fun getWorkerContractSignState(): Boolean =
            profileRepository.getWorkerContractSignState()

        override fun setWorkerContractSignState(state: Boolean) =
            profileRepository.setWorkerContractSignState(state)

        override fun getContracts(): Single<Map<String, String>> {
            return profileRepository.getContracts()
        }

        override fun setContracts(contracts: Map<String, String>) =
            profileRepository.setContracts(contracts)

        // The date strings are forwarded unchanged; no format or ordering of fromDate and toDate
        // is checked here.
        override fun getWorkerStatistics(
            fromDate: String,
            toDate: String
        ): Single<WorkerStatistics> {
            return profileRepository.getWorkerStatistics(
                fromDate,
                toDate
            )
        }

        override fun getSelectedInterval(): Pair<String, String> {
            return profileRepository.selectedInterval
        }

        // The interval is kept on the repository, so every holder of that same repository instance
        // sees the new value at once.
        override fun setSelectedInterval(interval: Pair<String, String>) {
            profileRepository.selectedInterval = interval
        }
    }

}
