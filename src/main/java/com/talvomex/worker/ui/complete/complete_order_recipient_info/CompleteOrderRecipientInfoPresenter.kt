/*
 * Drives the recipient-info screen by turning the view's text and click streams into navigation
 * and feedback. The full-name and document-number texts are paired into one hot stream. Each
 * complete click samples the latest pair and goes to the accomplishing route when both values are
 * non-empty, or to the view's failure output otherwise. Back clicks go to the order-info route,
 * and signature clicks open the signature dialog.
 */
package com.talvomex.worker.ui.complete.complete_order_recipient_info

import com.lanvodex.rxui.kotlin.bind
import com.talvomex.worker.ui.base.BaseNetworkPresenter
import com.talvomex.worker.ui.complete.CompletingOrderRouter
import com.talvomex.worker.utils.Observables
import io.reactivex.functions.BiFunction

class CompleteOrderRecipientInfoPresenter(val router: CompletingOrderRouter) : BaseNetworkPresenter<CompleteOrderRecipientInfoView>() {

    override fun attach(view: CompleteOrderRecipientInfoView) {
        super.attach(view)

        val fullName = view.fullName.share()
        val document = view.document.share()
        val documentNumber = view.documentNumber.share()
        val signature = view.signatureClick.share()
        val completeClick = view.completeClick.share()
        val navigationBack = view.navigationBackClick.share()

        // publish() holds back emissions until connect() is called below, after the click
        // pipelines have subscribed, so they see the first pair.
        val fieldsData = Observables.combineToPair(fullName, documentNumber).publish()

        // withLatestFrom drops any click that comes before fieldsData has emitted a pair.
        val attemptToComplete = completeClick
                .withLatestFrom(fieldsData, BiFunction { t: Unit, pair: Pair<String, String> ->
                    Pair(pair.first, pair.second)
                })

        // This filter and the next are complementary, so each click reaches exactly one target;
        // name "Ann" with an empty number goes to completeFailure.
        val goToCompletingDisposable = attemptToComplete
                .filter { pair -> pair.first.isNotEmpty() && pair.second.isNotEmpty() }
                .map { }
                .bind(router.toAccomplishing)

        val showCompleteFailureDisposable  = attemptToComplete
                .filter { pair -> !(pair.first.isNotEmpty() && pair.second.isNotEmpty()) }
                .map { }
                .bind(view.completeFailure)

        val navigationBackDisposable = navigationBack
                .bind(router.toOrderInfo)
        addDisposable(navigationBackDisposable)
        addDisposable(signature.bind(view.showSignatureDialog))

        addDisposable(fieldsData.connect())
        addDisposable(goToCompletingDisposable)
        addDisposable(showCompleteFailureDisposable)

    }
}
