/*
 * Supplies fixed sample data: a Gson serializer helper, a list of five unpacked products, an empty
 * shop list and a basket list taken from the product list.
 */
package com.talvomex.worker.utils

import com.talvomex.worker.domain.entity.Picture
import com.talvomex.worker.domain.entity.Product
import com.talvomex.worker.domain.entity.checkin.Shop
import com.google.gson.GsonBuilder

object MockData {

    /**
     * Declared inside the object, so it is only in scope within MockData or where MockData is the
     * receiver. It builds a new Gson instance on every call.
     */
    fun Any.toJson(): String = GsonBuilder().create().toJson(this)

    /**
     * Each call returns a new mutable list, and all five entries start in NO_PACKED status.
     */
    fun getProducts(): List<Product> =
            Picture(
                    "http://shop.example/poduct/12121212/s.png",
                    "http://shop.example/poduct/12121212/m.png",
                    "http://shop.example/poduct/12121212/s.png"
            ).let {
                mutableListOf(
                        //1
                        Product("00000125", "3426470275026", "Кока-кола 1л.",
                                "http://shop.example/poduct/12121212/s.png", 4f, "шт.",
                                "", false, 30f, 120f, Product.Status.NO_PACKED),
                        //2
                        Product("00000132", "0821793048921",
                                "Молоко 3,2% 0,95л", "http://shop.example/poduct/12121212/s.png", 1f, "уп.", "1 уп. = 8 шт.", false, 400f, 400f,
                                Product.Status.NO_PACKED),
                        //3
                        Product("00000112", "3426470266857",
                                "KENT 4", "http://shop.example/poduct/12121212/s.png", 5f, "шт.", "",
                                false, 625f, 125f, status = Product.Status.NO_PACKED),
                        //4
                        Product("00000151", "2456470266444",
                                "Капуста молодая, сочная", "http://shop.example/poduct/12121212/s.png", 3.8f, "кг.", "",
                                true, 89f, 95.5f, status = Product.Status.NO_PACKED),
                        //5
                        Product("00000129", "3336470266222",
                                "Помидоры сливовидные", "http://shop.example/poduct/12121212/s.png", 2.5f, "кг.", "",
                                true, 89f, 222.5f, status = Product.Status.NO_PACKED)
                )

            }

    /**
     * Returns a new empty list on each call.
     */
    fun getShops(): List<Shop> = arrayListOf()

    /**
     * Evaluated once when MockData is first initialized, so it is a separate list instance from
     * the results of later getProducts() calls.
     */
    val basketProducts: List<Product> = getProducts()
}
