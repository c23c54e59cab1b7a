/*
 * Drives a dialog that records a product being denied. It keeps a quantity counter between 1 and
 * the given quantity and remembers the latest photo path from the photo interactor. On
 * confirmation it uploads that photo, builds a deny request from the stored product fields and
 * queues it with the deny interactor. attachPhotoConfirmation must run first, because it sets the
 * fields and the bound that the click handlers read.
 */
package com.talvomex.worker.ui.complete.complete_order_product_replacement.photo_confirmation

import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.DenyCourierOrder
import com.talvomex.worker.domain.interactor.DenyProductInteractor
import com.talvomex.worker.domain.interactor.PhotoInteractor
import com.talvomex.worker.ui.base.BaseNetworkPresenter
import com.talvomex.worker.ui.complete.CompletingOrderRouter
import com.talvomex.worker.utils.getResponse
import com.talvomex.worker.utils.plusAssign
import io.reactivex.Scheduler
import timber.log.Timber

class PhotoConfirmationPresenter(
    private val photoInteractor: PhotoInteractor,
    private val router: CompletingOrderRouter,
    private val denyProductInteractor: DenyProductInteractor,
    private val mainThreadScheduler: Scheduler
) : BaseNetworkPresenter<PhotoConfirmationView>() {

    private var maxCount = 0
    private var count = 1
    private var isAgreedWithCustomer = true
    private var photoPath = ""
    private var productId = ""
    private var productName = ""
    private var productImage = ""
    private var barcode = ""

    fun attachPhotoConfirmation(view: PhotoConfirmationView, productId: String,productName:String, quantity: Float, productImage: String,barcode: String) {
        attach(view)

        this.productId = productId
        this.productName = productName
        // The Float is truncated toward zero, so 2.7 gives a bound of 2. Any quantity below 1
        // gives 0, which leaves count at 1 with the plus stepper disabled.
        this.maxCount = quantity.toInt()
        this.productImage = productImage
        this.barcode = barcode
        view.showCounter(count)

        // Only non-empty paths pass the filter, so an empty emission never overwrites a photo
        // already taken. Results switch to the main scheduler before they touch the view.
        disposables += photoInteractor.getPhoto()
            .getResponse()
            .filter { it.isNotEmpty() }
            .doOnEach { Timber.d("getting photo: $it") }
            .observeOn(mainThreadScheduler)
            .subscribe({
                photoPath = it
                view.showPhoto(it)
            }, {
                Timber.e(it)
            })

        view.enableMinusStepper(count > 1)
        view.enablePlusStepper(count < maxCount)
    }

    /**
     * The counter never goes past maxCount, and at the limit the plus stepper is switched off.
     */
    fun increaseClick() {
        if (count < maxCount) {
            view?.enablePlusStepper(count < maxCount)
            count++
            view?.enableMinusStepper(count > 1)
        } else {
            view?.enablePlusStepper(false)
        }
        view?.showCounter(count)
    }

    /**
     * The counter never drops below 1, and at 1 the minus stepper is switched off.
     */
    fun decreaseClick() {
        if (count > 1) {
            count--
            view?.enablePlusStepper(count < maxCount)
            view?.enableMinusStepper(count > 1)
        } else {
            view?.enableMinusStepper(false)
        }
        view?.showCounter(count)
    }

    fun photoClick() {
        view?.openCamera()
    }

    fun okClick() {
        // Without a photo nothing is uploaded, and the user is prompted instead.
        if (photoPath.isEmpty()) {
            view?.showPhotoIsEmpty()
            return
        }
        // The URL returned by the upload becomes the deny request. That request is queued on the
        // main scheduler before the dialog closes and the router's current product is cleared.
        disposables += photoInteractor.uploadPhoto(photoPath)
            .map { imageUrl ->
                buildDenyRequest(imageUrl)
            }
            .observeOn(mainThreadScheduler)
            .doOnNext { denyCourierOrder ->
                denyProductInteractor.addProductForDeny(denyCourierOrder)
            }
            .subscribe({
                view?.dismissDialog()
                router.isAfterBarcodeScan = false
                router.currentProduct = null
            }, {
                Timber.e(it)
                view?.showError()
            })
    }

    /**
     * The comment is read from the view when the request is built, and it falls back to an empty
     * string if the view is detached.
     */
    private fun buildDenyRequest(imageUrl: String) = DenyCourierOrder(
        id = productId,
        barcode = barcode,
        name = productName,
        productImage = productImage,
        qty = count,
        imageUrl = imageUrl,
        comment = view?.comment() ?: "",
        isAgreed = isAgreedWithCustomer
    )

    fun cancelClick() {
        // Removes any queued deny for the router's current product. An empty id is passed when
        // there is no current product.
        denyProductInteractor.deleteProductForDeny(router.currentProduct?.id ?: "")
        router.currentProduct = null
        view?.dismissDialog()
    }

    fun onChangedAgreedListener(id: Int) {
        // Only the rbtnAgreed radio id counts as agreed, and any other id sets the flag to false.
        isAgreedWithCustomer = id == R.id.rbtnAgreed
    }

}
