/*
 * Defines a single callback that receives a clicked item's position and view.
 */
package com.talvomex.worker.utils

import android.view.View

interface OnItemClickListener {
    fun onItemClicked(position: Int, view: View)
}
