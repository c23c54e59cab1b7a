package com.talvomex.worker.utils

/**
 * Text for the EAN-13 barcode font (R.font.eanp), mapping of the common "code EAN13" font: first digit as
 * '0'..'9', left half set A 'A'..'J' / set B 'K'..'T' by the parity of the first digit, centre guard '*',
 * right half set C 'a'..'j', end guard '+'. Expects 13 digits.
 */
class EAN13CodeBuilder(private val digits: String) {

    val code: String
        get() {
            val parity = PARITY[digits[0] - '0']
            val sb = StringBuilder().append(digits[0])
            for (i in 1..6) {
                val d = digits[i] - '0'
                sb.append(if (parity[i - 1] == 'A') 'A' + d else 'K' + d)
            }
            sb.append('*')
            for (i in 7..12) sb.append('a' + (digits[i] - '0'))
            return sb.append('+').toString()
        }

    companion object {
        private val PARITY = arrayOf(
            "AAAAAA", "AABABB", "AABBAB", "AABBBA", "ABAABB",
            "ABBAAB", "ABBBAA", "ABABAB", "ABABBA", "ABBABA"
        )
    }
}
