/*
 * Inflates the commentary layout and, once the view exists, attaches the injected presenter to a
 * view wrapper built around the root. Each view creation attaches once and each view destruction
 * detaches once, so the presenter never keeps a destroyed layout.
 */
package com.talvomex.worker.ui.complete.complete_order_commentary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvomex.worker.R
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class CompleteOrderCommentaryFragment : DaggerFragment() {

    @Inject
    lateinit var presenter: CompleteOrderCommentaryPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_complete_order_commentary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root is cast to ViewGroup, so the layout's root element must be one.
        presenter.attach(CompleteOrderCommentaryView.Impl(view as ViewGroup))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }
}
