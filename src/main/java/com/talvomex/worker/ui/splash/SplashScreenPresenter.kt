/*
 * Decides where the worker goes after the splash screen: to login, to the main screen, or back
 * into an unfinished payment, delivery or chain. On attach it checks login and contract-sign
 * state, then loadData picks a reactive chain by worker role. Each chain calls
 * updateCorpLoyaltyCards first, queries check-in or online state and active orders, waits, works
 * on the io scheduler and delivers on the ui scheduler. A role-specific handler turns the result
 * into one navigation call, and handleError chooses between a message, a retry button or silence.
 */
package com.talvomex.worker.ui.splash

import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.entity.HybridResult
import com.talvomex.worker.domain.entity.WorkerRole
import com.talvomex.worker.domain.interactor.splash.CurrentOrderInfo
import com.talvomex.worker.domain.interactor.splash.SplashInteractor
import com.talvomex.worker.domain.usecase.ProfileInteractor
import com.talvomex.worker.ui.base.BasePresenter
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import retrofit2.HttpException
import timber.log.Timber

class SplashScreenPresenter(private val interactor: SplashInteractor, private val profileInteractor: ProfileInteractor, private val schedulersProvider: SchedulersProvider) : BasePresenter<SplashMvpView>(){

    /**
     * Success values reach the handlers 1000 ms after the chain completes; Single.delay without
     * delayError passes errors on without that wait.
     */
    private val splashDelay = 1000L
    /**
     * Sentinel compared by equality in the packer and hybrid handlers, so any order id equal to it
     * is routed as no active order.
     */
    private val NO_ACTIVE_ORDER_ID = ""

    override fun attach(view: SplashMvpView) {
        super.attach(view)

        // Both checks must pass; otherwise nothing is loaded and the view goes straight to login.
        if (interactor.isUserLogined() && profileInteractor.getWorkerContractSignState()) {
            loadData()
        } else {
            view.toLogin()
        }
    }

    fun loadData(){
        when (interactor.getWorkerRole()) {
            WorkerRole.PACKER -> {
                // An active payment is fetched only when checked in; otherwise the sentinel flows
                // on and the handler routes to main. A failure at any step skips the rest and goes
                // to handleError.
                val disposable = interactor.updateCorpLoyaltyCards()
                    .flatMap{ interactor.getShopCheckedInInfo() }
                    .flatMap { isCheckIned ->
                        if (isCheckIned) interactor.getActivePayment(WorkerRole.PACKER)
                        else Single.just(NO_ACTIVE_ORDER_ID)
                    }
                        .delay(splashDelay, TimeUnit.MILLISECONDS)
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe(
                            { handleSuccessPackerInfo(it)},
                            { handleError(it) })
                // Registered so the subscription can be disposed with the presenter rather than
                // firing into a detached view.
                addDisposable(disposable)
            }
            WorkerRole.COURIER -> {
                    // The boolean from isCourierOnline is discarded; getActiveDelivery runs
                    // whatever it returns, as long as it succeeds.
                    val disposable = interactor.updateCorpLoyaltyCards().flatMap{
                        interactor.isCourierOnline() }
                        .flatMap {
                            interactor.getActiveDelivery()
                        }
                        .delay(splashDelay, TimeUnit.MILLISECONDS)
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe(
                            { handleSuccessCourierInfo(it)},
                            { handleError(it) })
                    addDisposable(disposable)
            }
            WorkerRole.HYBRID -> {
                    val disposable =
                        interactor.updateCorpLoyaltyCards().flatMap{
                            // As with couriers, the check-in result is ignored and only its
                            // success lets the chain continue.
                            interactor.getShopAndClusterCheckedInInfo() }
                        .flatMap { interactor.getActivePaymentAndDelivery(WorkerRole.HYBRID) }
                            .delay(splashDelay, TimeUnit.MILLISECONDS)
                            .subscribeOn(schedulersProvider.io())
                            .observeOn(schedulersProvider.ui())
                            .subscribe(
                                { handleSuccessHybridInfo(it) },
                                { handleError(it) })
                    addDisposable(disposable)
            }
            else -> { }
        }
    }

