/*
 * Persists the metro check-in flag and corporate loyalty card state in preferences: the two
 * booleans go through the manager's getBoolean and saveBoolean, and the card value is kept as a
 * string. The has-card flag and the card string sit under separate keys and are written
 * independently, so a caller that stores a card must also set the flag itself.
 */
package com.talvomex.worker.data.persistence.prefs

import com.talvomex.worker.utils.PreferencesManager

import javax.inject.Inject

interface LoyaltyCorpCardStorage {
    fun isMetroChekin(): Boolean
    fun setMetroChekin(isMentro: Boolean)

    fun hasMetroLoyaltyCard(): Boolean
    fun setHasMetroLoyaltyCard(has: Boolean)

    fun getMetroLoyaltyCard(): String
    fun saveMetroLoyaltyCard(corpLoyaltyCard: String)

    class Impl @Inject constructor(
        val prefs: PreferencesManager,
    ): LoyaltyCorpCardStorage {

        override fun isMetroChekin(): Boolean {
            return prefs.getBoolean("is_metro_chekin")
        }

        override fun setMetroChekin(isMentro: Boolean) {
            prefs.saveBoolean("is_metro_chekin", isMentro)
        }

        override fun hasMetroLoyaltyCard(): Boolean {
            return prefs.getBoolean("has_corp_metro_card")
        }

        override fun setHasMetroLoyaltyCard(has: Boolean) {
            prefs.saveBoolean("has_corp_metro_card", has)
        }

        override fun getMetroLoyaltyCard(): String {
            // Returns an empty string when no card has been saved, unlike the placeholder text
            // that the location getters return.
            return prefs.customPrefs.getString("corp_metro_card_key", "") as String
        }

        override fun saveMetroLoyaltyCard(corpLoyaltyCard: String) {
            prefs["corp_metro_card_key"] = corpLoyaltyCard
        }
    }
}
