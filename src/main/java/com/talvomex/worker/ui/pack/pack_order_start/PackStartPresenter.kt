/*
 * Drives the pack start screen. On attach it pushes the order number to the view. On start it
 * chains a start-pack request with an order details fetch, running the work on the io scheduler
 * and delivering results on the ui scheduler. Success navigates onward, failure shows a message,
 * and close navigates back.
 */
package com.talvomex.worker.ui.pack.pack_order_start

import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.entity.StatusState
import com.talvomex.worker.domain.interactor.PackStartInteractor
import com.talvomex.worker.domain.interactor.WorkerInteractor
import com.talvomex.worker.ui.base.BaseNetworkPresenter

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

class PackStartPresenter @Inject constructor(private val interactor: PackStartInteractor,
                                             private val workerInteractor: WorkerInteractor,
                                             private val schedulersProvider: SchedulersProvider)
                                                    : BaseNetworkPresenter<PackStartView>() {


    override fun attach(view: PackStartView) {
        super.attach(view)
        view.showOrderNumber(interactor.orderNumber())
    }

    fun clickedStartPickup() {
        // getOrderDetails runs only after startPack emits, and its value is what
        // handleSuccessStart receives. An error from either call goes to handleErrorStart, and
        // doAfterTerminate hides the dialog in both cases.
        val oSubscription: Disposable = interactor.startPack()
                .flatMap { workerInteractor.getOrderDetails(interactor.orderId()) }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .doOnSubscribe { view?.showProgressLoading() }
                .doAfterTerminate { view?.hideProgressLoading() }
            .subscribe(
                { state -> handleSuccessStart(state) },
                { error -> handleErrorStart(error) }
            )
        addDisposable(oSubscription)
    }

    fun handleSuccessStart(statusState: StatusState) {
        view?.toStartPickup()
        Timber.d(statusState.toString())
    }

    /**
     * An HttpException gives a message with only its status code. Anything else gives a message
     * with the throwable's text after a line break.
     */
    fun handleErrorStart(t: Throwable) {
        when (t) {
            is HttpException -> view?.showErrorLoading("Ошибка ${t.code()}")
            else -> view?.showErrorLoading("Кажется что-то пошло не так\n$t")
        }
        Timber.d(t)
    }

    fun clickedClose() {
        view?.toClose()
    }
}
