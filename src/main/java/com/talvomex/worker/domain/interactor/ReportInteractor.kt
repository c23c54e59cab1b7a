/*
 * Sends two kinds of product problem reports to ReportApi: a report about an inaccurate product
 * description, and a report about a barcode that matched no product. Each call adds the current
 * shop id from CurrentPackStorage. It runs the request on RxJava's IO scheduler and hands it to
 * the caller as an Observable of the raw Retrofit response, so callers check the HTTP status
 * themselves.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.api.ReportApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.ui.product_card.description_inaccuracy.ProductProblemReport
import com.talvomex.worker.ui.product_card.description_inaccuracy.WrongDescriptionType
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response

interface ReportInteractor {

    fun processWrongDescriptionRequest(
        productId: String,
        type: WrongDescriptionType,
        description: String,
        images: List<String>
    ): Observable<Response<Void>>

    fun sendUnknownProductReport(barcode: String, images: List<String>): Observable<Response<Void>>

    class Impl @Inject constructor(
        private val reportApi: ReportApi,
        private val currentPackStorage: CurrentPackStorage
    ) : ReportInteractor {

        // Wraps the type, text and image list in one ProductProblemReport body for the given
        // product. The shop id is read when this method is called, not when the returned
        // Observable is subscribed.
        override fun processWrongDescriptionRequest(
            productId: String,
            type: WrongDescriptionType,
            description: String,
            images: List<String>
        ) = reportApi
            .sendProductReport(
                currentPackStorage.getShopId(),
                productId,
                ProductProblemReport(type, description, images)
            )
            .subscribeOn(Schedulers.io())
            .toObservable()

        // Sends the scanned barcode and images as they are, with no check that the barcode matches
        // any item in the pack.
        override fun sendUnknownProductReport(
            barcode: String,
            images: List<String>
        ) = reportApi
            .sendUnknownProductReport(
                currentPackStorage.getShopId(),
                barcode,
                images
            )
            .subscribeOn(Schedulers.io())
            .toObservable()
    }
}
