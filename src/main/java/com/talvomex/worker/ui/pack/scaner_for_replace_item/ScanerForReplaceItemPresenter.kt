/*
 * Drives a screen where a worker picks replacement candidates for an order item, either by
 * scanning a barcode or choosing a catalog product, and then sends them or removes the item when
 * no analog exists. attach shows the original product, caches remote settings (whether a photo is
 * required, the replacement reasons) and starts the recommendation text. Scan results pass through
 * handleSuccessSearch into package-specific confirm dialogs, and each confirmation merges into
 * replacementItems by id. clickedSendReplacements then either asks for a reason or calls
 * sendReplacementItems, and HTTP 409 bodies are mapped to specific view errors. Network work
 * subscribes on the io scheduler and observes on ui, and every subscription here is registered
 * through addDisposable.
 */
package com.talvomex.worker.ui.pack.scaner_for_replace_item

import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.entity.CatalogProduct
import com.talvomex.worker.domain.entity.Id
import com.talvomex.worker.domain.entity.ReplacementItem
import com.talvomex.worker.domain.entity.ReplacementProduct
import com.talvomex.worker.domain.entity.ReplacementReasons
import com.talvomex.worker.domain.interactor.RemoteConfigInteractor
import com.talvomex.worker.domain.interactor.ScanerForReplaceItemInteractor
import com.talvomex.worker.ui.base.BasePresenter
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class ScanerForReplaceItemPresenter(
        private val interactor: ScanerForReplaceItemInteractor,
        private val schedulersProvider: SchedulersProvider,
        private val remoteConfigInteractor: RemoteConfigInteractor,
        private val resourceManager: ResourceManager
) : BasePresenter<ScanerForReplaceItemView>() {
    /**
     * Stays null until the remote config answers and becomes true if that call fails;
     * clickedRemoveNoAnalog reads it.
     */
    private var needAttachPhoto: Boolean? = null
    /**
     * Position in recommendations; only showNextRecommendation advances it.
     */
    private var currentIndex: Int = 0

    /**
     * Keeps the last scanned item that had no picture so handleReplacementItemWithoutPhoto can
     * resume it; reading it before such a scan throws UninitializedPropertyAccessException.
     */
    private lateinit var replacementItemWithoutPhoto: ReplacementItem
    /**
     * At this size the confirm handlers show the send-ready state instead of resuming the scanner,
     * and chooseFromCatalogProduct opens dialogs only for ids already in the list.
     */
    val MAX_REPLACE_ITEMS_COUNT = 6
    private var replacementReasons: ReplacementReasons? = null

    /**
     * Substrings searched for in a 409 error body by handleErrorReponce, tested in this order.
     */
    val PRICE_EXCEEDED_ERROR = "PriceExceededError"
    val REPLACE_ITEM_ALREADY_IN_ORDER_ERROR = "ReplaceItemAlreadyInOrderError"
    val REPLACE_WEIGHT_ITEM_ON_QUANT_MIXED_ERROR = "ReplaceWeightItemOnQuantOrMixedError"
    val KG = " за кг"
    private var orderId: String = ""
    /**
     * Candidates chosen so far; the confirm handlers add to an entry with the same id rather than
     * appending, so each id appears at most once.
     */
    var replacementItems: MutableList<ReplacementItem> = mutableListOf()
    var recommendations: MutableList<String> = mutableListOf()
    var scaningBarCode = ""

    override fun attach(view: ScanerForReplaceItemView) {
        super.attach(view)
        val originalProduct = interactor.getOriginalProduct()
        view.showTitle(originalProduct.name)

        if (originalProduct._package == CartItem.Package.MIXED) {
            // Average weight per unit rounded to two decimals, e.g. weight 1.5 and qty 4 give
            // 0.375, then round(37.5) = 38, shown as 0.38.
            view.showMixedInfo(
                    "${Math.round(originalProduct.weight / originalProduct.qty * 100.0) / 100.0}",
                    originalProduct.qty.toInt().toString()
            )
        } else if (originalProduct._package == CartItem.Package.WEIGHT) {
            view.showWeightInfo(originalProduct.weight.toString())
        } else {
            view.showQuantityInfo(originalProduct.qty.toInt().toString())
        }
        if (interactor.isProductWithPayPoints()) {
            view.showOnlyQtyItem("${interactor.getPointsPrice()}")
        }

        // If the config call fails, a photo is treated as required.
        addDisposable(remoteConfigInteractor.needToAddPhoto()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({
                    needAttachPhoto = it
                }, {
                    needAttachPhoto = true
                }))

        // Fresh reasons that carry a list are saved through the interactor, otherwise the stored
        // ones are loaded; any error leaves replacementReasons null, which makes
        // clickedSendReplacements skip the reason dialog.
        addDisposable(remoteConfigInteractor.getReplacementReasons().flatMap {
            if (it.reasons != null)
                interactor.saveReplacementReasons(it)
            else interactor.getReplacementReasons()
        }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({
                    replacementReasons = it
                }, {
                    replacementReasons = null
                }))



        showRecommendations()
    }

    fun scanedBarcode(barCode: String) {
        // Kept so the not-found message can show the barcode that failed.
        scaningBarCode = barCode
        view?.showLoading()
        addDisposable(interactor.getItemForReplace(barCode)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe({
                    handleSuccessSearch(it)
                }, {
                    handleErrorSearch(it)
                }))
    }

    fun handleSuccessSearch(replacementItem: ReplacementItem) {
        view?.hideLoading()


        // An item with no picture first goes to the photo prompt; once
        // handleReplacementItemWithoutPhoto stamps a placeholder picture, it comes back here and
        // takes the dialog branch.
        if (replacementItem.pic == null || replacementItem.pic?.isEmpty() == true) {
            replacementItemWithoutPhoto = replacementItem
            view?.showItemRequredPhoto(replacementItem)
        } else {
            if (replacementItem._package == CartItem.Package.MIXED || replacementItem._package == CartItem.Package.WEIGHT) {
                view?.showMixedOrWeightConfirmDialog(replacementItem)
            } else {
                view?.showQtyConfirmDialog(replacementItem)
            }
        }
    }

    fun handleReplacementItemWithoutPhoto() {
        // Any non-empty value makes the second pass skip the photo prompt.
        replacementItemWithoutPhoto.pic = "withoutPhoto"
        handleSuccessSearch(replacementItemWithoutPhoto)
    }

    fun userClickedRemoveFromList(replacementItem: ReplacementItem) {
        replacementItems.remove(replacementItem)
        view?.showReplacementVariants(replacementItems)

        showNextRecommendation()
        view?.resumeScaner()
    }

    /**
     * Merges by id: the weight is always added (existing 0.5 plus confirmed 0.3 gives 0.8), and
     * qty grows by one only for MIXED or QUANT packages; a new id is appended unchanged.
     */
    fun userClickedConfirmMixedOrWeight(replacementItem: ReplacementItem) {
        var isNew = true
        replacementItems.forEach {
            if (replacementItem.id == it.id) {
                it.weight += replacementItem.weight
                if (replacementItem._package == CartItem.Package.MIXED || replacementItem._package == CartItem.Package.QUANT)
                    ++it.qty
                isNew = false
            }
        }
        if (isNew)
            replacementItems.add(replacementItem)


        view?.showReplacementVariants(replacementItems)
        showNextRecommendation()
        // Exact equality check, since each confirmation adds at most one entry.
        if (replacementItems.size == MAX_REPLACE_ITEMS_COUNT) {
            view?.showReadyToSending()
        } else view?.resumeScaner()
    }

    fun userClickedConfirmQty(replacementItem: ReplacementItem) {
        view?.showDialogInputQty(replacementItem, interactor.getQtyForReplace())
    }

    /**
     * The dialog's qty is written into the incoming item first, then added to a same-id entry
     * (existing 2 plus 3 gives 5) or carried by the appended item.
     */
    fun clickedDialogQty(qty: Int, replacementItem: ReplacementItem) {

        replacementItem.qty = qty
        var isNew = true
        replacementItems.forEach {
            if (replacementItem.id == it.id) {
                it.qty += replacementItem.qty
                isNew = false
            }
        }

        if (isNew)
            replacementItems.add(replacementItem)


        view?.showReplacementVariants(replacementItems)
        showNextRecommendation()
        if (replacementItems.size == MAX_REPLACE_ITEMS_COUNT) {

            view?.showReadyToSending()
        } else view?.resumeScaner()
    }

    fun userClickedCancel() {
        view?.resumeScaner()
    }


    /**
     * HTTP 404 shows not-found for scaningBarCode and 409 goes to body parsing; other HTTP codes
     * and non-HTTP errors show an error and resume scanning.
     */
    private fun handleErrorSearch(t: Throwable) {
        view?.hideLoading()
        Timber.e("handleErrorSearch ${t}")
        if (t is HttpException) {
            if (t.code() == 404) {
                view?.showItemNotFound(scaningBarCode)
            } else if (t.code() == 409) {
                handleError409(t)
            } else {
                view?.showError("Ошибка ${t.code()}")
                view?.resumeScaner()
            }
        } else {
            view?.resumeScaner()
            // decodeExeption joins each inner exception of a CompositeException on its own line
            // and may itself show not-found or 409 handling; any other throwable yields empty
            // text.
            view?.showError(decodeExeption(t))
        }
    }

    /**
     * The done button is disabled and the scanner paused up front; the button is re-enabled here
     * only for an empty list, otherwise by handleSuccessSendReplace or handleErrorSendReplace.
     */
    fun clickedSendReplacements() {
        view?.enableDoneButton(false)
        view?.pauseScaner()
        if (replacementItems.size > 0) {
            val reasons = replacementReasons?.reasons
            if (reasons != null && reasons.isNotEmpty()) {
                view?.showReasonDialog(reasons.map { it.title })
            } else
                sendReplacementItems()
        } else {
            view?.showNoReplacementsForSend()
            view?.enableDoneButton(true)
        }
    }

    private fun decodeExeption(t: Throwable): String {
        var s = ""
        if (t is CompositeException) {
            t.exceptions.forEach {
                Timber.e(it.toString())
                s += "$it\n"
                if (it is HttpException) {
                    if (it.code() == 409) {
                        handleError409(it)
                        view?.pauseScaner()
                    }
                    if (it.code() == 404) {
                        view?.showItemNotFound(scaningBarCode)
                    }
                }
            }
        }
        return s
    }

    private fun handleSuccessSendReplace(Response: Response<Void>) {
        view?.enableDoneButton(true)
        view?.hideLoading()
        // Both 200 and 204 count as success; a 409 body is parsed for a known error, and other
        // codes show the code with the status message.
        if (Response.code() == 200 || Response.code() == 204) {
            view?.showSuccessSendingReplacements()
        } else if (Response.code() == 409) {
            handleError409(Response)
        } else {
            view?.showError("Ошибка: ${Response.code()}\n${Response.message()}")
        }
    }

    fun clickedOkSendReplaceDialog() {
        view?.toPackExecute()
    }

    private fun handleErrorSendReplace(t: Throwable) {
        view?.enableDoneButton(true)
        view?.hideLoading()
        view?.showErrorSendingReplacements()
        Timber.e(t)
    }

    /**
     * Each candidate becomes a ReplacementProduct of product id, weight and qty; a null reason
     * falls back to the default string resource, and doOnSubscribe pauses the scanner and shows
     * loading before the request starts.
     */
    fun sendReplacementItems(reason: String? = null, comment: String? = null) {
        val replacementProducts: MutableList<ReplacementProduct> = mutableListOf()
        replacementItems.forEach {
            replacementProducts.add(ReplacementProduct(it.id.productId, it.weight, it.qty))
        }
        addDisposable(interactor.sendReplacementVariants(replacementProducts, reason
                ?: getDefaultReason(), comment)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .doOnSubscribe {
                    view?.pauseScaner()
                    view?.showLoading()
                }
                .subscribe({
                    handleSuccessSendReplace(it)
                }, {
                    handleErrorSendReplace(it)
                }))

    }

    private fun handleError409(httpException: HttpException) {
        handleErrorReponce(httpException.response().errorBody(), httpException.code())
    }

    private fun handleError409(response: Response<Void>) {
        handleErrorReponce(response.errorBody(), response.code())
    }

    /**
     * Reads the whole body as text, closing the stream via use, and matches the error markers in
     * order, so the first marker found decides the message; the !! throws if the body is null.
     */
    private fun handleErrorReponce(errorBody: ResponseBody?, errorCode: Int) {
        val bodyString = errorBody!!.byteStream().bufferedReader().use {
            it.readText()
        }

        if (bodyString.contains(PRICE_EXCEEDED_ERROR)) {
            view?.showPriceExceededError()
        } else if (bodyString.contains(REPLACE_ITEM_ALREADY_IN_ORDER_ERROR)) {
            view?.showReplaceItemAlreadyInOrderError()
        } else if (bodyString.contains(REPLACE_WEIGHT_ITEM_ON_QUANT_MIXED_ERROR)) {
            view?.showReplaceWeghtItemOnQuantMixedError(interactor.getItemType())
        } else {
            view?.showError("Ошибка: $errorCode\n$bodyString")
        }
    }

    /**
     * The scanner is paused before either branch, so no scan arrives while removal is being
     * decided.
     */
    fun clickedRemoveNoAnalog() {
        view?.pauseScaner()
        // A photo is required unless the remote config has said otherwise
        if (needAttachPhoto ?: true) {
            view?.toRemoveItem(orderId)
        } else view?.showConfirmDialogRemoveNoAnalog()
    }

    fun clickedConfirmRemove() {
        // doAfterTerminate hides loading on both outcomes, which is why handleSuccessRemoving does
        // not hide it itself.
        addDisposable(interactor.removeItem(getDefaultReason())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribe({
                    handleSuccessRemoving(it)
                }, {
                    handleErrorRemoving(it)
                }))
    }

    private fun getDefaultReason(): String {
        return resourceManager.getString(R.string.scaner_for_replacement_activity_text_default_reason)
    }

    /**
     * Success keeps the scanner paused behind the success message; failure resumes it so the
     * worker can continue scanning.
     */
    fun isSuccessfulRemoving(isSuccessful: Boolean) {
        if (isSuccessful) {
            view?.pauseScaner()
            view?.showSuccessRemoving()

        } else {
            view?.resumeScaner()
            view?.showError("Ошибка при удалении товара")
        }
    }

    private fun handleSuccessRemoving(response: Response<Void>) {
        if (response.isSuccessful)
            view?.showSuccessRemoving()
        else view?.showError("Ошибка: ${response.code()}")
        Timber.d(response.toString())
    }

    private fun handleErrorRemoving(t: Throwable) {
        view?.hideLoading()
        view?.showErrorRemoving()
        Timber.d(t.toString())
    }

    fun setOrderId(id: String) {
        orderId = id
    }

    /**
     * Builds a candidate with qty 1 whose weight depends on the package: MIXED takes the catalog
     * weight, WEIGHT copies the original item's weight from the interactor, and QUANT stays 0.
     * isAnalog reflects whether the product already exists in the order. At the item cap, only an
     * id already in the list reaches a dialog.
     */
    fun chooseFromCatalogProduct(catalogProduct: CatalogProduct?) {
        val id = catalogProduct!!.id
        val itemId = Id("shopId", id, "", "")
        val pckg = getProductTypeByStringPackage(catalogProduct._package)
        var weight = 0F
        if (pckg == CartItem.Package.MIXED) {
            weight = catalogProduct.weight
        } else if (pckg == CartItem.Package.WEIGHT) {
            weight = interactor.getOriginWeight()
        }
        val title = catalogProduct.name
        val pic = catalogProduct.photo
        val price = catalogProduct.price
        val volume = catalogProduct.volume
        val isAnalog = interactor.isProductExistInOrder(itemId.productId)
        val qty = 1

        val replacementItem = ReplacementItem(itemId, title, pic, price, weight, volume, qty, isAnalog, pckg)
        if (replacementItems.size == MAX_REPLACE_ITEMS_COUNT) {
            var replacementItemExist = false
            replacementItems.forEach {
                if (it.id == replacementItem.id) {
                    replacementItemExist = true
                }
            }
            if (replacementItemExist) {
                showDialogByPackageType(replacementItem)
            } else {
                view?.showOnlyThreeVariantsPermissible()
            }
        } else {
            showDialogByPackageType(replacementItem)
        }
    }

    private fun showDialogByPackageType(replacementItem: ReplacementItem) {
        if (replacementItem._package == CartItem.Package.QUANT) {
            view?.showQtyConfirmDialog(replacementItem)
        } else {
            view?.showConfirmDialog(replacementItem)
        }
    }

    /**
     * Matching is exact and case-sensitive; null or any other string falls through to QUANT.
     */
    private fun getProductTypeByStringPackage(type: String?): CartItem.Package {
        return if (type == "Weight") {
            CartItem.Package.WEIGHT
        } else if (type == "Mixed") {
            CartItem.Package.MIXED
        } else {
            CartItem.Package.QUANT
        }
    }

    /**
     * Errors are replaced with an empty list, so the view simply hides the recommendation block.
     */
    private fun showRecommendations() {
        addDisposable(interactor.getReplacementsRecommendations()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .onErrorResumeNext(Single.just(listOf<String>()))
                .subscribe({ showRecommendations(it) }, {}))
    }

    private fun showRecommendations(recommendations: List<String>?) {
        if (recommendations != null && recommendations.size > 0) {
            this.recommendations = recommendations as MutableList<String>
            view?.showRecommendations(true)
            // Shows the entry at currentIndex, which is 0 until a confirmation or removal advances
            // it.
            setRecommendation(this.recommendations[currentIndex])
        } else {
            view?.showRecommendations(false)
        }
    }

    private fun setRecommendation(text: String) {
        view?.setRecommendations(text)
    }

    // Cycles through the recommendations, wrapping around to the first one
    private fun showNextRecommendation() {
        if (recommendations != null && recommendations.size > 0) {
            // With three recommendations the index goes 0, 1, 2 and then back to 0.
            currentIndex = if (currentIndex + 1 <= recommendations.size - 1) {
                currentIndex + 1
            } else {
                0
            }
            setRecommendation(recommendations[currentIndex])
        }
    }
}
