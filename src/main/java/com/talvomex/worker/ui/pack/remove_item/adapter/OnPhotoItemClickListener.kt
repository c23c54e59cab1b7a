/*
 * Callback contract for taps on a photo slot, generic over the bound item.
 */
package com.talvomex.worker.ui.pack.remove_item.adapter

interface OnPhotoItemClickListener<T> {
    fun onAddPhotoIconClick(data: T)
    fun onPreviewClick(data: T, pos: Int)
}
