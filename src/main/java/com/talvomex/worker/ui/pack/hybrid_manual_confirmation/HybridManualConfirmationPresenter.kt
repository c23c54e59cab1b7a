/*
 * Validates the typed code and sends it to the server, then picks the next screen from the
 * response. On attach it focuses the code field. A click reads the code from the view, checks it
 * locally, and only then runs the request on the io scheduler, delivering the result on the main
 * thread. The subscription is registered with BasePresenter.
 */
package com.talvomex.worker.ui.pack.hybrid_manual_confirmation

import com.talvomex.worker.domain.interactor.HybridConfirmationInteractor
import com.talvomex.worker.ui.base.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

class HybridManualConfirmationPresenter @Inject constructor(
    private val interactor: HybridConfirmationInteractor
) : BasePresenter<HybridManualConfirmationView>() {

    override fun attach(view: HybridManualConfirmationView) {
        super.attach(view)
        view.requestFocusCode()
    }

    fun clickedSendCode() {
        // Returns silently when no view is attached.
        val code = view?.getCode() ?: return
        // An invalid code never reaches the network; the user sees only a message.
        if (interactor.isValidConfirmCode(code)) {
            view?.showLoading()
            val disposable = interactor.sendConfirmationCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleSuccess(it) },
                    { handleError(it) }
                )
            addDisposable(disposable)
        } else {
            view?.showIncorrectCodeMsg()
        }
    }

    private fun handleSuccess(response: Response<Void>) {
        view?.hideLoading()
        // Only exactly 200 counts as success; any other status, such as 204, shows an error toast
        // with that number.
        if (response.code() == 200) {
            if (interactor.isChain()) view?.toChainScreen()
            else view?.toSuccessCompletion()
        } else {
            view?.showErrorLoading("Ошибка ${response.code()}")
        }
    }

    /**
     * Network failures and exceptions also close the dialog, show the throwable's text and are
     * logged.
     */
    private fun handleError(t: Throwable) {
        view?.hideLoading()
        view?.showErrorLoading(t.toString())
        Timber.e(t)
    }
}
