/*
 * Backs a worker profile settings form. attach loads the full profile through ProfileInteractor on
 * the io scheduler and hands it to the view on the ui scheduler, while the public fields hold the
 * form's current input. clickSave checks those fields in a fixed order and, once all pass, builds
 * a WorkerProfile from them plus values kept from the loaded profile. updateProfile either sends
 * that profile directly, or first compresses, Base64-encodes and uploads the passport photos
 * picked through onActivityResult. The loaded profile decides whether car fields are shown and
 * required and which photo slot a new photo fills, so loading should finish before saving or
 * picking photos.
 */
package com.talvomex.worker.ui.settings.form

import com.talvomex.worker.R
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.entity.AttachedPhoto
import com.talvomex.worker.domain.entity.WorkerRole
import com.talvomex.worker.domain.entity.profile.BankDetails
import com.talvomex.worker.domain.entity.profile.Courier
import com.talvomex.worker.domain.entity.profile.Documents
import com.talvomex.worker.domain.entity.profile.FullName
import com.talvomex.worker.domain.entity.profile.Passport
import com.talvomex.worker.domain.entity.profile.WorkerProfile
import com.talvomex.worker.domain.interactor.PhotoInteractor
import com.talvomex.worker.domain.usecase.ProfileInteractor
import com.talvomex.worker.ui.base.BasePresenter
import com.talvomex.worker.utils.CommonUtils
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

