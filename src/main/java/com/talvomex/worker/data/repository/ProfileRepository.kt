/*
 * Handles a worker's sign-in, role detection, profile and contract data by combining remote APIs
 * with local token, profile, check-in and order storage. Login runs a chain: the auth call returns
 * tokens, then roles are saved, then tokens are saved and checked for a supported role, then the
 * user is marked as created, and finally the user is fetched and stored. Role queries later read
 * the roles saved during login, so they depend on login having completed. Other methods mostly
 * pass calls straight through to one API or storage object.
 */
package com.talvomex.worker.data.repository

import com.talvomex.worker.data.api.AuthApi
import com.talvomex.worker.data.api.ProfileApi
import com.talvomex.worker.data.api.ShopApi
import com.talvomex.worker.data.dto.LoginResponse
import com.talvomex.worker.data.dto.UserResponse
import com.talvomex.worker.data.persistence.cache.OrderCache
import com.talvomex.worker.data.persistence.prefs.CheckinStorage
import com.talvomex.worker.data.persistence.prefs.ProfileStorage
import com.talvomex.worker.data.persistence.prefs.TokenStorage
import com.talvomex.worker.domain.entity.ChekedInInfoResponce
import com.talvomex.worker.domain.entity.DeviceIdUpdateRequest
import com.talvomex.worker.domain.entity.LoginRequest
import com.talvomex.worker.domain.entity.MovingType
import com.talvomex.worker.domain.entity.WorkerProfileDTO
import com.talvomex.worker.domain.entity.WorkerProfileResponse
import com.talvomex.worker.domain.entity.WorkerRole
import com.talvomex.worker.domain.entity.WorkerStatistics
import com.talvomex.worker.domain.entity.profile.WorkerProfile
import com.talvomex.worker.utils.JWTParser

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

interface ProfileRepository {
    fun checkCourierIsPedestrian(type: String?): Boolean
    fun login(loginRequest: LoginRequest): Single<UserResponse>
    fun clearWorkerData(): Completable
    fun updateDeviceId(request: DeviceIdUpdateRequest): Single<Response<Void>>
    fun updateWorkerProfile(workerProfile: WorkerProfile): Single<Response<Void>>
    fun getWorkerProfile(): Observable<WorkerProfileDTO>
    fun getFullWorkerProfile(): Single<WorkerProfile>
    fun getAuthToken(): Single<String>
    val workerRole: Single<WorkerRole>
    fun getWorkerRoleFromDao(): WorkerRole
    fun getCheckedInInfo(): Single<ChekedInInfoResponce>
    fun getWorkerProfileFromDao(): WorkerProfileResponse
    fun getContracts(): Single<Map<String, String>>
    fun getWorkerContractSignState(): Boolean
    fun setWorkerContractSignState(isWorkerContractSigned: Boolean)
    fun setContracts(contracts: Map<String, String>)
    fun getProfileId(): String
    fun signWorkerContracts(): Single<Response<Void>>
    fun getWorkerStatistics(fromDate: String, toDate: String): Single<WorkerStatistics>
    var selectedInterval: Pair<String,String>
    fun uploadPhotos(images: List<String>): Single<Response<Void>>

