/*
 * Handles the QR step of packing for the current order. It checks that a scanned string starts
 * with "t=" and reads a price from its "&"-separated fields. It answers flow questions from
 * CurrentPackStorage and ProfileRepository: agent scheme, hybrid role, whether the order's
 * sequence number is 1 to 6, and whether samples are listed. Only postQrCode changes state: after
 * a 200 reply it stores the PAID status for the order.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.api.OrdersApi
import com.talvomex.worker.data.persistence.prefs.CurrentPackStorage
import com.talvomex.worker.data.repository.ProfileRepository
import com.talvomex.worker.domain.entity.Action
import com.talvomex.worker.domain.entity.PackerAction
import com.talvomex.worker.domain.entity.PackingStatus
import com.talvomex.worker.domain.entity.QrCode
import com.talvomex.worker.domain.entity.WorkerRole

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

interface ScanerForQRInteractor {
    fun parseQrCodePrice(qrCode: String): Float
    fun isAgentScheme(): Boolean
    fun isValidQrCode(qrCode: String): Boolean
    fun isHybridRole(): Boolean
    fun needPutPresent(): Boolean
    fun needPutSamples(): Boolean
    fun postQrCode(qrCode: String) : Single<Response<Void>>

    class Impl @Inject constructor(
            val currentPackStorage: CurrentPackStorage,
            val ordersApi: OrdersApi,
            val profileRepository: ProfileRepository) : ScanerForQRInteractor {

        // Inclusive bounds for needPutPresent: sequence number 6 gives true, while 0 or 7 give
        // false.
        val START_RANGE_FIRST_ORDER = 1
        val END_RANGE_FIRST_ORDER = 6

        // Uses the last field that starts with 's' and has at least two characters, dropping its
        // first two characters before parsing. For "t=1&s=150.50&n=2" the field "s=150.50" gives
        // 150.5. With no such field the result is 0. A field that fails to parse is logged and
        // leaves the previous value.
        override fun parseQrCodePrice(qrCode: String): Float {
            var parcedPrice = 0f

            val parcedSeparator = qrCode.split("&")

            // получаем  сумму
            parcedSeparator.forEach {
                if (it.length >= 2 && it[0] == 's') {
                    val first = it.subSequence(2, it.length)
                    try {
                        parcedPrice = first.toString().toFloat()
                    } catch (e: NumberFormatException) {
                        Timber.e(e)
                    }
                }
            }
            Timber.d("parcedPrice = $parcedPrice")
            return parcedPrice
        }

        override fun isAgentScheme(): Boolean {
            return currentPackStorage.isAgentSheme()
        }

        // split("") yields an empty string, then one string per character, then a trailing empty
        // string, so sub starts with the first character. "t=..." passes, while "t" alone or an
        // empty string fails.
        override fun isValidQrCode(qrCode: String): Boolean {
            val code = qrCode.split("")
            val sub = code.subList(1, code.size)
            if (sub.size < 2) return false
            return (sub[0] == "t" && sub[1] == "=")
        }

        override fun isHybridRole(): Boolean {
            Timber.e(profileRepository.getWorkerRoleFromDao().toString())
            return profileRepository.getWorkerRoleFromDao() == WorkerRole.HYBRID
        }

        override fun needPutPresent(): Boolean {
            val orderPosition = currentPackStorage.getOrderSequenceNumber()
            return (orderPosition in START_RANGE_FIRST_ORDER..END_RANGE_FIRST_ORDER)
        }

        override fun needPutSamples(): Boolean {
            return currentPackStorage.getSamplesList().size > 0
        }

        // Only code 200 saves PAID. Any other success code leaves the stored status as it was, and
        // request errors pass on to the subscriber.
        override fun postQrCode(qrCode: String): Single<Response<Void>> {
            val action = Action(
                PackerAction.PAID_COMPLETED,
                QrCode(qrCode)
            )
            return ordersApi.action(currentPackStorage.getOrderId(), action)
                    .doOnSuccess { response ->
                        if (response.code() == 200) currentPackStorage.savePackingStatus(PackingStatus.PAID)
                    }

        }

    }
}
