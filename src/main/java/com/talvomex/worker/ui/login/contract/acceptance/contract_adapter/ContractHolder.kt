/*
 * Holds the views of one contract row, found once when the row is inflated, so binding only sets
 * text, listeners and visibility.
 */
package com.talvomex.worker.ui.login.contract.acceptance.contract_adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R

class ContractHolder(v: View) : RecyclerView.ViewHolder(v) {
    val tvContractName = v.findViewById<TextView>(R.id.tvContractName)
    val clContainer = v.findViewById<ConstraintLayout>(R.id.clContainer)
    val vDivider = v.findViewById<View>(R.id.vDivider)
    val imgToContract = v.findViewById<ImageView>(R.id.imgToContract)
}
