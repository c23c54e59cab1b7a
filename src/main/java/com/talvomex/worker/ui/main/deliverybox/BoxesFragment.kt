/*
 * Inflates the boxes layout and hands its root, together with a new BoxesAdapter, to
 * BoxesViewImpl. The resulting object is not kept. Each view creation builds a fresh adapter, so
 * adapter contents do not survive the view being recreated.
 */
package com.talvomex.worker.ui.main.deliverybox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvomex.worker.R
import com.talvomex.worker.ui.main.deliverybox.adapter.BoxesAdapter
import dagger.android.support.DaggerFragment

/**
 * The injector sets no presenter here, so the screen only shows the adapter's boxes.
 */
class BoxesFragment : DaggerFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_boxes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BoxesViewImpl(view as ViewGroup, BoxesAdapter())
    }
}
