/*
 * Hands one scanned barcode from a writer to a single reader through one preferences key.
 * "NOT_BARCODE" marks that no code is waiting, and both reading and clear put it back.
 */
package com.talvomex.worker.data.persistence.prefs

import com.talvomex.worker.utils.PreferencesManager

import javax.inject.Inject

interface ScanAllItemsStorage {
    fun putScannedItemCode(barCode: String)

    fun getScannedItemCode(): String

    fun clear()

    class Impl @Inject constructor(val prefs: PreferencesManager) : ScanAllItemsStorage {
        override fun putScannedItemCode(barCode: String) {
            prefs.set("scaned_item", barCode)
        }

        // Reading consumes the stored code: it is reset to the default afterwards.
        override fun getScannedItemCode(): String {
            // Example: after putScannedItemCode("123"), the first call returns "123" and the next
            // returns "NOT_BARCODE".
            val scanedItem = prefs.customPrefs.getString("scaned_item", "NOT_BARCODE") as String
            prefs.set("scaned_item", "NOT_BARCODE")
            return scanedItem
        }

        override fun clear() {
            prefs.set("scaned_item", "NOT_BARCODE")
        }
    }
}
