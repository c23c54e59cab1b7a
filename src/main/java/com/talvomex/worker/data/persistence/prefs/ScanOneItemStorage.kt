/*
 * Keeps the details of one scanned item (id, name, barcode, fact weight) in preferences, along
 * with a result flag and a manual-input flag, each under its own key. The string getters fall back
 * to "DEFAULT", or "00.000" for weight, when nothing was written. They leave the stored value in
 * place. Both boolean getters clear their flag to false after reading.
 */
package com.talvomex.worker.data.persistence.prefs

import com.talvomex.worker.utils.PreferencesManager

import javax.inject.Inject

interface ScanOneItemStorage {
    fun putItemId(itemId: String)
    fun putItemName(name: String)
    fun putItemBarcode(barCode: String)
    fun putItemFactWeight(weight: String)
    fun getItemId(): String
    fun getItemName(): String
    fun getItemBarcode(): String
    fun getItemFactWeight(): String
    fun setResult(result: Boolean)
    fun isSuccessResult(): Boolean
    fun setManualInput(manualInput: Boolean)
    fun isManualInput(): Boolean

    class Impl @Inject constructor(val prefs: PreferencesManager) : ScanOneItemStorage {
        override fun putItemId(itemId: String) {
            prefs.set("scaned_one_item_id", itemId)
        }

        override fun putItemName(name: String) {
            prefs.set("scaned_one_item_name", name)
        }

        override fun putItemBarcode(barCode: String) {
            prefs.set("scaned_one_item_barcode", barCode)
        }

        override fun putItemFactWeight(weight: String) {
            prefs.set("scaned_one_item_fact_weight", weight)
        }

        override fun getItemId(): String {
            // Values stay readable until overwritten; nothing here removes them.
            return prefs.customPrefs.getString("scaned_one_item_id", "DEFAULT") as String
        }

        override fun getItemName(): String {
            return prefs.customPrefs.getString("scaned_one_item_name", "DEFAULT") as String
        }

        override fun getItemBarcode(): String {
            return prefs.customPrefs.getString("scaned_one_item_barcode", "DEFAULT") as String
        }

        override fun getItemFactWeight(): String {
            // Weight is kept as text, so callers parse it themselves; "00.000" is the unset
            // fallback.
            return prefs.customPrefs.getString("scaned_one_item_fact_weight", "00.000") as String
        }

        override fun setResult(result: Boolean) {
            // A stored true is reported by only the next isSuccessResult call.
            prefs.saveBoolean("scaned_one_item_result", result)
        }

        // Reading consumes the flag: it is reset to false afterwards.
        override fun isSuccessResult(): Boolean {
            val isSuccess = prefs.getBoolean("scaned_one_item_result")
            prefs.saveBoolean("scaned_one_item_result", false)

            return isSuccess
        }

        override fun setManualInput(manualInput: Boolean) {
            prefs.saveBoolean("scaned_one_item_manual_input", manualInput)
        }

        override fun isManualInput(): Boolean {
            // The value read before the reset is returned, so a second call gives false until
            // setManualInput runs again.
            return prefs.getBoolean("scaned_one_item_manual_input").also {
                prefs.saveBoolean("scaned_one_item_manual_input", false)
            }
        }
    }
}
