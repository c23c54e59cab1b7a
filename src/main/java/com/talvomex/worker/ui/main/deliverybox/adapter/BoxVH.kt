/*
 * Holds one box row. It shows the box number and barcode and emits the bound box when the card is
 * tapped. The adapter calls bindPresenter and then bindView for each position, and bindView must
 * run before any tap, because the click stream reads the lateinit box.
 */
package com.talvomex.worker.ui.main.deliverybox.adapter

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.BoxPM
import com.talvomex.worker.ui.base.BaseMvpViewHolder
import com.talvomex.worker.ui.base.MvpView
import com.talvomex.worker.ui.base.Presenter
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

class BoxVH(view: View) : BaseMvpViewHolder<Presenter<in MvpView>>(view), BoxesListItemView {

    override fun bindPresenter(presenter: Presenter<in MvpView>?) {
        // A null presenter skips attach. Otherwise this holder is attached as its view before the
        // base class handles the presenter.
        presenter?.attach(this)
        super.bindPresenter(presenter)
    }

    private lateinit var box: BoxPM

    private val container = view.findViewById(R.id.boxContainer) as CardView
    private val boxNumber = view.findViewById(R.id.tvBoxNumber) as TextView
    private val boxBarcode = view.findViewById(R.id.tvBoxBarcode) as TextView
    /**
     * map reads box at tap time, so after the holder is rebound, taps emit the box it currently
     * shows.
     */
    override val click: Observable<BoxPM> = container
            .clicks()
            .share()
            .map { box }

    fun bindView(box: BoxPM) {
        this.box = box
        boxNumber.text = box.boxNumber
        boxBarcode.text = box.boxBarcode
    }
}
