/*
 * Helpers for barcodes whose last six characters carry a variable part, such as a weight. They
 * read that weight, strip or zero the tail, match barcodes against lists and compute a check
 * digit. replaceLastSixCharWithCRC combines them by replacing the tail with five zeros plus the
 * digit from calcCheckSum.
 */
package com.talvomex.worker.utils

class BarcodeUtils {

    companion object {

        /**
         * Only barcodes longer than ten characters are read. The first five of the last six
         * characters count as thousandths, so "2200001012342" gives "01234", which is 1.234.
         * Shorter or unparsable input gives 0.
         */
        fun parseWeight(barcode: String): Float {
            var weight = 0.0f
            if (barcode.length > 10) {
                val lastSixDigitsWeight = barcode.substring(barcode.length - 6)
                val lastFiveDigits = lastSixDigitsWeight.substring(0, 5)
                try {
                    weight = lastFiveDigits.toFloat() / 1000f
                } catch (e: Exception) {
                    // an unparsable weight is reported as zero
                }
            }
            return weight
        }

        fun replaceLastSixCharWithZeros(barcode: String): String {
            val rawBarcode = dropLastSixChars(barcode)
            return rawBarcode + "000000"
        }

        /**
         * Keeps the input length: a 13-character barcode keeps 7 characters, then gains 5 zeros
         * and one check digit.
         */
        fun replaceLastSixCharWithCRC(barcode: String): String {
            val rawBarcode = dropLastSixChars(barcode)
            val rawBarcodeWithZeros = rawBarcode + "00000"
            val crc = calcCheckSum(rawBarcodeWithZeros)
            return rawBarcodeWithZeros + crc
        }

        fun dropLastSixChars(barcode: String): String {
            return barcode.dropLast(6)
        }

        fun findInArray(barcode: String, barcodesArray: List<String>?): Boolean {
            if (barcodesArray != null) {
                for (candidate in barcodesArray) {
                    if (candidate == barcode) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Only the list entries are trimmed, so barcode is expected to already lack its last six
         * characters.
         */
        fun findInArrayWithDropedSixLastChars(
            barcode: String,
            barcodesArray: List<String>?
        ): Boolean {
            if (barcodesArray != null) {
                for (candidate in barcodesArray) {
                    if (dropLastSixChars(candidate) == barcode) {
                        return true
                    }
                }
            }
            return false
        }

        fun calcCheckSum(barcode: String): String {
            val isNumber = try {
                barcode.toLong()
                true
            } catch (e: NumberFormatException) {
                false
            }

            if (isNumber) {
                // split("") gives empty strings at both ends, and subList drops them, leaving one
                // string per digit.
                val list = barcode.split("").subList(1, barcode.split("").size - 1)
                var totalOdd = 0
                var totalEven = 0

                for ((ind, value) in list.withIndex()) {
                    if (ind % 2 != 0) totalOdd += list[ind].toInt()
                    else totalEven += list[ind].toInt()
                }
                // Digits at even positions weigh 1 and digits at odd positions weigh 3, so "12345"
                // gives 9 + 3 * 6 = 27.
                val checkSumm = totalEven + 3 * totalOdd

                var nrst10 = 0
                // The loop keeps the last match, so for 27 the result is 30 - 27 = 3. A sum of 30
                // matches at i = 10 and gives 10, which becomes "0".
                for (i in 0..10) {
                    if ((checkSumm + i) % 10 == 0) {
                        nrst10 = (checkSumm + i)
                    }
                }
                return (nrst10 - checkSumm).let {
                    if (it == 10) return@let "0"
                    else return@let "${(nrst10 - checkSumm)}"
                }
            } else return "NumberFormatException"

        }
    }
}
