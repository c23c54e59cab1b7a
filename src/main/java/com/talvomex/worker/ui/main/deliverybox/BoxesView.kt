/*
 * Sets the contract the boxes screen fulfils: loading toggles, Function sinks that BoxesPresenter
 * binds box lists and failure and empty signals to, and a stream of scan clicks it forwards to the
 * router.
 */
package com.talvomex.worker.ui.main.deliverybox

import com.talvomex.worker.domain.entity.BoxPM
import com.talvomex.worker.ui.base.NetworkMvpView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

interface BoxesView : NetworkMvpView {
  fun showLoading()
  fun hideLoading()

  val showBoxes: Function<Observable<List<BoxPM>>, Disposable>
  val showBoxesFailure: Function<Observable<Unit>, Disposable>
  val showBoxesEmpty: Function<Observable<Unit>, Disposable>
  val scanCLick: Observable<Unit>
}
