/*
 * Contract for a view that can show and open a corporate loyalty card.
 */
package com.talvomex.worker.ui.pack.base

interface CorpLoyaltyCardView {
    fun showCorpCardLoyaltyBtn()
    fun toCorpCardLoyalty(value: String, barcodeFormat: String)
}
