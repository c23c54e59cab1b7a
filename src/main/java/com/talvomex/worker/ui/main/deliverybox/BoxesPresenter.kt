/*
 * Loads delivery boxes for the boxes screen and sends the result to the view. attach splits the
 * interactor's responses into success and failure streams by type. A non-empty success list is
 * converted to BoxPM models and shown, while an empty one triggers the empty state. Failures are
 * logged and signal the failure view. Scan clicks from the view are forwarded to the router's
 * barcode-scanner action, and every binding is registered through addDisposable.
 */
package com.talvomex.worker.ui.main.deliverybox

import com.lanvodex.rxui.kotlin.bind
import com.talvomex.worker.domain.entity.BoxDTO
import com.talvomex.worker.domain.entity.BoxPM
import com.talvomex.worker.domain.interactor.BoxesInteractor
import com.talvomex.worker.ui.base.BaseNetworkPresenter
import com.talvomex.worker.ui.main.MainRouter
import javax.inject.Inject
import timber.log.Timber

class BoxesPresenter
@Inject constructor(
    private val interactor: BoxesInteractor,
    private val router: MainRouter
) : BaseNetworkPresenter<BoxesView>() {

  override fun attach(view: BoxesView) {
    super.attach(view)

    // The filter followed by the cast keeps only Success responses, so the later map can read a
    // typed boxes list.
    val boxesSuccess = interactor.getBoxes()
        .filter { it is BoxesInteractor.BoxesResponse.Success }
        .map { it as BoxesInteractor.BoxesResponse.Success }
        .map { it.boxes }

    val boxesFailure = interactor.getBoxes()
        .filter { it is BoxesInteractor.BoxesResponse.Failure }
        .map { it as BoxesInteractor.BoxesResponse.Failure }

    /**
     * Show boxes
     */
    val showBoxesSuccess = boxesSuccess
        .filter { it.isNotEmpty() }
        .map { toPmList(it) }

    addDisposable(showBoxesSuccess bind view.showBoxes)

    /**
     * Show boxes empty
     */
    val showEmptyBoxes = boxesSuccess
        .filter { it.isEmpty() }
        .map { Unit }

    addDisposable(showEmptyBoxes bind view.showBoxesEmpty)

    /**
     * Show boxes failure
     */
    val showBoxesFailure = boxesFailure
        .doOnNext { Timber.e(it.cause) }
        .map { Unit }

    addDisposable(showBoxesFailure bind view.showBoxesFailure)

    /**
     * Scan click
     */
    addDisposable(view.scanCLick bind router.openBarcodeScanner)
  }

  // Maps one-to-one and keeps order, so three BoxDTO give three BoxPM carrying the same id, number
  // and barcode.
  private fun toPmList(boxesDto: List<BoxDTO>) = boxesDto.map(::boxesToPresentationModel)

  private fun boxesToPresentationModel(boxDTO: BoxDTO): BoxPM
      = BoxPM(boxDTO.id, boxDTO.boxNumber, boxDTO.boxBarcode)
}
