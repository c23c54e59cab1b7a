/*
 * Drives the put-sample screen. On attach it hands the view the sample list from the interactor,
 * and each button tap starts a network call through the interactor whose result becomes navigation
 * or an error message. Both calls share the same scheduler setup, loading handling and result
 * handlers.
 */
package com.talvomex.worker.ui.pack.put_sample

import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.interactor.PutPresentInteractor
import com.talvomex.worker.ui.base.BasePresenter

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

class PutSamplePresenter @Inject constructor(private val interactor: PutPresentInteractor,
                                             private val schedulersProvider: SchedulersProvider)
    : BasePresenter<PutSampleView>() {

    override fun attach(view: PutSampleView) {
        super.attach(view)

        view.showSamples(interactor.getSampleList())
    }

    fun clickedPutPresent() {
        // Work runs on the io scheduler with results on ui; the loading indicator is hidden after
        // either success or error, and the subscription is kept through addDisposable.
        addDisposable(interactor.putPresent()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribe({
                    handleSuccessSendAction(it)
                }, {
                    handleErrorSendAction(it)
                }))
    }

    fun clickedNoPutPresent() {
        addDisposable(interactor.noPutPresent()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .doOnSubscribe { view?.showLoading() }
                .doAfterTerminate { view?.hideLoading() }
                .subscribe({
                    handleSuccessSendAction(it)
                }, {
                    handleErrorSendAction(it)
                }))
    }

    fun handleSuccessSendAction(response: Response<Void>) {
        // A non-2xx HTTP response still arrives through onSuccess, so it is checked here; only
        // thrown errors reach handleErrorSendAction.
        if (response.isSuccessful) {
            view?.toTransferCourier()
        } else {
            view?.showErrorLoading("Ошибка ${response.toString()}")
        }
        Timber.d(response.toString())
    }

    fun handleErrorSendAction(t: Throwable) {
        view?.showErrorLoading(t.toString())
        Timber.e(t)
    }
}
