/*
 * Checks a scanned code locally and, only if it passes, sends it through the interactor. The
 * request runs on the io scheduler, its result arrives on the main thread, and the subscription is
 * added to the base presenter's disposables. Navigation, dialogs and messages are sent to the
 * view, which may be null once detached.
 */
package com.talvomex.worker.ui.pack.hybrid_confirmation_scaner

import com.talvomex.worker.domain.interactor.HybridConfirmationInteractor
import com.talvomex.worker.ui.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber

class HybridConfirmationScanerPresenter @Inject constructor(
    private val interactor: HybridConfirmationInteractor
) : BasePresenter<HybridConfirmationScanerView>() {

    fun scanedQR(qrCode: String) {
        // An invalid code never reaches the network; the view shows the retry dialog instead.
        if (interactor.isValidConfirmCode(qrCode)) {
            view?.showLoading()
            addDisposable(interactor.sendConfirmationCode(qrCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> handleSuccess(response) }) { e -> handleError(e) })
        } else {
            view?.showIncorrectCodeDialog()
        }
    }

    private fun handleSuccess(response: Response<Void>) {
        view?.hideLoading()
        // With a Response wrapper, HTTP error statuses arrive here rather than in handleError. For
        // example, 204 finishes the work, while 400 shows "Ошибка 400".
        if (response.code() == 200 || response.code() == 204) {
            view?.toSuccessCompletion()
        } else {
            view?.showErrorLoading("Ошибка " + response.code())
        }
    }

    private fun handleError(t: Throwable) {
        view?.hideLoading()
        // Transport and other failures show the throwable's text and are logged.
        view?.showErrorLoading(t.toString())
        Timber.e(t)
    }
}
