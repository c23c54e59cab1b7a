/*
 * Presenter for a screen where a worker removes a cart item from an order by choosing a
 * replacement reason, adding proof photos and an optional comment. On attach it loads the original
 * product and the reasons (remote config first, stored reasons as fallback), merges stored photo
 * proofs for this item into each reason's uri list, and hands the view a list of product info
 * followed by the reasons. Around the camera, the photo path and reason id are cached through
 * PhotoInteractor and read back in attachPhoto. Each photo edit updates both the flat photos list
 * and the matching reason's uris, then persists them through updateStorage. Removal sends the
 * reason title and comment, records the product state, schedules the upload worker and finishes
 * the view.
 */
package com.talvomex.worker.ui.pack.remove_item

import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.entity.NotAvailableProductPhoto
import com.talvomex.worker.domain.entity.Photo
import com.talvomex.worker.domain.entity.PhotoProof
import com.talvomex.worker.domain.entity.PhotoProofRV
import com.talvomex.worker.domain.entity.ProductInfo
import com.talvomex.worker.domain.entity.Reason
import com.talvomex.worker.domain.entity.ReplacementReasons
import com.talvomex.worker.domain.interactor.PhotoInteractor
import com.talvomex.worker.domain.interactor.RemoteConfigInteractor
import com.talvomex.worker.domain.interactor.ScanerForReplaceItemInteractor
import com.talvomex.worker.ui.base.BasePresenter
import com.talvomex.worker.ui.common.workers.UploadPhotoWorker
import com.talvomex.worker.utils.getCurrentDateTime
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

