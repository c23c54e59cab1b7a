/*
 * Answers questions about the cart item being replaced and fetches candidate products. Each lookup
 * finds the cart item in CurrentPackStorage by the product id held in ReplacementStorage, so that
 * id must be set first. getProducts pages the catalog by shop, categories and package type, and
 * records the total count.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.api.CatalogApi
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.persistence.prefs.ReplacementStorage
import com.talvomex.worker.domain.entity.CatalogProduct
import io.reactivex.Single
import javax.inject.Inject

interface CatalogInteractor {

    fun getProducts(skip: Int, take: Int, query: String?): Single<List<CatalogProduct>>

    fun getCount(): Int

    fun getPointsPrice(): Float

    fun getCartItem(): CartItem?

    fun isPriceNotBigger(price: Float): Boolean

    fun isProductWithPayPoints(replacementId: String): Boolean

    fun isSelfReplacement(replacementId: String): Boolean

    class Impl @Inject constructor(
        private val currentPackStorage: CurrentPackStorage,
        private val replacementStorage: ReplacementStorage,
        private val catalogApi: CatalogApi
    ) : CatalogInteractor {

        /**
         * Total from the last emitted getProducts response; it stays 0 until a response arrives.
         */
        private var count: Int = 0

        /**
         * Throws NullPointerException when no cart item matches the replacement product id.
         */
        override fun getPointsPrice(): Float = currentPackStorage.getItemById(replacementStorage.getProductId())?.pointsPrice ?: throw NullPointerException()
        override fun getCartItem(): CartItem? = currentPackStorage.getItemById(replacementStorage.getProductId())
        override fun getCount(): Int = count

        override fun isPriceNotBigger(price: Float): Boolean = (currentPackStorage.getItemById(replacementStorage.getProductId())?.pointsPrice ?: throw NullPointerException()) >= price

        override fun isProductWithPayPoints(replacementId: String): Boolean = currentPackStorage.getItemById(replacementStorage.getProductId())?.let {
            it.pointsPrice > 0
        } ?: throw NullPointerException()

        /**
         * Returns false when no cart item is found, because a null id never equals the non-null
         * argument.
         */
        override fun isSelfReplacement(replacementId: String): Boolean = replacementId == currentPackStorage.getItemById(replacementStorage.getProductId())?.id

        override fun getProducts(skip: Int, take: Int, query: String?): Single<List<CatalogProduct>> {

            val cartItem = getCartItem()
            // With no cart item, this produces the text "null", which is then sent as the package
            // type.
            val packageNumber = cartItem?._package.toString()
            return catalogApi.getProducts(
                shopId = currentPackStorage.getShopId(),
                categoryId = getCategoryId(cartItem),
                packageType = packageNumber,
                sort = "priceA",
                search = query,
                skip = skip,
                take = take
            ).map {
                // The count is stored inside map, so getCount changes only when a response is
                // emitted.
                count = it.count
                it.items
            }
        }

        /**
         * Joins the categories with commas. For example, [3, 7] becomes "3,7," and dropLast turns
         * it into "3,7". A null item, or null or empty categories, gives an empty string.
         */
        private fun getCategoryId(cartItem: CartItem?): String {
            var result = ""
            if (cartItem != null) {
                val categories = cartItem.categories
                if (categories != null) {
                    categories.forEach {
                        result += "$it,"
                    }
                }
            }
            return result.dropLast(1)
        }


    }
}
