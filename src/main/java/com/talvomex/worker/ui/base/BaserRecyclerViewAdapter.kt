/*
 * Adapter base that gives each bound row a presenter. onBindViewHolder gets the row's model
 * through getItem, looks a presenter up in presenters by getModelId, falls back to createPresenter
 * if none is found, and binds it to the holder. Both recycling and failed recycling unbind the
 * holder, which detaches that presenter.
 */
package com.talvomex.worker.ui.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaserRecyclerViewAdapter<M, P : Presenter<in MvpView>, VH : BaseMvpViewHolder<P>> : RecyclerView.Adapter<VH>() {

    protected var items: List<M> = arrayListOf()

    protected val presenters: MutableMap<Any, P> = hashMapOf()

    protected fun getPresenter(model: M): P {
        val presenter = presenters[getModelId(model)]
        return if (presenter != null) presenter else createPresenter(model)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindPresenter(getPresenter(getItem(position)))
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        holder.unbindPresenter()
    }

    /**
     * Unbinds before returning the default answer, so a row that cannot be recycled still lets go
     * of its presenter.
     */
    override fun onFailedToRecycleView(holder: VH): Boolean {
        holder.unbindPresenter()
        return super.onFailedToRecycleView(holder)
    }

    protected abstract fun getItem(position: Int): M

    protected abstract fun createPresenter(model: M): P

    protected abstract fun getModelId(model: M): Any

}
