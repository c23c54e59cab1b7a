/*
 * Shows the interactor's total price as soon as a view attaches. On finish, asks the attached view
 * to complete; with no view attached, the click does nothing.
 */
package com.talvomex.worker.ui.pack.hybrid_order_done

import com.talvomex.worker.domain.interactor.HybridConfirmationInteractor
import com.talvomex.worker.ui.base.BasePresenter
import javax.inject.Inject

class HybridOrderDonePresenter @Inject constructor(
    private val interactor: HybridConfirmationInteractor
) : BasePresenter<HybridOrderDoneView>() {

    override fun attach(view: HybridOrderDoneView) {
        super.attach(view)
        view.showTotalPrice(interactor.getTotalPrice())
    }

    fun clickedFinish() {
        view?.toSuccessCompletion()
    }
}
