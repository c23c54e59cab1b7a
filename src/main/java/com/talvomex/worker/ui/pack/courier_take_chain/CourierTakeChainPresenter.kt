/*
 * Loads the courier's order chain and runs the take-order and start-to-client requests. Each runs
 * on the io scheduler, and its result comes back on the ui scheduler to a handler that updates the
 * attached view. Every subscription goes to addDisposable in the base presenter. All view calls
 * use view?, so results that arrive after detach are dropped.
 */
package com.talvomex.worker.ui.pack.courier_take_chain

import com.talvomex.worker.data.exceptions.decodeError40XtoObject
import com.talvomex.worker.data.exceptions.ORDER_ACTION_NOT_PERMITTED_FOR_CURRENT_STATE
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.entity.StatusState
import com.talvomex.worker.domain.interactor.CourierTakeChainOrdersInteractor
import com.talvomex.worker.ui.base.BasePresenter
import com.talvomex.worker.ui.pack.courier_take_chain.adapter.ChainOrderRV

import retrofit2.Response

import timber.log.Timber

import javax.inject.Inject

class CourierTakeChainPresenter @Inject constructor(
        private val interactor: CourierTakeChainOrdersInteractor,
        private val schedulers: SchedulersProvider): BasePresenter<CourierTakeChainView>() {



    /**
     * Loading starts on every attach, so a recreated fragment view always fetches fresh data.
     */
    override fun attach(view: CourierTakeChainView) {
        super.attach(view)
        loadChainInfo()
    }

    /**
     * showLoading is called before the request, and hideLoading is called in both the success and
     * the error handler.
     */
    fun loadChainInfo() {
        view?.showLoading()
        val disposable = interactor
                .loadChain()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({this.handleSuccessUpdateOrderInfo(it)},{this.handleErrorLoadChain(it)})
        addDisposable(disposable)
    }

    fun handleSuccessUpdateOrderInfo(chains: List<ChainOrderRV>){
        view?.hideLoading()
        // An empty chain leaves the screen through toOrders rather than showing an empty list.
        if (chains.isNotEmpty())
            view?.showChains(chains)
        else
            view?.toOrders()
        Timber.d(chains.toString())
    }

    /**
     * Shared failure handler for all three requests; the message appends the throwable's toString.
     */
    fun handleErrorLoadChain(t: Throwable){
        view?.hideLoading()
        view?.showErrorLoading("Ошибка загрузки данных \n$t")

        Timber.d(t)
    }

    /**
     * Entry point for swipe-to-refresh, the chain-update broadcast and a successful pickup; it is
     * a plain reload.
     */
    fun updateChainInfo(){
        loadChainInfo()
    }

    fun clickedTakeOrder(orderId: String){
        view?.showLoading()

        val disposable = interactor
                .pickupOrderFromPacker(orderId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({this.handleSuccessPickup(it)},{this.handleErrorLoadChain(it)})
        addDisposable(disposable)
    }

    /**
     * With a Retrofit Response wrapper, non-2xx statuses arrive here as values, and only transport
     * or parsing failures reach handleErrorLoadChain.
     */
    fun handleSuccessPickup(response: Response<Void>){
        view?.hideLoading()
        // Only exactly 200 counts as success; for example, a 204 falls to the last branch and
        // shows its code.
        if (response.code() == 200 ){
            view?.showErrorLoading("Заказ успешно передан")
            updateChainInfo()
        } else if (response.code() == 409){
            // A 409 error body is decoded. The known not-permitted-state code gets a fixed
            // explanation, and any other code is shown together with its message.
            val errorObject = (decodeError40XtoObject(response.errorBody()))
            if (errorObject.httpErrorBodyMessage.code == ORDER_ACTION_NOT_PERMITTED_FOR_CURRENT_STATE){
                view?.showErrorPickupOrder("Заказ находится в неподходящем состоянии, сборщик должен собрать и оплатить заказ. \n" +
                        "А так же нажать кнопку ПЕРЕДАЛ")
            } else view?.showErrorPickupOrder("${errorObject.httpErrorBodyMessage.code}\n${errorObject.httpErrorBodyMessage.message}")
        } else view?.showErrorPickupOrder("Ошибка ${response.code()}")
    }

    fun clickedStartToClient(orderId: String){

        // updateCurrentOrder runs only after startToClient emits, and an error from either goes to
        // handleErrorLoadChain.
        val disposable = interactor
                .startToClient(orderId)
                .flatMap { interactor.updateCurrentOrder(orderId) }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe{view?.showLoading()}
                .doAfterTerminate{view?.hideLoading()}
                .subscribe({this.handleSuccessStartToClient(it)},{this.handleErrorLoadChain(it)})
        addDisposable(disposable)
    }

    fun handleSuccessStartToClient(statusState: StatusState){
        view?.toStartClient()
    }

}
