/*
 * Uploads the photos attached to one product by passing the product id and photo list straight to
 * the report API, and returns the bodiless HTTP response as an Observable.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.api.ReportApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.domain.entity.AttachedPhoto
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Response

interface AttachPhotoInteractor {

    fun attachPhoto(productId: String, images: List<AttachedPhoto>): Observable<Response<Void>>

    class Impl @Inject constructor(private val reportApi: ReportApi, private val currentPackStorage: CurrentPackStorage): AttachPhotoInteractor {

        // Because the result is a Retrofit Response, callers must check its status code
        // themselves.
        override fun attachPhoto(productId: String, images: List<AttachedPhoto>): Observable<Response<Void>>
                = reportApi.sendPhotoForProduct(productId, images).toObservable()

    }

}
