/*
 * Builds the boxes screen over a content ViewGroup. It finds the box list and the scan button,
 * gives the list a BoxesAdapter with a vertical linear layout, and exposes scan button taps as a
 * shared Observable. Display inputs are RxUi functions that take an Observable and return a
 * Disposable.
 */
package com.talvomex.worker.ui.main.deliverybox

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvodex.rxui.RxUi.ui
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.BoxPM
import com.talvomex.worker.ui.main.deliverybox.adapter.BoxesAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

class BoxesViewImpl(private val content: ViewGroup,
                    private val boxesAdapter: BoxesAdapter) : BoxesView {

    /**
     * Both casts fail while the view is being constructed if content has no view with this id, or
     * if that view has a different type.
     */
    private val boxesList = content.findViewById(R.id.rvBoxesList) as RecyclerView
    private val fabScan = content.findViewById(R.id.fabScanBox) as FloatingActionButton

    init {
        boxesList.adapter = boxesAdapter
        boxesList.layoutManager = LinearLayoutManager(content.context)
        // Fills the list as soon as the view is built, before any presenter sends data.
        boxesAdapter.setData(listOf())
    }

    /**
     * share() lets several subscribers use one upstream subscription, so they all share the single
     * click listener that clicks() sets on the button.
     */
    override val scanCLick: Observable<Unit> = fabScan.clicks().share()

    override val showBoxes: Function<Observable<List<BoxPM>>, Disposable> = ui {}
    override val showBoxesEmpty: Function<Observable<Unit>, Disposable> = ui {}
    override val showBoxesFailure: Function<Observable<Unit>, Disposable> = ui {}


    fun showItems() {
        boxesAdapter.setData(listOf())
    }

    override fun showLoading() {
    }

    override fun hideLoading() {

    }


    override fun onConnectionLost() {

    }

    override fun onConnectionEstablished() {

    }

    override fun onConnectionChanged(connectivity: Connectivity) {

    }

}