class RemoveItemPresenter @Inject constructor(
    private val interactor: ScanerForReplaceItemInteractor,
    private val photoInteractor: PhotoInteractor,
    private val schedulersProvider: SchedulersProvider,
    private val resourceManager: ResourceManager,
    private val remoteConfigInteractor: RemoteConfigInteractor
) : BasePresenter<RemoveItemView>() {

    // Data
    private var comment: String? = null
    /**
     * Rendered list: a ProductInfo added in initView, then the ReplacementReasons object once
     * loaded. Reasons are edited in place, so passing data to setData again shows the changed
     * uris.
     */
    private var data: MutableList<PhotoProofRV> = mutableListOf()
    /**
     * Proofs for all reasons in one list, told apart by PhotoProof.id. updateStorage persists this
     * list.
     */
    private var photos: MutableList<PhotoProof> = mutableListOf()
    private val notAvailableProductPhoto = NotAvailableProductPhoto()
    private var item: CartItem = CartItem()
    private var replacementReasons: ReplacementReasons = ReplacementReasons()
    private var orderId = ""
    /**
     * currentPhotoPath and currentId are read back from the cached Photo in getCurrentPhoto rather
     * than kept only in memory.
     */
    private var currentPhotoPath = ""
    private var currentId = ""

    override fun attach(view: RemoveItemView) {
        super.attach(view)
        initView()
    }

    /**
     * Finds the proof whose reason id and uri match the tapped position. If none matches, only the
     * selected index is saved.
     */
    fun onPreviewClick(reason: Reason, index: Int) {
        val photoForDelete = photos.find { item ->
            item.id == reason.id &&
                    item.uri == reason.uris?.get(index)
        }
        photoInteractor.saveSelectedIndex(reason.id)
        photoForDelete?.run { removePhoto(this, reason, index) }
    }

    fun onAddPhotoIconClick(reason: Reason) {
        currentId = reason.id
        photoInteractor.saveSelectedIndex(reason.id)
        view?.toCamera()
    }

    fun onReasonChecked(id: String) {
        val reason = replacementReasons.reasons?.find { reason ->
            reason.id == id
        }
        if (reason != null && reason.uris != null) {
            currentId = reason.id
            // size - 1 leaves out the trailing empty entry added by initPhotoProofItems. For
            // example, uris [a, b, ""] counts 2 photos, so with minPhotosQty 2 the button is
            // shown.
            view?.showRemoveItemButton(reason.uris!!.size - 1 >= reason.minPhotosQty)
        }
    }

    fun onCommentChanged(comment: String?) {
        this.comment = comment
    }

    fun onRemoveButtonClick() {
        view?.showLoading()
        // The button stays hidden while the request runs. Only handleErrorRemoving shows it again.
        view?.showRemoveItemButton(false)
        removeProduct(getReason(), this.comment)
    }

    /**
     * Uses the title of the reason matching currentId. Falls back to the default reason string
     * when no reason matches or the title is null.
     */
    private fun getReason(): String {
        return replacementReasons.reasons?.find { reason ->
            reason.id == currentId
        }?.title ?: getStringById(R.string.scaner_for_replacement_activity_text_default_reason)
    }

    fun attachPhoto() {
        // Restores the path and reason id cached by saveCurrentPhotoInfo before the camera opened.
        getCurrentPhoto()

        replacementReasons.reasons?.find { reason ->
            reason.id == currentId
        }?.run {
            // Inserting at index 0 keeps the empty entry last, so the size - 1 photo count stays
            // correct.
            uris?.add(0, currentPhotoPath)
        }

        photos.add(PhotoProof(id = currentId, orderId = orderId, uri = currentPhotoPath))
        updateStorage()
        view?.setData(data, currentId)

        // Compression starts after the uri is stored and persisted. Its result is ignored and
        // errors are only logged.
        compressPhoto()
    }

    fun compressPhoto() {
        val disposable = photoInteractor.compressPhotoAsync(currentPhotoPath)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({
            }, { e ->
                Timber.d(e)
            })
        addDisposable(disposable)
    }

    fun removePhoto(photoProof: PhotoProof, reason: Reason, index: Int) {
        // The in-memory lists and storage change only after the file is removed. On error the
        // lists stay unchanged and a message is shown.
        val disposable = photoInteractor.removePhotoByPath(photoProof.uri!!)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({
                photos.remove(photoProof)
                replacementReasons.reasons?.find { r ->
                    r.id == reason.id
                }?.uris?.remove(photoProof.uri)
                updateStorage()
                view?.setData(data, reason.id)
            }, { e ->
                view?.showError(e.message.toString())
            })
        addDisposable(disposable)
    }

    fun setOrderId(id: String) {
        orderId = id
    }

    // Cache
    fun saveCurrentPhotoInfo(currentPhotoPath: String) {
        // Stores the path together with the current reason id, so attachPhoto can restore both.
        photoInteractor.saveCurrentPhotoPath(Photo(currentPhotoPath, currentId))
    }

    fun getCurrentPhoto() {
        photoInteractor.getCurrentPhotoPath()?.let { photo ->
            currentId = photo.itemId ?: getStringById(R.string.empty)
            currentPhotoPath = photo.path ?: getStringById(R.string.empty)
        }
    }

    fun clearSelectedIndex() {
        // Clears the selection by saving the empty string resource as the index.
        photoInteractor.saveSelectedIndex(getStringById(R.string.empty))
    }

    private fun removeProduct(reason: String, comment: String? = null) {
        val disposable = interactor.removeItem(reason, comment)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribe({ response ->
                handleSuccessRemoving(response)
            }, { e ->
                handleErrorRemoving(e)
            })
        addDisposable(disposable)
    }

    private fun handleSuccessRemoving(response: Response<Void>) {
        // Retrofit delivers non-2xx replies here as well, so the product state records
        // response.isSuccessful. Success and failure of this update both finish with the HTTP
        // result, so a failed save does not keep the screen open.
        val disposable = photoInteractor.updateProductState(item.id, orderId, response.isSuccessful)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribe({
                finishWithResult(response.isSuccessful)
            }, {
                finishWithResult(response.isSuccessful)
            })
        addDisposable(disposable)
    }

    private fun finishWithResult(isSuccessful: Boolean) {
        clearSelectedIndex()
        // Schedules the one-time upload job before the view finishes.
        UploadPhotoWorker.runOneTimeJob(photoInteractor)
        view?.finishWithResult(isSuccessful)
    }

    private fun handleErrorRemoving(t: Throwable) {
        // An error without a message shows nothing, but the button is shown again in either case.
        t.message?.let { m ->
            view?.showError(resourceManager.getString(R.string.error_prefix) + " " + m)
        }
        view?.showRemoveItemButton(true)
    }

    // Updating data

    private fun updateStorage() {
        // Points the stored object's photoProofs at photos so the save below writes the current
        // set.
        notAvailableProductPhoto.apply {
            photoProofs = photos
        }
        refreshPhoto(notAvailableProductPhoto)
    }

    private fun refreshPhoto(notAvailableProductPhoto: NotAvailableProductPhoto) {
        // Saves with the current date and time passed alongside the proofs.
        val disposable = photoInteractor.saveNotAvailableProductPhoto(
            notAvailableProductPhoto,
            getCurrentDateTime()
        )
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribe({}, { e ->
                view?.showError(e.message.toString())
            })
        addDisposable(disposable)
    }

    /**
     * Uses the reason matching currentId, or the first reason when none is selected. first() is
     * only reached after initView's check that the reasons list is non-empty.
     */
    private fun showRemoveItemButton() {
        if (currentId.isNotEmpty()) {
            val r = replacementReasons.reasons?.find { reason ->
                reason.id == currentId
            }
            setButtonVisibility(r)
        } else {
            val r = replacementReasons.reasons?.first()
            setButtonVisibility(r)
        }
    }

    private fun initView() {
        view?.showRemoveItemButton(false)
        item = interactor.getOriginalProduct()
        notAvailableProductPhoto.id = item.id
        data.add(ProductInfo(item, false))
        // Restores the stored selected index, so a reason chosen earlier stays current.
        currentId = photoInteractor.getSelectedIndex()
        val disposable = remoteConfigInteractor.getReplacementReasons()
            .flatMap { r ->
                if (r.reasons != null) {
                    // Non-null remote reasons are saved and the save's result goes on to the
                    // subscriber. Otherwise the stored reasons are read instead.
                    return@flatMap interactor.saveReplacementReasons(r)
                }

                return@flatMap interactor.getReplacementReasons()
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribe({
                // With null or empty reasons, checkData is skipped and setData is not called.
                if (it != null && it.reasons != null && it.reasons!!.isNotEmpty()) {
                    checkData(it)
                }
            }, { e ->
                view?.setData(data, currentId)
                view?.showError(e.message.toString())
            })
        addDisposable(disposable)
    }

    private fun checkData(reasons: ReplacementReasons) {
        // Reads orderId at the time this runs, so setOrderId must have been called by then.
        val disposable = photoInteractor.getNotAvailableProductPhoto(item.id, orderId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribe({ notAvailablePhoto ->
                checkPhoto(notAvailablePhoto, reasons)
            }, { e ->
                view?.showError(e.message.toString())
            })
        addDisposable(disposable)
    }

    private fun checkPhoto(notAvailablePhoto: NotAvailableProductPhoto, reasons: ReplacementReasons) {
        replacementReasons = reasons
        // Must run before data.add and showRemoveItemButton, because both rely on every reason
        // having a uris list.
        initPhotoProofItems(item, notAvailablePhoto)
        data.add(replacementReasons)
        view?.setData(data, currentId)
        showRemoveItemButton()
    }

    private fun setButtonVisibility(reason: Reason?) {
        reason?.let {
            // uris!! holds because initPhotoProofItems gives every reason a list.
            view?.showRemoveItemButton(it.uris!!.size - 1 >= it.minPhotosQty)
        } ?: run { view?.showRemoveItemButton(false) }
    }

    private fun initPhotoProofItems(item: CartItem, notAvailableProductPhoto: NotAvailableProductPhoto?) {
        // Stored proofs are used only when they belong to this item's id and are non-empty.
        // Otherwise every reason gets only the empty entry.
        if (notAvailableProductPhoto?.id != null &&
            notAvailableProductPhoto.id == item.id &&
            notAvailableProductPhoto.photoProofs != null &&
            notAvailableProductPhoto.photoProofs!!.isNotEmpty()
        ) {
            replacementReasons.reasons?.forEach { reason ->
                val r = notAvailableProductPhoto.photoProofs
                    ?.filter { i -> i.id == reason.id }

                if (!r.isNullOrEmpty()) {
                    photos.addAll(r)
                    reason.uris = mutableListOf()
                    reason.uris!!.addAll(r.map { it.uri!! })
                    // For example, two stored proofs for a reason give uris [p1, p2, ""], and both
                    // proofs are also added to photos.
                    reason.uris!!.add(getStringById(R.string.empty))
                } else {
                    reason.uris = mutableListOf()
                    reason.uris!!.add(getStringById(R.string.empty))
                }
            }
        } else {
            replacementReasons.reasons?.forEach { reason ->
                reason.uris = mutableListOf()
                reason.uris!!.add(getStringById(R.string.empty))
            }
        }
    }

    private fun getStringById(id: Int): String {
        return resourceManager.getString(id)
    }
}
