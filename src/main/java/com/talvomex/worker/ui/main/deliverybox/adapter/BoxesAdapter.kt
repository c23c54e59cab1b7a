/*
 * Turns a list of BoxPM into BoxVH rows for a RecyclerView, giving each row a presenter from the
 * base adapter and then binding its data. setData replaces the whole list, and getItem and
 * getItemCount both read that list.
 */
package com.talvomex.worker.ui.main.deliverybox.adapter

import android.content.Context
import android.view.ViewGroup
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.BoxPM
import com.talvomex.worker.ui.base.BaserRecyclerViewAdapter
import com.talvomex.worker.ui.base.MvpView
import com.talvomex.worker.ui.base.Presenter
import com.talvomex.worker.utils.inflate
import timber.log.Timber

class BoxesAdapter : BaserRecyclerViewAdapter<BoxPM, Presenter<in MvpView>, BoxVH>() {

    private lateinit var context: Context
    private var boxes: List<BoxPM> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoxVH {
        // Captured on each create; since it is lateinit, it exists only after the first holder is
        // made.
        context = parent.context
        val view = context.inflate(R.layout.item_box_for_change, parent, false)
        return BoxVH(view)
    }

    override fun onBindViewHolder(holder: BoxVH, position: Int) {
        // The presenter is bound before the view data, matching the order BoxVH expects.
        holder.bindPresenter(getPresenter(getItem(position)))
        holder.bindView(getItem(position))
    }

    override fun getModelId(model: BoxPM) = model.id

    override fun getItem(position: Int): BoxPM {
        return boxes[position]
    }

    // Fills the list with generated boxes; the passed list is not used.
    fun setData(boxes: List<BoxPM>) {
        val tempBoxesList = mutableListOf<BoxPM>()
        // Yields 100 boxes numbered "1" to "100", each with the same id and barcode.
        for (i in 1..100) {
            tempBoxesList.add(BoxPM("id", i.toString(), "12345678"))
        }
        Timber.d("setting data".toUpperCase())
        this.boxes = tempBoxesList
        // The whole list is replaced, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = boxes.size

    @Suppress("UNCHECKED_CAST")
    override fun createPresenter(model: BoxPM): Presenter<MvpView> {
        // The cast makes the row presenter fit the base adapter's type. Generics are erased, so
        // the cast is not checked at runtime, and BoxVH implements BoxesListItemView.
        return BoxesListItemPresenter() as Presenter<MvpView>
    }
}
