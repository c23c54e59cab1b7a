/*
 * Fetches one page of a shop's products, filtered by category and package type. It takes a sort
 * order, optional search text and skip/take paging; a null search leaves that query parameter out.
 */
package com.talvomex.worker.data.api

import com.talvomex.worker.domain.entity.CatalogProductResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CatalogApi {

    @GET("/worker/products/{shopId}")
    fun getProducts(
        @Path("shopId") shopId: String,
        @Query("categoryId") categoryId: String,
        @Query("packageType") packageType: String,
        @Query("sort") sort: String,
        @Query("search") search: String?,
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): Single<CatalogProductResponse>
}