    fun reloadData() {
        // Every success and error handler calls hideRetrying first, so this indicator is cleared
        // whichever way the reload ends.
        view?.showRetrying()
        loadData()
    }

    private fun handleSuccessPackerInfo(orderId: String){
        view?.hideRetrying()
        if (orderId == NO_ACTIVE_ORDER_ID){
            Timber.d("NO ACTIVE PAYMENT")
            view?.toMain()
        } else {
            Timber.d("HAS ACTIVE PAYMENT")
            view?.toContinuePayment(orderId)
        }
    }

    private fun handleSuccessCourierInfo(currentOrderInfo: CurrentOrderInfo) {
        view?.hideRetrying()
        // A null or empty order id both mean no active delivery.
        if (currentOrderInfo.orderId.isNullOrEmpty()) {
            Timber.d("NO ACTIVE DELIVERY")
            view?.toMain()
        } else {
            Timber.d("HAS ACTIVE DELIVERY = ${currentOrderInfo.orderId}")
            currentOrderInfo.orderId?.let {
                // A non-null chain id sends the worker to the chain screen with both ids;
                // otherwise only the delivery screen opens.
                if (currentOrderInfo.chainId !== null) {
                    Timber.d("HAS ACTIVE CHAIN = ${currentOrderInfo.chainId}")
                    view?.toCourierChain(currentOrderInfo.orderId!!, currentOrderInfo.chainId!!)
                } else {
                    view?.toCourierDelivery(currentOrderInfo.orderId!!)
                }
            }
        }
    }

    private fun handleSuccessHybridInfo(hybridResult: HybridResult){
        view?.hideRetrying()
        // An active delivery wins: with both a delivery and a payment open, only the delivery
        // screen opens.
        if (hybridResult.activeDeliveryOrderId == NO_ACTIVE_ORDER_ID){
            Timber.d("NO ACTIVE DELIVERY")
            if (hybridResult.activePaymentOrderId == NO_ACTIVE_ORDER_ID){
                Timber.d("NO ACTIVE PAYMENT")
                view?.toMain()
            } else {
                Timber.d("HAS ACTIVE PAYMENT")
                view?.toContinuePayment(hybridResult.activePaymentOrderId)
            }
        } else {
            Timber.d("HAS ACTIVE DELIVERY = ${hybridResult.activeDeliveryOrderId}")
            view?.toHybridDelivery(hybridResult.activeDeliveryOrderId)
        }
    }

    private fun handleError(t: Throwable) {
        view?.hideRetrying()
        when (t){
            is HttpException -> {
                // no message and no retry on 400/401
                if (t.code() != HttpURLConnection.HTTP_BAD_REQUEST
                    && t.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // For example, a 500 response shows the message with code 500 appended, plus
                    // the retry button.
                    view?.showMsg("Ошибка " + t.code())
                    showRetryBtn()
                }
            }
            is CompositeException -> {
                val exeptions = t.getExceptions();
                Timber.e("exeptions.size =" + exeptions.size)
                // When several errors are combined, no message is shown; the retry button appears
                // only if none of them is a 400 or 401 HttpException.
                val loginFailed: Throwable? = exeptions.firstOrNull { (it is HttpException)
                        && (it.code() == HttpURLConnection.HTTP_BAD_REQUEST
                        || it.code() == HttpURLConnection.HTTP_UNAUTHORIZED) }
                if (loginFailed == null) {
                    showRetryBtn()
                }
            }
            else -> {
                // Any other throwable, such as a network IOException, shows a connection message
                // with its simple class name, plus retry.
                view?.showMsg("Ошибка подключения...\n" + t.javaClass.simpleName)
                showRetryBtn()
            }
        }
        // Logged for every error kind, including the silent 400/401 cases.
        Timber.e("$t")
    }

    private fun showRetryBtn() {
        view?.showRetryBtn()
    }
}
