/*
 * Turns a list of row models into order, title and done rows for a RecyclerView. Call setData
 * before the list asks for its size, because the list field is filled only there. Each position's
 * view type comes from its model's class, and onBindViewHolder casts both the holder and the model
 * by that same type, so each model must stay paired with its holder.
 */
package com.talvomex.worker.ui.pack.courier_take_chain.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.ui.main.orders.orders_list.StubHolder

class ChainsAdapter(val listener: ChainOrderListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the rows passed to setData. Reading it earlier throws, because it is lateinit.
     */
    private lateinit var itemsRV: List<ChainOrderRV>

    companion object {
        const val TYPE_ORDER = 200
        const val TYPE_TITLE = 201
        const val TYPE_DONE = 202
    }

    /**
     * Replaces the whole list and redraws every row, with no diffing.
     */
    fun setData(items: List<ChainOrderRV>) {
        itemsRV = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        lateinit var holder: RecyclerView.ViewHolder
        when (viewType) {
            TYPE_ORDER -> holder = ChainHolder(LayoutInflater.from(context).inflate(R.layout.item_take_chain_order, parent, false))
            TYPE_TITLE -> holder = TitleHolder(LayoutInflater.from(context).inflate(R.layout.item_take_chain_title, parent, false))
            TYPE_DONE -> holder = DoneHolder(LayoutInflater.from(context).inflate(R.layout.item_take_chain_done, parent, false))
            else -> holder = StubHolder(LayoutInflater.from(context).inflate(R.layout.item_stub, parent, false))
        }
        return holder
    }

    override fun getItemCount(): Int {
        return itemsRV!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_ORDER -> (holder as ChainHolder).bind(itemsRV!![position] as ChainOrderPM, listener)
            TYPE_TITLE -> (holder as TitleHolder)
            // Each bind of a done row passes the adapter's listener on to the button.
            TYPE_DONE -> (holder as DoneHolder).bind(listener)
            else -> (holder as StubHolder)
        }
    }

    /**
     * Picks the type by class. A DonePM, or any model that is neither ChainOrderPM nor TitlePM,
     * gets TYPE_DONE.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemsRV!![position] is ChainOrderPM) {
            TYPE_ORDER
        } else if (itemsRV!![position] is TitlePM) {
            TYPE_TITLE
        } else {
            TYPE_DONE
        }
    }
}
