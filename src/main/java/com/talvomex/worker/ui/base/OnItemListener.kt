/*
 * Callback that receives the clicked item of type T.
 */
package com.talvomex.worker.ui.base

interface OnItemListener<T> {
    fun onClick(t: T)
}