    /**
     * Profile storage is shared state: login writes roles and the user into it, and the role
     * getters read from it afterwards.
     */
    class Impl @Inject constructor(
        private val profileStorage: ProfileStorage,
        private val profileApi: ProfileApi,
        private val shopApi: ShopApi,
        private val authApi: AuthApi,
        private val tokenStorage: TokenStorage,
        private val tokenParser: JWTParser,
        private val orderCache: OrderCache,
        private val checkinStorage: CheckinStorage
    ) : ProfileRepository {
        override fun uploadPhotos(images: List<String>): Single<Response<Void>> = profileApi.sendAttachPhoto(images)
        override fun updateWorkerProfile(workerProfile: WorkerProfile): Single<Response<Void>> {
            return profileApi.updateProfile(workerProfile)
        }

        override fun getFullWorkerProfile(): Single<WorkerProfile> {
            return profileApi.getProfile()
        }

        // The tokens are saved before the role check runs, so a token with no supported role is
        // still stored when RoleNotFound is thrown. The throw inside doOnComplete turns the
        // completion into an error, which fails the whole login chain.
        private fun getCompletableTokenSaverFromResponse(loginResponse: LoginResponse): Completable {
            return tokenStorage.saveAsCompletable(loginResponse.accessToken, loginResponse.refreshToken).doOnComplete {
                if (isSupportedRoleNotFound(loginResponse.accessToken)) throw RoleNotFound()
            }

        }

        // This is true only when the token has neither the Packer nor the Courier role. For
        // example, roles ["Hybrid"] fail the check, while ["Courier"] passes. The token is parsed
        // twice, once for each role.
        private fun isSupportedRoleNotFound(accessToken: String) =
            !tokenParser.getRoles(accessToken).contains(PACKER) && !tokenParser.getRoles(accessToken).contains(COURIER)

        private fun getCompletableRoleSaverFromResponse(loginResponse: LoginResponse): Completable {
            return profileStorage.setUserRole(tokenParser.getRoles(loginResponse.accessToken))

        }

        // If any step fails, including the RoleNotFound check, the user is neither marked as
        // created nor fetched.
        override fun login(loginRequest: LoginRequest): Single<UserResponse> {
            return authApi.login(
                clientId = loginRequest.clientId,
                grantType = loginRequest.grantType,
                userName = loginRequest.username,
                password = loginRequest.password
            )
                .flatMapCompletable {
                    // concat subscribes to each step in turn, so the roles are stored before the
                    // tokens are saved and checked.
                    Completable.concat(
                        listOf(
                            getCompletableRoleSaverFromResponse(it),
                            getCompletableTokenSaverFromResponse(it)
                        )
                    )
                }
                .doOnComplete {
                    profileStorage.setUserCreated()
                }
                .toSingle {
                    // toSingle wraps the call in a Single of a Single, which flatMap flattens.
                    // Because of this, getUser is only called after all saving has completed.
                    profileApi.getUser()

                }.flatMap { it }.doOnSuccess(profileStorage::add)
        }

        override fun updateDeviceId(request: DeviceIdUpdateRequest): Single<Response<Void>> {
            return profileApi.updateDeviceId(request)
        }

        override fun getWorkerProfile(): Observable<WorkerProfileDTO> {
            // Single.just and Observable.just read storage when this method is called, not when
            // the result is subscribed to. Later changes to storage are not seen by an existing
            // result.
            return Observable.just(profileStorage.get())
        }

        override fun getAuthToken(): Single<String> {
            return Single.just(tokenStorage.getAuth())
        }

        // An empty role list becomes a RoleNotFound error. A non-empty list that contains neither
        // known role still succeeds, with the value UNKNOWN.
        override val workerRole: Single<WorkerRole>
            get() {
                val roles = profileStorage.getRoles()
                Timber.i("roles: $roles".toUpperCase())
                return if (roles.isEmpty())
                    Single.error(RoleNotFound())
                else
                    Single.just(getWorkerRoleFromDao())
            }

        // Check-in state is only ever set to true here, when a current shop is present. A response
        // with no shop leaves the stored state unchanged.
        override fun getCheckedInInfo(): Single<ChekedInInfoResponce> {
            return shopApi.getChekinInfo().doOnSuccess { responce: ChekedInInfoResponce ->
                if (responce.currentShop != null)
                    checkinStorage.setCheckinShopState(true)
            }
        }

        // The check-in storage and order cache are cleared when the result is subscribed to. If
        // the Completable is never subscribed, nothing is cleared.
        override fun clearWorkerData(): Completable {
            return profileStorage.delete().doOnSubscribe {
                checkinStorage.clear()
                orderCache.clear()
            }
        }

        // The HYBRID case must be tested first, because a list containing both roles would also
        // match the single-role cases. For example, ["Courier","Packer"] gives HYBRID, ["Packer"]
        // gives PACKER, and ["Admin"] gives UNKNOWN.
        override fun getWorkerRoleFromDao(): WorkerRole {
            val role = profileStorage.getRoles()
            return when {
                role.contains(COURIER) && role.contains(PACKER) -> WorkerRole.HYBRID
                role.contains(COURIER) -> WorkerRole.COURIER
                role.contains(PACKER) -> WorkerRole.PACKER
                else -> WorkerRole.UNKNOWN
            }
        }

        override fun getWorkerProfileFromDao(): WorkerProfileResponse {
            return profileStorage.getWorkerProfile()
        }

        // A null type gives false. Otherwise this is a case-sensitive comparison with the
        // pedestrian moving type string.
        override fun checkCourierIsPedestrian(type: String?): Boolean {
            return type?.equals(MovingType.PEDESTRIAN.type) ?: false
        }

        override fun signWorkerContracts(): Single<Response<Void>> {
            return profileApi.signWorkerContracts()
        }

        override fun getWorkerContractSignState(): Boolean {
            return profileStorage.getWorkerContractSignState()
        }

        override fun setWorkerContractSignState(isWorkerContractSigned: Boolean) {
            profileStorage.setWorkerContractSignState(isWorkerContractSigned)
        }

        override fun setContracts(contracts: Map<String, String>) {
            return profileStorage.setContracts(contracts)
        }

        override fun getContracts(): Single<Map<String, String>> {
            return profileStorage.getContracts()
        }

        override fun getProfileId(): String {
            return profileStorage.getProfileId()
        }

        override fun getWorkerStatistics(
            fromDate: String,
            toDate : String
        ): Single<WorkerStatistics> {
            return profileApi.getWorkerStatistics(fromDate,toDate)
        }

        // Both reads and writes go directly to profile storage, so the value persists there rather
        // than in this object.
        override var selectedInterval: Pair<String, String>
            get() = profileStorage.getSelectedInterval()
            set(value) { profileStorage.setSelectedInterval(value)
            }
    }



    /**
     * Only firstName is required. The other fields default to fixed placeholder strings when they
     * are omitted.
     */
    data class WorkerProfileVO(val firstName: String, val lastName: String = "last_name", val userPic: String = "user_pic", val email: String = "email")
    class PackerNotCheckined : Exception()
    class RoleNotFound : Exception()

    companion object {
        /**
         * These strings are compared exactly against the role names parsed from the access token
         * and stored in profile storage.
         */
        const val PACKER = "Packer"
        const val COURIER = "Courier"
        const val HYBRID = "Hybrid"
    }
}
