/*
 * Drives a screen for reporting a product problem: either a wrong description of a known product
 * or a report on an unknown barcode. One of the two attach methods must be called first. It stores
 * the product id or barcode, then subscribes to photo-delete clicks, comment text and new photos,
 * which keep the photos list and comment in step with the view. On send, each photo path is turned
 * into Base64 on an IO thread. The resulting list goes to the report request that matches the
 * attach mode, and the response decides whether the view shows success or an error.
 */
package com.talvomex.worker.ui.product_card.description_inaccuracy

import com.talvomex.worker.R
import com.talvomex.worker.domain.interactor.PhotoInteractor
import com.talvomex.worker.domain.interactor.ReportInteractor
import com.talvomex.worker.ui.base.BaseNetworkPresenter
import com.talvomex.worker.ui.product_card.ProductCardRouter
import com.talvomex.worker.utils.getResponse
import com.talvomex.worker.utils.plusAssign
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

class ProductCardDescriptionInaccuracyPresenter @Inject constructor(private val router: ProductCardRouter,
                                                                    private val photoInteractor: PhotoInteractor,
                                                                    private val reportInteractor: ReportInteractor)
    : BaseNetworkPresenter<ProductCardDescriptionInaccuracyView>() {

    /**
     * Must be assigned before either attach method, because init casts it to a non-null Observable
     * and a null value throws there.
     */
    var photoClicks: Observable<ProductPhotoVO>? = null

    /**
     * Photos currently shown on screen: one is added each time photoInteractor emits and removed
     * when it is clicked. Both send methods read a snapshot of it.
     */
    private val photos = mutableListOf<ProductPhotoVO>()

    /**
     * Holds a radio button id, which descriptionType maps to a report type. The default 0, or any
     * unlisted id, ends up as ANOTHER.
     */
    var wrongDescriptionType: Int = 0
    /**
     * Overwritten on every emission of the commentary text, so a send uses the latest text or an
     * empty string if nothing was typed.
     */
    private var comment: String = ""
    private var productId: String = ""
    private var barcode: String = ""
    /**
     * Set only by attachUnknownReport, and it picks which report request both send methods make.
     */
    private var isUnknownProductReport: Boolean = false

    fun attachProductCard(view: ProductCardDescriptionInaccuracyView, productId: String) {
        super.attach(view)
        this.productId = productId
        init(view)
    }

    fun attachUnknownReport(view: ProductCardDescriptionInaccuracyView, barcode: String) {
        super.attach(view)
        this.barcode = barcode
        isUnknownProductReport = true
        view.showUnknownProductState()
        Timber.e(this.barcode)
        init(view)
    }

    private fun init(view: ProductCardDescriptionInaccuracyView) {
        // Each clicked photo is removed from the list before the view deletes it, so a later send
        // leaves it out.
        disposables += (photoClicks as Observable<ProductPhotoVO>).observeOn(AndroidSchedulers.mainThread())
                .doOnNext { photos -= it }
                .subscribe(view::deletePhoto, Timber::e)

        val commentaryText = view.commentaryText().share()
        disposables += commentaryText
                .subscribe({ comment = it }, Timber::e)

        // Each photo the interactor emits is wrapped, stored in photos, then shown by the view on
        // the main thread.
        disposables += photoInteractor.getPhoto()
                .observeOn(AndroidSchedulers.mainThread())
                .getResponse()
                .map { ProductPhotoVO(it) }
                .doOnNext { photos += it }
                .subscribe(view::addPhoto, Timber::e)
    }

    fun toDescription() {
        router.toBack()
    }

    fun onPhotoClick() {
        router.toCamera()

    }

    fun onSendClick() {
        // The list is copied, so changes made to photos while this work runs do not affect it.
        // Photos are compressed, then encoded, in list order. With no photos, an empty list is
        // sent and the report still goes out.
        val sendReportDisposable = Observable.fromIterable(photos.toList())
                .subscribeOn(Schedulers.io())
                .map { it.path }
                .map { photoInteractor.compressPhoto(it) }
                .map { photoInteractor.photoToBase64(it) }
                .toList()
                .flatMapObservable { images ->
                    return@flatMapObservable if (isUnknownProductReport) sendUnknownProductReport(images)
                    else sendInaccuracyDescriptionReport(images)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showLoading(true) }
                .doFinally { view?.showLoading(false) }
                .subscribe(
                        { response ->
                            handleSuccessSend(response)
                        },
                        {
                            view?.showErrorSend()
                        }
                )
        // Registered so the request is disposed together with the presenter's other subscriptions.
        addDisposable(sendReportDisposable)
    }

    fun clickedRetrySend() {
        // Same chain as onSendClick except that paths are encoded without the compressPhoto step.
        val reSendReportDisposable = Observable.fromIterable(photos.toList())
                .subscribeOn(Schedulers.io())
                .map { it.path }
                .map { photoInteractor.photoToBase64(it) }
                .toList()
                .flatMapObservable { images ->
                    return@flatMapObservable if (isUnknownProductReport) sendUnknownProductReport(images)
                    else sendInaccuracyDescriptionReport(images)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showLoading(true) }
                .doFinally { view?.showLoading(false) }
                .subscribe(
                        { response ->
                            handleSuccessSend(response)
                        },
                        {
                            view?.showErrorSend()
                        }
                )
        addDisposable(reSendReportDisposable)
    }

    private fun handleSuccessSend(response: Response<Void>) {
        // Any HTTP response arrives here rather than in the error callback, so a non-2xx status
        // must be checked to show the error.
        if (response.isSuccessful) {
            view?.showSuccessSend()
        } else {
            view?.showErrorSend()
        }
    }

    fun clickedOkSend() {
        router.closeProductCard()
    }

    /**
     * For example, rb_wrong_price maps to INVALID_PRICE.
     */
    private fun descriptionType(radioButtonId: Int): WrongDescriptionType {
        return when (radioButtonId) {
            R.id.rb_wrong_photo -> WrongDescriptionType.WRONG_PHOTO
            R.id.rb_wrong_description -> WrongDescriptionType.WRONG_DESCRIPTION
            R.id.rb_wrong_price -> WrongDescriptionType.INVALID_PRICE
            R.id.rb_wrong_category -> WrongDescriptionType.INVALID_CATEGORY
            else -> WrongDescriptionType.ANOTHER
        }
    }

    private fun sendInaccuracyDescriptionReport(images: List<String>): Observable<Response<Void>> {
        return reportInteractor.processWrongDescriptionRequest(productId,
                descriptionType(wrongDescriptionType),
                comment,
                images)
    }

    private fun sendUnknownProductReport(images: List<String>): Observable<Response<Void>> {
        Timber.e("sendUnknownProductReport barcode = $barcode")
        // Only the barcode and images are sent; the comment and description type are not part of
        // this request.
        return reportInteractor.sendUnknownProductReport(barcode, images)
    }
}
