/*
 * Answers card questions for the courier's current check-in. The three group lookups match the
 * checked-in shop group id from CheckinStorage against rows of ShopGroupInfoDao. The Metro methods
 * read the card and the flag kept in LoyaltyCorpCardStorage, and that flag is written by
 * CheckInInteractor's check-ins. Every lookup rereads the DAO rows, so results follow the latest
 * stored check-in.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.persistence.db.ShopGroupInfoDao
import com.talvomex.worker.data.persistence.prefs.CheckinStorage
import com.talvomex.worker.data.persistence.prefs.LoyaltyCorpCardStorage
import com.talvomex.worker.data.repository.ProfileRepository
import com.talvomex.worker.domain.entity.WorkerRole

import javax.inject.Inject

interface CorpCardInteractor {

    fun getBarcodeFormat(): String
    fun getLoyaltyCorpCard(): String
    fun isCheckinShopGroupHasLoyaltyCard(): Boolean
    fun isMetroCheckin(): Boolean
    fun getCorpMetroCard(): String
    fun isOnlyPackerRole(): Boolean


    class Impl @Inject constructor(
            private val corpCardStorage: LoyaltyCorpCardStorage,
            private val checkInStorage: CheckinStorage,
            private val shopGroupInfoDao: ShopGroupInfoDao,
            private val profileRepository: ProfileRepository
    ) : CorpCardInteractor {

        override fun getBarcodeFormat(): String {
            val checkinedShopGroupId = checkInStorage.checkinedShopGroupId
            // The first matching row wins; no match, including an empty table, falls through to
            // the UNKNOWN value.
            for (shopAndGroupPair in shopGroupInfoDao.getItems()) {
                if (shopAndGroupPair.id == checkinedShopGroupId) return shopAndGroupPair.trackingCardType
            }
            return "UNKNOWN"
        }

        override fun getLoyaltyCorpCard(): String {
            val checkinedShopGroupId = checkInStorage.checkinedShopGroupId
            for (shopAndGroupPair in shopGroupInfoDao.getItems()) {
                if (shopAndGroupPair.id == checkinedShopGroupId) return shopAndGroupPair.loyaltyCard
            }
            // When no row matches, callers get this display text instead of a card value.
            return "Карта лояльности не найдена"
        }

        override fun isCheckinShopGroupHasLoyaltyCard(): Boolean {
            val checkinedShopGroupId = checkInStorage.checkinedShopGroupId
            // Unlike the two lookups above, a matching row with an empty card does not end the
            // scan. The result is true if any row with this id has a non-empty card.
            for (shopAndGroupPair in shopGroupInfoDao.getItems()) {
                if (shopAndGroupPair.id == checkinedShopGroupId) {
                    if (shopAndGroupPair.loyaltyCard.isNotEmpty()) {
                        return true
                    }
                }
            }
            return false
        }

        override fun isOnlyPackerRole(): Boolean {
            // Same role check that CheckInInteractor uses to skip clusters.
            return profileRepository.getWorkerRoleFromDao() == WorkerRole.PACKER
        }

        override fun getCorpMetroCard(): String {
            return corpCardStorage.getMetroLoyaltyCard()
        }

        /**
         * Set by a check-in at a Metro shop; a check-in elsewhere or a checkout resets it to false.
         */
        override fun isMetroCheckin(): Boolean {
            return corpCardStorage.isMetroChekin()
        }
    }
}
