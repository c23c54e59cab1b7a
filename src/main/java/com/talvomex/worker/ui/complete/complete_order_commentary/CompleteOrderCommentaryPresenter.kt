/*
 * Runs the order-commentary screen: a back click from the toolbar is bound to router.toOrderInfo,
 * and each OK click takes the latest commentary text and goes to commentarySuccess when it is
 * non-empty or to commentaryFailure when it is empty. Every subscription goes through
 * addDisposable.
 */
package com.talvomex.worker.ui.complete.complete_order_commentary

import com.lanvodex.rxui.kotlin.bind
import com.talvomex.worker.ui.base.BaseNetworkPresenter
import com.talvomex.worker.ui.complete.CompletingOrderRouter
import io.reactivex.functions.BiFunction

class CompleteOrderCommentaryPresenter(
    private val router: CompletingOrderRouter
) : BaseNetworkPresenter<CompleteOrderCommentaryView>() {

    override fun attach(view: CompleteOrderCommentaryView) {
        super.attach(view)

        val commentary = view.commentary.share()
        val okClick = view.okClick.share()
        val navigationBack = view.navigationBackClick.share()

        addDisposable(navigationBack bind router.toOrderInfo)

        val isNotEmpty: (String) -> Boolean = {
            it.isNotEmpty()
        }

        // Emits only once commentary has emitted. The RxBinding text stream emits the current text
        // on subscription, so an OK click on an untouched field yields "" and goes to the failure
        // branch.
        okClick
            .withLatestFrom(commentary, BiFunction<Unit, String, String> { _, commentary -> commentary })
            .share()
            .let {
                addDisposable(
                    it
                        .filter { isNotEmpty(it) }
                        .map {  }
                    bind view.commentarySuccess
                )
                addDisposable(
                    it
                        .filter { !isNotEmpty(it) }
                        .map {  }
                    bind view.commentaryFailure
                )
            }
    }
}
