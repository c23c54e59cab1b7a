/*
 * A RecyclerView row that is itself an MvpView and holds at most one presenter; unbinding detaches
 * that presenter and clears the reference, so recycled rows keep none.
 */
package com.talvomex.worker.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseMvpViewHolder<P : Presenter<in MvpView>>(private val view: View) : RecyclerView.ViewHolder(view), MvpView {

    var presenter: P? = null

    open fun bindPresenter(presenter: P?) {
        this.presenter = presenter
    }

    open fun unbindPresenter() {
        presenter?.detach()
        presenter = null;
    }


}
