/*
 * Callback contract reporting the checked reason id and edits to the comment text.
 */
package com.talvomex.worker.ui.pack.remove_item.adapter

interface OnReasonCheckedListener {
    fun onReasonChecked(id: String)
    fun onCommentChanged(comment: String?)
}
