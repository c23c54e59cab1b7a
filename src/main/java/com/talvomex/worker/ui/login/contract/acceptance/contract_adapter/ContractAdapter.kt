/*
 * Shows a list of contract names as rows, each with a name, an arrow image and a divider. setData
 * swaps in the whole list and redraws every row. Tapping a row's image reports that row's position
 * to the listener given at construction.
 */
package com.talvomex.worker.ui.login.contract.acceptance.contract_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.ui.base.OnItemListener

class ContractAdapter(val listener: OnItemListener<Int>) : RecyclerView.Adapter<ContractHolder>() {
    private var contracts: List<String> = arrayListOf()

    fun setData(contracts: List<String>) {
        this.contracts = contracts
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractHolder {
        return ContractHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_contract, parent, false))
    }

    override fun getItemCount(): Int {
        return contracts.size
    }

    /**
     * Only the last row hides its divider, and every other row sets it visible again, because a
     * recycled holder may still carry GONE from an earlier last row. With 3 contracts, position 2
     * hides it.
     */
    override fun onBindViewHolder(holder: ContractHolder, position: Int) {
        holder.tvContractName.text = contracts[position]
        holder.imgToContract.setOnClickListener {
            listener.onClick(position)
        }
        // The last item has no divider below it
        if (contracts.size - 1 == position) holder.vDivider.visibility = View.GONE
        else holder.vDivider.visibility = View.VISIBLE
    }
}
