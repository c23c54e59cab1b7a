/*
 * Heading row in the check-in list, holding only the title text.
 */
package com.talvomex.worker.ui.chekin.shop_adapter

data class TypeName (
        val title : String
) : CheckinRV
