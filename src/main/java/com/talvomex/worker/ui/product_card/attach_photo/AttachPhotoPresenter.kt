/*
 * Keeps an in-memory list of photos and uploads them together for the current productId. Once a
 * view is attached, each emission of getPhoto is wrapped in AttachedPhoto, stored in photos and
 * shown, while deletePhoto and selectPhoto edit the same list. Sending converts every photo to
 * Base64, gathers the results into one list and makes a single attachPhoto call with loading shown
 * around it. productId is read only at send time, so it must be set before sending.
 */
package com.talvomex.worker.ui.product_card.attach_photo

import com.talvomex.worker.domain.entity.AttachedPhoto
import com.talvomex.worker.domain.interactor.AttachPhotoInteractor
import com.talvomex.worker.domain.interactor.PhotoInteractor
import com.talvomex.worker.ui.base.BasePresenter
import com.talvomex.worker.ui.product_card.ProductCardRouter
import com.talvomex.worker.utils.getResponse
import com.talvomex.worker.utils.plusAssign

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

import timber.log.Timber

import javax.inject.Inject

class AttachPhotoPresenter @Inject constructor(
    private val router: ProductCardRouter,
    private val photoInteractor: PhotoInteractor,
    private val attachPhotoInteractor: AttachPhotoInteractor
) : BasePresenter<AttachPhotoView>() {

    /**
     * Shared by the getPhoto subscription, the camera limit, delete, select and both send chains.
     */
    private val photos = mutableListOf<AttachedPhoto>()

    var productId = ""

    override fun attach(view: AttachPhotoView) {
        super.attach(view)

        disposables += photoInteractor.getPhoto()
            .observeOn(AndroidSchedulers.mainThread())
            .getResponse()
            .map { AttachedPhoto(it, false) }
            .doOnNext { photos.add(it) }
            .subscribe(
                { view.addPhoto(it) },
                { Timber.e(it) }
        )
    }

    fun clickedStartCamera() {
        // The limit is checked before opening the camera, so with 8 photos the camera opens and
        // with 9 the error is shown.
        if (photos.size < 9) {
            router.toCamera()
        } else {
            view?.showError("Количество прикрепленных фотографий не должно превышать 9 шт")
        }

    }

    fun clickedCloseScreen() {
        router.closeProductCard()
    }

    fun clickedOkSend() {
        router.finishWithResultOK()
    }


    fun deletePhoto(attachedPhoto: AttachedPhoto) {
        photos.remove(attachedPhoto)
    }

    fun selectPhoto(attachedPhoto: AttachedPhoto) {
        photos.forEach { it.isSelected = false }
        // Selection is exclusive: every flag is cleared, then the equal element is found with
        // indexOf, so the photo must be in the list.
        photos[photos.indexOf(attachedPhoto)].isSelected = true
    }

    fun onSendClick() {
        // The toList() snapshot keeps later adds or deletes out of an upload in progress; an empty
        // list still makes one attachPhoto call.
        val sendReportDisposable = Observable.fromIterable(photos.toList())
            .map { photoInteractor.compressPhoto(it) }
            .map { photoInteractor.photoToBase64(it) }
            .toList()
            .flatMapObservable { attachPhotoInteractor.attachPhoto(productId, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showLoading() }
            .doFinally { view?.hideLoading() }
            .subscribe(
                { handleSuccessSend(it) },
                { view?.showErrorSend() }
            )
        addDisposable(sendReportDisposable)
    }

    fun clickedRetrySend() {
        // Same chain as onSendClick but without compressPhoto.
        val reSendReportDisposable = Observable.fromIterable(photos.toList())
            .map { photoInteractor.photoToBase64(it) }
            .toList()
            .flatMapObservable { attachPhotoInteractor.attachPhoto(productId, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showLoading() }
            .doFinally { view?.hideLoading() }
            .subscribe(
                { handleSuccessSend(it) },
                { view?.showErrorSend() }
            )
        addDisposable(reSendReportDisposable)
    }

    private fun handleSuccessSend(response: Response<Void>) {
        // Thrown errors go to showErrorSend, while a non-2xx reply such as 500 shows "Http error
        // 500".
        if (response.isSuccessful) {
            view?.showSuccessSend()
        } else {
            view?.showError("Http error ${response.code()}")
        }
    }
}