class FormPresenter @Inject constructor(private val interactor: ProfileInteractor,
                                        private val photoInteractor: PhotoInteractor,
                                        private val schedulersProvider: SchedulersProvider,
                                        private val resourceManager: ResourceManager)
    : BasePresenter<FormView>() {

    /**
     * Profile last loaded in handleSuccess. It stays null until the load succeeds, and it supplies
     * the courier moving type, the offer flag and the company for the saved profile.
     */
    private var profile: WorkerProfile? = null

    var first_name = ""
    var last_name = ""
    var middle_name = ""
    var phone = ""
    /**
     * Passed as gender: 1 by default and after setMan, 0 after setWoman.
     */
    var sex = 1
    var mail = ""

    var carBrand = ""
    var carNumber = ""

    var paspSeries = ""
    var paspNumber = ""
    var paspDate = ""
    var paspDivisionCode = ""
    var paspGivenBy = ""
    var paspRegistrationAddress = ""

    var bankInn = ""
    var bankBic = ""
    var correspondentAccount = ""
    var settlementAccount = ""
    var bankName = ""
    var cardNumber = ""

    var workerINN = ""
    var workerSNILS = ""

    /**
     * Photos picked since the last successful save. They are cleared only when the update response
     * is successful, so after a failure the next save uploads them again.
     */
    private val photos = mutableListOf<AttachedPhoto>()

    companion object {
        // Phone strings shorter than this are rejected, so a 9-character phone fails and a
        // 10-character one passes.
        val MIN_PHONE_LENGTH = 10
    }
    override fun attach(view: FormView) {
        super.attach(view)

        photoInteractor.publish("")

        Timber.e(interactor.getWorkerRoleFromDao().type)
        // The loading indicator is shown on subscribe and hidden after success or error. The
        // disposable is passed to addDisposable.
        val disposable = interactor
                .getFullWorkerProfile()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .doOnSubscribe {
                    view.showLoading()
                }
                .doAfterTerminate {
                    view.hideLoading()
                }
                .subscribe(
                        { profile ->
                            handleSuccess(profile)
                        },
                        { error ->
                            handleError(error)
                        }
                )
        addDisposable(disposable)
    }

    fun handleSuccess(workerProfile: WorkerProfile) {
        Timber.e(workerProfile.toString())
        profile = workerProfile
        view?.showWorkerProfile(workerProfile)

        // The count of stored passport photos picks the state: 0 gives NO_PHOTO, 1 gives
        // ONE_PHOTO, and 2 or more give TWO_PHOTO.
        var state = PhotoState.NO_PHOTO
        if (workerProfile.documents.passport.photos.size == 1) {
            state = PhotoState.ONE_PHOTO
        }
        else if (workerProfile.documents.passport.photos.size >= 2) {
            state = PhotoState.TWO_PHOTO
        }
        view?.showPhotoState(state, workerProfile.documents.passport.photos)
        // Car fields are hidden for packers and for pedestrian couriers, which matches the rule
        // under which clickSave skips the car checks.
        if (interactor.getWorkerRoleFromDao() == WorkerRole.PACKER || courierIsPedestrian()){
            view?.hideCarInfo()
        }
    }

    private fun handleError(t: Throwable) {
        // The message is a fixed prefix, a newline, then the throwable's toString.
        view?.showErrorMsg(
                "Ошибка загрузки\n" + t.toString()
        )
        Timber.d(t)
    }

    fun setMan() {
        sex = 1
    }

    fun setWoman() {
        sex = 0
    }

    /**
     * Checks run in order and stop at the first failure, so only one error is shown per click. For
     * example, an empty last name hides an invalid phone until the name is filled.
     */
    fun clickSave() {
        if (last_name.isEmpty()) {
            view?.showNoValidLastName()
            return
        }
        if (first_name.isEmpty()) {
            view?.showNoValidFirstName()
            return
        }
        if (middle_name.isEmpty()) {
            view?.showNoValidMiddleName()
            return
        }

        if (phone.length < MIN_PHONE_LENGTH) {
            view?.showNoValidPhone()
            return
        }

        if (!CommonUtils.isValidMail(mail)) {
            view?.showNoValidMail()
            return
        }

        // The car brand and number are required only for non-packer roles whose courier is not
        // pedestrian.
        if (interactor.getWorkerRoleFromDao() != WorkerRole.PACKER && !courierIsPedestrian()){
            if (carBrand.isEmpty()) {
                view?.showNoCarBrand()
                return
            }
            if (carNumber.isEmpty()) {
                view?.showNoCarNumber()
                return
            }
        }

        updateProfile(createWorkerProfile())
        Timber.e("--------- OK ---------")

    }

    /**
     * The phone is formatted through a string resource before sending. The moving type, offer flag
     * and company come from the loaded profile, or null if none was loaded.
     */
    private fun createWorkerProfile(): WorkerProfile {
        return WorkerProfile(
                phone = String.format(resourceManager.getString(R.string.profile_activity_text_phone),
                        phone),
                email = mail,
                photoUri = null,
                gender = sex,
                documents = createDocuments(),
                bankDetails = createBankDetails(),
                courier = Courier(
                        carBrand = carBrand,
                        carNumber = carNumber,
                        movingType = profile?.courier?.movingType
                ),
                fullName = FullName(
                        firstName = first_name,
                        lastName = last_name,
                        middleName = middle_name
                ),
                isWorkerOfferSigned = profile?.isWorkerOfferSigned ?: null,
                company = profile?.company ?: null,
                name = null
        )
    }

    private fun createDocuments(): Documents {
        return Documents(
                passport = createPassport(),
                snils = workerSNILS,
                inn = workerINN
        )
    }

    private fun createBankDetails(): BankDetails {
        return BankDetails(
                bankInn = bankInn,
                bankName = bankName,
                bikNumber = bankBic,
                settlementAccount = settlementAccount,
                correspondentAccount = correspondentAccount,
                cardNumber = cardNumber
        )
    }

    /**
     * Passport photos are sent as an empty list because new photos travel through uploadPhotos
     * instead. The given date is reordered by formatPassportGivenDate.
     */
    private fun createPassport(): Passport {
        return Passport(
                number = paspNumber,
                series = paspSeries,
                givenBy = paspGivenBy,
                givenDate = formatPassportGivenDate(paspDate),
                divisionCode = paspDivisionCode,
                registrationAddress = paspRegistrationAddress,
                photos = ArrayList<String>()
        )
    }

    private fun updateProfile(workerProfile: WorkerProfile) {
        // With no new photos the profile is updated in a single request.
        if (photos.size == 0) {
            val disposable = interactor
                    .updateWorkerProfile(workerProfile)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .doOnSubscribe {
                        view?.showLoading()
                    }
                    .doAfterTerminate {
                        view?.hideLoading()
                    }
                    .subscribe(
                            { response ->
                                handleSuccessUpdateProfile(response)
                            },
                            { error ->
                                handleError(error)
                            }
                    )
            addDisposable(disposable)
        }
        else {
            // Photo upload errors are ignored so the profile is still updated
            val sendPhotoDisposable = Observable.fromIterable(photos.toList())
                    .map(AttachedPhoto::path)
                    .map(photoInteractor::compressPhoto)
                    .map(photoInteractor::photoToBase64)
                    .toList()
                    .flatMapObservable { photosInBase64 ->
                        interactor.uploadPhotos(photosInBase64)
                    }
                    .onErrorReturn { true }
                    .flatMapSingle {
                        // Runs once for each item uploadPhotos emits, or once with true after an
                        // upload error.
                        interactor.updateWorkerProfile(workerProfile)
                    }
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .doOnSubscribe {
                        view?.showLoading()
                    }
                    .doFinally {
                        view?.hideLoading()
                    }
                    .subscribe(
                            { response ->
                                handleSuccessUpdateProfile(response)
                            },
                            { throwable ->
                                view?.showErrorMsg(throwable.toString())
                            }
                    )

            addDisposable(sendPhotoDisposable)
        }
    }

    /**
     * Success and error screens depend on the HTTP status, not only on the absence of an
     * exception, so a non-2xx reply reaches showErrorSend.
     */
    private fun handleSuccessUpdateProfile(response: Response<Void>) {
        Timber.e("---------- SUCCESS ----------")
        if (response.isSuccessful) {
            photos.clear()
            view?.showSucessSend()
        }
        else{
            view?.showErrorSend()
        }
    }

    fun onActivityResult(photoPath: String) {
        Timber.e("onActivityResult $photoPath")
        val photo = AttachedPhoto(photoPath, false)

        // Requires a loaded profile, because the !! throws otherwise. When the server already
        // holds one photo, each new photo goes to the second slot.
        if (profile!!.documents.passport.photos.size == 1) {
            view?.addSecondPhoto(photo)
            photos.add(photo)
            return
        }

        photos.add(photo)
        // With no stored photos, the first pick fills slot one and any later pick fills slot two.
        if (photos.size == 1) {
            view?.addFirstPhoto(photo)
        }
        else {
            view?.addSecondPhoto(photo)
        }
    }

    /**
     * Input of 8 or more characters is split as 2+2+4 and the first two pairs are swapped, so
     * "01022020" becomes "02.01.2020". Shorter input is returned unchanged, and characters past
     * the eighth are dropped.
     */
    private fun formatPassportGivenDate(date: String): String {
        if (date.length < 8) {
            return date
        }
        val d = date.substring(0, 2)
        val m = date.substring(2, 4)
        val y = date.substring(4, 8)
        return m + "." + d + "." + y
    }

    /**
     * Reads year, month and day at fixed offsets 0–4, 5–7 and 8–10, so "2020-02-01" becomes
     * "01.02.2020". Input under 10 characters is returned as is.
     */
    fun formatPassportGivenDateFromBack(date: String): String {
        if (date.length < 10) {
            return date
        }
        val d = date.substring(8, 10)
        val m = date.substring(5, 7)
        val y = date.substring(0, 4)
        return d + "." + m + "." + y
    }

    private fun courierIsPedestrian(): Boolean{
        // Before a profile loads, the moving type passed on is null, and the result is whatever
        // checkCourierIsPedestrian returns for null.
        return interactor.checkCourierIsPedestrian(profile?.courier?.movingType)
    }

    enum class PhotoState {
        NO_PHOTO,
        ONE_PHOTO,
        TWO_PHOTO
    }

}
