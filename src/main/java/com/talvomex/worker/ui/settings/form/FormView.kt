/*
 * Defines what the form screen must render for its presenter: the two photo slots and photo
 * removal, send and save results, per-field validation errors, hiding the car fields, and the
 * loaded worker profile.
 */
package com.talvomex.worker.ui.settings.form

import com.talvomex.worker.domain.entity.AttachedPhoto
import com.talvomex.worker.domain.entity.profile.WorkerProfile
import com.talvomex.worker.ui.base.LoadableMvpView

interface FormView : LoadableMvpView {

    fun clickAttachPhoto()

    fun showSucessSend()

    fun showErrorSend()

    fun clickBtnSave()

    fun addFirstPhoto(photo: AttachedPhoto)

    fun addSecondPhoto(photo: AttachedPhoto)

    fun deletePhoto(photo: AttachedPhoto)

    fun showErrorMsg(msg: String)

    fun showNoValidFirstName()

    fun showNoValidLastName()

    fun showNoValidMiddleName()

    fun showNoValidPhone()

    fun showNoValidMail()

    fun showNoCarBrand()

    fun showNoCarNumber()

    /**
     * Receives the presenter's photo state together with the image URLs it applies to.
     */
    fun showPhotoState(photoState: FormPresenter.PhotoState, imageUrls: List<String>)

    fun hideCarInfo()

    fun showWorkerProfile(workerProfile: WorkerProfile)

}
