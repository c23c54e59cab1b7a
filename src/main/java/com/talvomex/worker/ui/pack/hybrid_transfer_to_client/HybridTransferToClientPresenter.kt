/*
 * Fills the view from interactor data in one fixed sequence during attach and turns button clicks
 * into view actions. The check-info text is chosen between two string resources by scheme, and
 * only for the hybrid role. The click handlers use the nullable view, so a click after detach does
 * nothing.
 */
package com.talvomex.worker.ui.pack.hybrid_transfer_to_client

import com.talvomex.worker.R
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.interactor.HybridTransferToClientInteractor
import com.talvomex.worker.ui.base.BasePresenter

import javax.inject.Inject

class HybridTransferToClientPresenter @Inject constructor(
    private val interactor: HybridTransferToClientInteractor,
    private val schedulersProvider: SchedulersProvider,
    private val resourceManager: ResourceManager
) : BasePresenter<HybridTransferToClientView>() {

    override fun attach(view: HybridTransferToClientView) {
        super.attach(view)
        view.showClientName(interactor.recipientName)
        view.showClientAddress(interactor.clientAddress)
        view.showOrderInfo(
            interactor.orderNumber,
            interactor.arrivalTime,
            interactor.orderEta
        )
        view.showAdressDetails(
            entrance = interactor.entrance,
            floor = interactor.floor,
            appartments = interactor.apartments,
            doorPhone = interactor.doorPhone
        )
        // With a non-hybrid role showShemeCheckInfo is never called, so the label keeps its layout
        // state.
        if (interactor.isHybridRole) {
            if (interactor.isAgentScheme) {
                val hybridAgentCheckInfo =
                    resourceManager.getString(R.string.check_info_agent_scheme)
                view.showShemeCheckInfo(hybridAgentCheckInfo)
            } else {
                val hybridCheckInfo =
                    resourceManager.getString(R.string.check_info_normal_scheme)
                view.showShemeCheckInfo(hybridCheckInfo)
            }
        }

        val orderComment = interactor.orderComment
        val deliveryComment = interactor.deliveryComment

        // The block is shown if either comment has text. For example, order comment "" and
        // delivery comment "Ring twice" gives true; showOrderComment then hides the empty order
        // row.
        view.showCommentsBlock(!orderComment.isNullOrEmpty() || !deliveryComment.isNullOrEmpty())
        view.showDeliveryComment(deliveryComment)
        view.showOrderComment(orderComment)
    }

    fun clickedComplitionScaner() {
        view?.toComplitionScaner()
    }

    fun clickedManualConfirm() {
        view?.toManualConfirm()
    }

    fun clickeCallToClient() {
        // The phone number is read from the interactor at click time, not cached during attach.
        view?.startCall(interactor.recipientPhone)
    }
}
