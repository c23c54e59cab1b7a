/*
 * Runs the contract download for a ContractDetailsView. Attaching starts a DownloadFileFromURLTask
 * at once with the view's URL, file name, extension and screen size, and detaching releases that
 * task. removeFile deletes the stored file in the background and, on success, starts a fresh
 * download. The remaining public methods pass progress text and finished pages to the view.
 */
package com.talvomex.worker.ui.login.contract.details

import android.graphics.Bitmap

import com.talvomex.worker.R
import com.talvomex.worker.data.system.ResourceManager
import com.talvomex.worker.data.system.SchedulersProvider
import com.talvomex.worker.domain.interactor.PhotoInteractor
import com.talvomex.worker.ui.base.BasePresenter

class ContractDetailsPresenter(
    private val photoInteractor: PhotoInteractor,
    private val schedulersProvider: SchedulersProvider,
    private val resourceManager: ResourceManager
) : BasePresenter<ContractDetailsView>() {
    private var downloadFileFromURL: DownloadFileFromURLTask? = null

    override fun attach(view: ContractDetailsView) {
        super.attach(view)
        downLoadFile(view.getUrl(), view.getFileName(), view.getFileExtension())
    }

    /**
     * Releases the task before the view goes away; a task still running is cancelled and closes
     * its renderer when it ends. Clearing the field lets the next attach create a new one.
     */
    override fun detach() {
        downloadFileFromURL?.removeReference()
        downloadFileFromURL?.cancel(false)
        downloadFileFromURL?.closeRenderer()
        downloadFileFromURL = null
        super.detach()
    }

    private fun downLoadFile(url: String, fileName: String, extension: String) {
        view?.showLoading()
        // A view must be attached at this point; if it is null, the !! throws.
        val (x, y) = view?.getScreenSize()!!
        // The task receives this presenter and the screen size, and the field keeps it so detach
        // can cancel it.
        downloadFileFromURL = DownloadFileFromURLTask(this, x, y).also {
            it.execute(url, fileName, extension)
        }
    }

    fun removeFile(url: String, fileName: String, extension: String) {
        view?.showError(false)
        view?.showRetryButton(false)
        // The deletion runs on the io scheduler and results arrive on the ui scheduler. The
        // loading overlay covers the whole call, and the disposable is handed to the base
        // presenter through addDisposable.
        photoInteractor.removeFile(fileName, extension)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe { view?.showLoading() }
            .doAfterTerminate { view?.hideLoading() }
            .subscribe(
                { downLoadFile(url, fileName, extension) },
                {
                    view?.showError(true)
                    view?.showRetryButton(true)
                }
            ).also { addDisposable(it) }
    }

    fun showProgress(show: Boolean) {
        // Hides the loading overlay so that only the progress text stays visible.
        view?.hideLoading()
        view?.showProgress(show)
    }

    fun setProgress(value: String) {
        view?.setProgress(
            String.format(resourceManager.getString(R.string.contract_details_fragment_text_file_loading), value)
        )
    }

    fun setFile(files: List<Bitmap>) {
        view?.showProgress(false)
        view?.showPage(files)
    }
}
