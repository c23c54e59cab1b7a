/*
 * Builds the payment-stage data for the current pack from values held in CurrentPackStorage:
 * shop-group checks, loyalty-card barcodes, a QR string and a payload posted to an external API. A
 * Firebase Remote Config switch, with a per-shop list as fallback, decides whether the new payment
 * scheme applies. updatePrice fetches fresh order details through OrderDetailsRepository and
 * formats the shop price as text. Storage, repository and remote config are injected, while the
 * external API client is built once per instance in the init block. Every property reads storage
 * anew, so results follow whatever order is stored when they are read.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.api.VkusvillApi
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.repository.OrderDetailsRepository
import com.talvomex.worker.di.module.ApiModule
import com.talvomex.worker.di.module.RemoteConfigModule
import com.talvomex.worker.utils.BarcodeUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

interface PackPaymentInteractor {

    val orderNumber: String

    val products: List<CartItem>

    val isNewPaymentSchemeActivated: Boolean

    val isVkusvill: Boolean

    val isRoyalCanin: Boolean

    val isPyaterochka: Boolean

    fun clientHasPyaterochkaLoyaltyCard(): Boolean

    val pyaterochkaLoyaltyCard: String

    val qrCode: String

    val orderId: String

    val royalCaninLoyaltyCard: String

    fun sendDataToVkusvill(sGUID: String): Single<Response<Void>>

    fun updatePrice(): Single<String>


    class Impl @Inject constructor(
            private val currentPackStorage: CurrentPackStorage,
            private val orderDetailsRepository: OrderDetailsRepository,
            private val firebaseRemoteConfig: FirebaseRemoteConfig
    ) : PackPaymentInteractor {

        // Assigned in the init block from ApiModule.provideRetrofitWithoutAuth rather than
        // injected.
        val vkusvillApi: VkusvillApi

        override val orderNumber: String
            get() {
                return currentPackStorage.getOrderNumber()
            }


        override fun sendDataToVkusvill(sGUID: String): Single<Response<Void>> {
            // An empty stored card still contributes an empty quoted field, so the payload always
            // has three comma-separated parts.
            val loyaltyCard = if (!currentPackStorage.getLoyaltyCardValue().equals("")) {
                ",\"${currentPackStorage.getLoyaltyCardValue()}\""
            } else {
                ",\"\""
            }
            // With order id 42 and no card this yields {3,"G42",""}; the delivery-type constant
            // already ends with the comma that separates it from the order field.
            val jsonBody = "{$VKUSVILL_DELIVERY_TYPE\"G${currentPackStorage.getOrderId()}\"$loyaltyCard}"
            Timber.e(sGUID + jsonBody)

            return vkusvillApi.sendData(sGUID, jsonBody)
        }


        override val isNewPaymentSchemeActivated: Boolean
            get() {

                // A true global flag enables the scheme for every shop without consulting the shop
                // list.
                val isEnableForAllShops: Boolean = firebaseRemoteConfig.getBoolean(RemoteConfigModule.KEY_NEW_PAYMENT_SCHEME)
                Timber.d("isEnableForAllShops $isEnableForAllShops")
                if (isEnableForAllShops) {
                    return true
                }

                // Otherwise the scheme is on only if the stored shop id appears in a JSON string
                // array held in remote config; a null parse result counts as no shops.
                val json = firebaseRemoteConfig.getString(RemoteConfigModule.KEY_NEW_PAYMENT_SHOPS)
                val newPaymentShops = parseArrayStringJson(json)

                newPaymentShops?.let {
                    for (it in newPaymentShops) {
                        if (it == currentPackStorage.getShopId()) {
                            Timber.d("it == currentPackStorage.getShopId() == TRUE ")
                            return true
                        }
                    }
                }
                return false
            }


        // Malformed JSON makes Gson throw, and the exception propagates out of the payment-scheme
        // getter.
        private fun parseArrayStringJson(s: String): List<String>? {
            return Gson().fromJson(s, object : TypeToken<List<String>>() {
            }.type)
        }

        override val products: List<CartItem>
            get() {
                return currentPackStorage.getAllItems();
            }

        // The three group flags compare the stored shop group id with distinct fixed ids, so at
        // most one of them is true for a given pack.
        override val isVkusvill: Boolean
            get() {
                return currentPackStorage.getShopGroupId() == "64a468a8-0da7-4c83-ba3e-6b3a49c179d8"
            }

        override val isRoyalCanin: Boolean
            get() {
                return currentPackStorage.getShopGroupId() == "fef95115-94d7-4f90-b7b9-327658826f1f"
            }

        override val isPyaterochka: Boolean
            get() {
                return currentPackStorage.getShopGroupId() == "cd6cddd3-f884-4bb7-9f6a-f952606238df"
            }

        // Only a value of exactly 16 characters passes, which is the precondition for the barcode
        // getter below, whose substring(6, 16) throws on a shorter value.
        override fun clientHasPyaterochkaLoyaltyCard(): Boolean {
            return currentPackStorage.getLoyaltyCardValue() != ""
                    && currentPackStorage.getLoyaltyCardValue().length == 16
        }

        // Prefix plus digits 6..16 of the card number, followed by the check digit
        override val pyaterochkaLoyaltyCard: String
            get() {
                // For a card 1234567890123456 the slice is 7890123456 and the prefix makes
                // 267890123456; BarcodeUtils.calcCheckSum of that string is then appended.
                var fetchedCode = PYATEROCHKA_PREFIX + currentPackStorage.getLoyaltyCardValue().substring(6, 16)
                Timber.e(currentPackStorage.getLoyaltyCardValue())
                Timber.e(fetchedCode)
                Timber.e(BarcodeUtils.calcCheckSum(fetchedCode))
                fetchedCode = fetchedCode + BarcodeUtils.calcCheckSum(fetchedCode)

                return fetchedCode
            }

        override val qrCode: String
            get() {
                // With order id 42 and no stored card the result is the card prefix followed by
                // ;G42;0, since a missing card is written as 0.
                val loyaltyCard = if (!currentPackStorage.getLoyaltyCardValue().equals("")) {
                    "${currentPackStorage.getLoyaltyCardValue()}"
                } else {
                    "0"
                }
                return "$VKUSVILL_CARD_PREFIX;G${currentPackStorage.getOrderId()};$loyaltyCard"
            }

        override val orderId: String
            get() = currentPackStorage.getOrderId()


        override fun updatePrice(): Single<String> {
            // Each call fetches the order details again; the Single emits the formatted price or
            // the repository's error.
            return orderDetailsRepository.getOrderDetails(currentPackStorage.getOrderId()).map {
                var shopPrice = it.shopPrice.items.toString()
                // For this one shop group the price goes through toInt first, so it is emitted as
                // an integer string instead of the plain toString form.
                if (currentPackStorage.getShopGroupId() == "a63f9cbd-0327-498d-9ce2-2784f6727501") {
                    shopPrice = it.shopPrice.items.toInt().toString()
                }
                shopPrice
            }
        }

        // Returns a fixed number equal to the companion constant, not a value read from storage.
        override val royalCaninLoyaltyCard: String
            get() = "8070199999982"


        // Each Impl instance asks ApiModule for the Retrofit instance and creates its own API
        // proxy from it.
        init {
            vkusvillApi = ApiModule.provideRetrofitWithoutAuth().create(VkusvillApi::class.java)
        }
    }

    /**
     * Constants shared by the payload, QR and barcode builders above.
     */
    companion object {
        const val PYATEROCHKA_PREFIX = "26"
        const val VKUSVILL_CARD_PREFIX: String = "vkusvill"
        const val VKUSVILL_DELIVERY_TYPE: String = "3,"
        const val ROYAL_CANIN_LOYALTY_CARD: String = "8070199999982"
    }
}
