/*
 * The presenter drives the remove-item screen through this contract, which covers the list data
 * with the current reason id, starting the camera, errors, the final result and the visibility of
 * the remove button.
 */
package com.talvomex.worker.ui.pack.remove_item

import com.talvomex.worker.domain.entity.PhotoProofRV
import com.talvomex.worker.ui.base.LoadableMvpView

interface RemoveItemView : LoadableMvpView {
    fun setData(data: List<PhotoProofRV>, currentId: String)

    fun toCamera()

    fun finishWithResult(isRemovingSuccessful: Boolean)

    fun showError(error: String)

    fun showRemoveItemButton(show: Boolean)
}
