/*
 * Drives the first-order screen. On attach it shows the interactor's order sequence. Each of the
 * two actions sends a request through PutPresentInteractor, then routes the view to samples or
 * courier transfer on success, or shows an error otherwise.
 */
package com.talvomex.worker.ui.pack.pack_first_order

import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.interactor.PutPresentInteractor
import com.talvomex.worker.ui.base.BasePresenter

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

class PackFirstOrderPresenter @Inject constructor(private val interactor: PutPresentInteractor, private val schedulersProvider: SchedulersProvider) : BasePresenter<PackFirstOrderView>() {
    override fun attach(view: PackFirstOrderView) {
        super.attach(view)
        view.showOrderSequence(interactor.getOrderSequence())
    }

    /**
     * The request runs on the io scheduler and delivers results on ui; loading is shown on
     * subscribe and hidden after either success or error.
     */
    fun clickedPutPresent() {
        val disposable = interactor.putPresent()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribe (
                        { handleSuccessSendAction(it) },
                        { handleErrorSendAction(it) }
                )

        // Handed to addDisposable from BasePresenter rather than kept in this class.
        addDisposable(disposable)
    }

    /**
     * Same pipeline as clickedPutPresent; only the interactor call differs.
     */
    fun clickedNoPutPresent() {
        val disposable = interactor.noPutPresent()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribe (
                        { handleSuccessSendAction(it) },
                        { handleErrorSendAction(it) }
                )

        addDisposable(disposable)
    }

    /**
     * A Retrofit response with a non-2xx code still arrives here rather than in the error handler,
     * so isSuccessful decides between navigation and an error message.
     */
    fun handleSuccessSendAction(response: Response<Void>) {
        if (response.isSuccessful) {
            // If samples are needed they come first; otherwise the view goes straight to courier
            // transfer.
            if (interactor.needPutSamples()) {
                view?.toPutSamples()
            } else {
                view?.toTransferCourier()
            }
        } else {
            view?.showErrorLoading("Ошибка ${response.toString()}")
        }
        Timber.d(response.toString())
    }

    /**
     * Handles network and other failures; the view calls are null-safe in case the view has been
     * detached.
     */
    fun handleErrorSendAction(t: Throwable) {
        view?.showErrorLoading(t.toString())
        Timber.d(t)
    }

}
