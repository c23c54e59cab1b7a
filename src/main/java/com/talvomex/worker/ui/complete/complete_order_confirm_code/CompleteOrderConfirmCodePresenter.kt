/*
 * Enables the send button only while the typed code matches the order's confirmation code, and
 * submits the code on send. Order details are fetched once on the io scheduler and paired with
 * each typed code. The pair stream is published so the valid and invalid branches share one
 * upstream, and it is connected only after both are bound. For example, if the order's code is
 * "1234", typing "123" disables the button and "1234" enables it.
 */
package com.talvomex.worker.ui.complete.complete_order_confirm_code

import com.lanvodex.rxui.kotlin.bind
import com.talvomex.worker.data.repository.OrderDetailsRepository
import com.talvomex.worker.domain.entity.ConfirmationCode
import com.talvomex.worker.ui.base.BaseNetworkPresenter
import com.talvomex.worker.ui.complete.CompletingOrderRouter
import com.talvomex.worker.utils.Observables
import com.talvomex.worker.utils.plusAssign

import io.reactivex.schedulers.Schedulers

class CompleteOrderConfirmCodePresenter  constructor(
        private val router: CompletingOrderRouter,
        private val repository: OrderDetailsRepository) : BaseNetworkPresenter<CompleteOrderConfirmCodeView>() {


        fun attachConfirmCode(view: CompleteOrderConfirmCodeView, orderId: String) {
            super.attach(view)

            val orderDetails = repository.getCourierOrderDetails(orderId).subscribeOn(Schedulers.io()).toObservable()
            // share lets the pairing and the send chain reuse one text-change subscription.
            val confirmCode = view.confirmCode.share()

            val combineOrderAndCode = Observables.combineToPair(confirmCode, orderDetails).publish()

            val confirmationCodeValid = combineOrderAndCode
                .filter { it.second.confirmationCode == it.first }
                .map { Unit }

            disposables += confirmationCodeValid.bind(view.enableSendButton)

            val confirmationCodeInvalid = combineOrderAndCode
                .filter { it.second.confirmationCode != it.first }
                .map { Unit }
                .startWith(Unit)

            disposables += confirmationCodeInvalid.bind(view.disableSendButton)

            val confirmationCodeSend = Observables
                .combineWithUnit(confirmCode, view.sendCode)
                .switchMap { repository.updateCourierOrder(orderId,"TransferFromCourierToCustomer",
                    ConfirmationCode(it)).subscribeOn(Schedulers.io()).toObservable() }
                .map{Unit}

            disposables += confirmationCodeSend.bind(router.toAccomplishing)

            // Connecting last ensures both filter branches are already subscribed and see every
            // pair.
            disposables += combineOrderAndCode.connect()

            disposables += view.toolbarBackClick.bind(router.toQrScanner)
       }
}
