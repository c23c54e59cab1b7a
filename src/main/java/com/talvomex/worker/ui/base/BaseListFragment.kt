/*
 * Sets up the shared pull-to-refresh and vertical list views for list screens, which also get
 * connectivity callbacks from BaseNetworkFragment.
 */
package com.talvomex.worker.ui.base

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talvomex.worker.R

abstract class BaseListFragment : BaseNetworkFragment() {

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    /**
     * Call this before anything reads the lateinit fields, passing a view whose layout has the
     * refresh and ordersList ids; reading those fields before it runs throws
     * UninitializedPropertyAccessException.
     */
    protected fun initParrentViews(v: View) {
        mSwipeRefreshLayout = v.findViewById(R.id.refresh)
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)

        mRecyclerView = v.findViewById(R.id.ordersList)
        mRecyclerView.setHasFixedSize(true)

        mLayoutManager = LinearLayoutManager(activity)
        mRecyclerView.layoutManager = mLayoutManager
    }
}
