/*
 * Loads the current order's status and turns it into a screen change through
 * WorkerRouter.Navigator, which picks the packer, courier or hybrid flow from the interactor's
 * role checks. Set orderId, chainId, isHybridDelivery and router before attach, because the first
 * attach saves the chain id and starts loading. Each request subscribes on the io scheduler,
 * delivers on the ui scheduler and is registered with addDisposable. All load failures go to
 * handleErrorLoad. Back presses choose a dialog from the interactor's role and order-state checks.
 */
package com.talvomex.worker.ui.pack

import com.talvomex.worker.data.service.LocationService
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.entity.GlobalOrderStatus
import com.talvomex.worker.domain.entity.StatusState
import com.talvomex.worker.domain.interactor.WorkerInteractor
import com.talvomex.worker.ui.base.BasePresenter

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

class WorkerPresenter @Inject constructor(private val interactor: WorkerInteractor,
                                          private val locationService: LocationService,
                                          private val schedulersProvider: SchedulersProvider): BasePresenter<WorkerView>() {

    /**
     * Must be assigned before any load succeeds, because handleSuccessLoad wraps it in a Navigator
     * and reading it unset throws.
     */
    lateinit var router: WorkerRouter
    /**
     * Every getOrderDetails request uses this id, so the empty default has to be replaced before
     * attach.
     */
    var orderId: String = ""
    var chainId: String = ""
    /**
     * Only matters for the hybrid role: true sends it through the courier flow and false through
     * the hybrid flow.
     */
    var isHybridDelivery = false

    /**
     * Only the first attach saves the chain id and starts the requests, so re-attaching just
     * rebinds the view without repeating them.
     */
    override fun attach(view: WorkerView, isFirstAtach: Boolean) {
        super.attach(view)

        Timber.d("orderId $orderId")
        Timber.d("chainId $chainId")

        if (isFirstAtach) {
            interactor.saveChainId(chainId)
            loadData()
        }

    }

    fun loadData() {
        val orderDetailsDisposable = interactor.getOrderDetails(orderId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe{view?.showLoading()}
            .doAfterTerminate{view?.hideLoading()}
            .subscribe(
                {handleSuccessLoad(it)},
                {handleErrorLoad(it)})
        addDisposable(orderDetailsDisposable)

        // Rejection events only show a notice, and errors on this stream are logged without
        // showing an error state.
        val orderRejectedDisposable = interactor.subscribeForOrderRejected()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe(
                {
                    view?.showOrderRejected()
                },
                {Timber.e(it)}
            )
        addDisposable(orderRejectedDisposable)
    }

    /**
     * Refetches with the transparent loader, and any successful result leads to the pack execution
     * screen whatever the status.
     */
    fun updateData() {
        val disposable = interactor.getOrderDetails(orderId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe{view?.showTransparentLoading()}
            .doAfterTerminate{view?.hideTransparentLoading()}
            .subscribe(
                {handleSuccessUpdateData(it)},
                {handleErrorLoad(it)})
        addDisposable(disposable)
    }

    private fun handleSuccessUpdateData(statusState: StatusState) {
        router.toPackExecute()
    }

    /**
     * Hybrid is checked before courier, so a hybrid worker never takes the plain courier branch.
     * For example, hybrid with isHybridDelivery true, deliveryStatus PICKED_UP and no chain goes
     * to toStartToClient.
     */
    private fun handleSuccessLoad(statusState: StatusState) {

        val navigator = WorkerRouter.Navigator(router)

        if (interactor.isHybridRole()){

            if(isHybridDelivery) navigator.routeCourier(statusState, interactor.isChain())
            else navigator.routeHybrid(statusState)

        } else if (interactor.isCourierRole()) {

            navigator.routeCourier(statusState, interactor.isChain())

        } else {

            navigator.routePacker(statusState)

        }
    }

    /**
     * An HTTP 403 means another packer holds the order. Any other HTTP code shows the error state
     * and a message with that code, for example 500. Non-HTTP failures show the throwable's text.
     */
    private fun handleErrorLoad(t: Throwable) {
        view?.hideLoading()
        if (t is HttpException){
            if (t.code() == 403){
                view?.showOtherPackerExecute()
            } else {
                view?.showErrorLoading()
                view?.showMsg("Ошибка ${t.code()}")
            }
        } else {
            view?.showErrorLoading()
            view?.showMsg("Ошибка $t")
        }
        Timber.e(t)
    }

    /**
     * Refreshes only when the given id equals the interactor's current pack order id, otherwise
     * the call does nothing.
     */
    fun updateData(orderId: String) {
        if (interactor.getCurrentPackOrderId() == orderId) updateOrderInfo()
    }

    fun clickedOpenChat() {
        view?.openChat(interactor.getCurrentPackOrderId())
    }

    fun clickedBack() {
        // Checked first, and the return stops the later checks from replacing this denial with
        // another dialog.
        if(!interactor.isCourierRole() && interactor.isPackedAndReadyToPayment()) {
            view?.showOnBackDenyWithoutPaymentDialog()
            return
        }

        if(interactor.isHybridRole() || interactor.isCourierRole()) {
            handleDeliveryBackPressed()
        } else {
            view?.showWarningOnBackDialog()
        }

    }

    private fun handleDeliveryBackPressed() {
        // Packing and confirmed states only warn, delivery and arrived deny leaving, and any other
        // state also warns.
        if(interactor.isPackingState() || interactor.isConfirmedState()) {
            view?.showWarningOnBackDialog()
        } else if(interactor.isDeliveryState() || interactor.isArrivedState()){
            view?.showOnBackDenyDialog()
        } else {
            view?.showWarningOnBackDialog()
        }
    }

    /**
     * Same request as loadData but with no loader, so a refresh can re-route quietly.
     */
    private fun updateOrderInfo() {
        val disposable = interactor.getOrderDetails(orderId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe(
                {handleSuccessLoad(it)},
                {handleErrorLoad(it)})
        addDisposable(disposable)
    }

    /**
     * Its result only shows dialogs or messages and never navigates.
     */
    fun chekOrderStatus() {
        val chekDisposable = interactor.getOrderDetails(orderId)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe{view?.showTransparentLoading()}
            .doAfterTerminate{view?.hideTransparentLoading()}
            .subscribe(
                {handleSuccessCheckStatus(it)},
                {handleErrorLoad(it)})

        addDisposable(chekDisposable)
    }

    private fun handleSuccessCheckStatus(statusState: StatusState) {
        val orderStatus = statusState.orderStatus

        // DELIVERING and ARRIVED refuse leaving, CANCELLED and DONE show their dialogs, and every
        // other status shows an unknown-status message.
        if (orderStatus == GlobalOrderStatus.DELIVERING || orderStatus == GlobalOrderStatus.ARRIVED)
            view?.showMsg("Нельзя покинуть заказ на этой стадии. \nЗаказ необходимо завершить до конца")
        else if(orderStatus == GlobalOrderStatus.CANCELLED)
            view?.showOrderWasCancelledDialog()
        else if (orderStatus == GlobalOrderStatus.DONE)
            view?.showOrderWasCompletedDialog()
        else view?.showMsg("Неизвестный статус заказа")

        Timber.i("------------------")
        Timber.i(statusState.orderStatus.toString())
        Timber.i(statusState.packingStatus.toString())
        Timber.i(statusState.deliveryStatus.toString())
    }
}
