/*
 * Fills a cluster row with its name, a label with its shop count and, when it has shops, one line
 * per shop.
 */
package com.talvomex.worker.ui.chekin.shop_adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.checkin.Cluster

class ClusterHolder (v: View) : RecyclerView.ViewHolder(v) {
    val llCluster: LinearLayout = v.findViewById(R.id.llCluster)
    val tvClusterName: TextView = v.findViewById(R.id.tvClusterName)
    val tvShopCount: TextView = v.findViewById(R.id.tvShopCount)
    val tvСlustersId: TextView = v.findViewById(R.id.tvСlustersId)

    fun bindView (cluster: Cluster) {
        tvClusterName.text = cluster.name
        tvShopCount.text = "магазинов в кластере: ${cluster.shops.size}"
        // Shops are joined one per line and the trailing newline is dropped, so shops a and b give
        // a, newline, b; an empty cluster hides the field so a recycled row shows no old ids.
        if (cluster.shops.size>0){
            var id = ""
            for (item in cluster.shops)  id += "$item\n"
            tvСlustersId.text = id.dropLast(1)
            tvСlustersId.visibility = View.VISIBLE
        }
        else tvСlustersId.visibility = View.GONE
    }
}
