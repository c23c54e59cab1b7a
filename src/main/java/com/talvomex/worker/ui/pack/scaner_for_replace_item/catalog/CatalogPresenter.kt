/*
 * Drives a paged product catalog screen. It loads pages from CatalogInteractor on the io scheduler
 * and hands them to CatalogView on the ui scheduler, and it turns debounced search text into
 * filtered queries. The query, skip and take fields are shared paging state that every request
 * reads, and a new search resets skip and take before it runs. Product clicks pass interactor
 * checks before a confirm dialog can lead to finishWithResult.
 */
package com.talvomex.worker.ui.pack.scaner_for_replace_item.catalog

import com.talvomex.worker.R
import com.talvomex.worker.data.exceptions.decodeError40XtoObject
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.entity.CatalogProduct
import com.talvomex.worker.domain.interactor.CatalogInteractor
import com.talvomex.worker.ui.base.BasePresenter
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class CatalogPresenter @Inject constructor(
    private val interactor: CatalogInteractor,
    private val schedulersProvider: SchedulersProvider,
    private val resourceManager: ResourceManager
) : BasePresenter<CatalogView>() {

    /**
     * Null means no filter, and it is set only from non-empty search text.
     */
    private var query: String? = null
    /**
     * Offset of the last requested page; loadMore advances it before requesting.
     */
    private var skip = INITIAL_SKIP_VALUE
    private var take = INITIAL_TAKE_VALUE

    /**
     * Loads the first page as soon as a view is attached, using whatever query and offset are
     * current.
     */
    override fun attach(view: CatalogView) {
        super.attach(view)
        firstLoadData()
    }

    /**
     * Does nothing if no view is attached, so it must run after attach; debounce means only a 400
     * ms pause in typing triggers a search.
     */
    fun subscribeOnSearchView() {
        view?.let { view ->
            addDisposable(view.onSearchTextEntered()
                .debounce(SEARCH_TIMEOUT, TimeUnit.MILLISECONDS)
                .observeOn(schedulersProvider.ui())
                .subscribe({
                    handleSearchString(it)
                }))
        }
    }

    fun firstLoadData() {
        addDisposable(
            interactor.getProducts(skip, take, query)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribe({ handleSuccessFirst(it) }, { handleErrorFirst(it) })
        )
    }

    /**
     * Advances the offset first so the request asks for the next page: skip 0 with take 30
     * requests items from 30 onward.
     */
    fun loadMore() {
        view?.showPaginateError(false)
        skip += take
        val requestedSkip = skip

        addDisposable(
            interactor.getProducts(skip, take, query)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .doOnSubscribe { view?.showPaginateLoading(true) }
                .doAfterTerminate { view?.showPaginateLoading(false) }
                .subscribe({ handleSuccessPaginate(it) }, {
                    // Rolls the offset back only if no search reset it meanwhile, so a retry asks
                    // for the same page again, e.g. 30 back to 0.
                    if (skip == requestedSkip) skip -= take
                    view?.showPaginateError(true)
                })
        )
    }

    /**
     * Uses the offset just reset by handleSearchString, so results start at the first page;
     * failures share the first-load error message.
     */
    fun searchProducts() {
        view?.showPaginateError(false)

        addDisposable(
            interactor.getProducts(skip, take, query)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .doOnSubscribe { view?.showPaginateLoading(true) }
                .doAfterTerminate { view?.showPaginateLoading(false) }
                .subscribe({ handleSuccessSearch(it) }, { handleErrorFirst(it) })
        )
    }

    /**
     * Self-replacement is rejected before any price rule; for pay-points products a price failing
     * isPriceNotBigger shows the points price instead of the dialog.
     */
    fun clickedProduct(product: CatalogProduct) {
        if (interactor.isSelfReplacement(product.id)) {
            view?.denySelfReplacementMsg()
        } else if (interactor.isProductWithPayPoints(product.id)) {
            if (interactor.isPriceNotBigger(product.price)) {
                view?.showConfirmDialog(product, interactor.getCartItem()!!)
            } else {
                view?.showPriceMustBeNotBigger("${interactor.getPointsPrice()}")
            }
            Timber.e("interactor.isProductWithPayPoints() TRUE")
        } else {
            view?.showConfirmDialog(product, interactor.getCartItem()!!)
        }
    }

    fun clickedConfirm(product: CatalogProduct) {
        view?.finishWithResult(product)
    }

    private fun handleSuccessPaginate(products: List<CatalogProduct>) {
        view?.addProducts(products)

        // Marks the end when the next page would pass the total: skip 30, take 30 and count 50
        // give 60 > 50.
        if (skip + take > interactor.getCount())
            view?.setPaginateNoMoreData(true)
    }

    private fun handleSuccessFirst(products: List<CatalogProduct>) {
        view?.showProducts(products)

        // With take 30 and a count of 20, the first page already holds everything.
        if (take > interactor.getCount())
            view?.setPaginateNoMoreData(true)
    }

    private fun handleErrorFirst(t: Throwable) {
        // For 400 and 409 the error body is decoded and its message appended to the code; other
        // HTTP codes show only the code, and other throwables their toString.
        if (t is HttpException) {
            if (t.code() == 400 || t.code() == 409) {
                val httpError = decodeError40XtoObject(t.response().errorBody())
                val msg = httpError.httpErrorBodyMessage.message
                view?.showErrorLoading(resourceManager.getString(R.string.error) + " " + t.code() + " \n " + msg)
            } else
                view?.showErrorLoading(resourceManager.getString(R.string.error) + " " + t.code())
        } else
            view?.showErrorLoading(t.toString())
    }

    /**
     * Empty text clears the filter, hides the not-found message and reloads the unfiltered first
     * page.
     */
    private fun handleSearchString(searchString: String) {
        resetQueryParameters()

        if (searchString.isNotEmpty()) {
            query = searchString
            searchProducts()
        } else {
            query = null
            view?.showItemsNotFoundMessage(false)
            firstLoadData()
        }
    }

    private fun handleSuccessSearch(items: List<CatalogProduct>) {
        // An empty result keeps the current list and only shows the not-found message.
        if (items.isNotEmpty()) {
            view?.replaceProducts(items)
            view?.showItemsNotFoundMessage(false)
        } else
            view?.showItemsNotFoundMessage(true)
    }

    private fun resetQueryParameters() {
        skip = INITIAL_SKIP_VALUE
        take = INITIAL_TAKE_VALUE
    }

    companion object {
        const val INITIAL_SKIP_VALUE = 0
        const val INITIAL_TAKE_VALUE = 30
        const val SEARCH_TIMEOUT = 400L //ms
    }
}
