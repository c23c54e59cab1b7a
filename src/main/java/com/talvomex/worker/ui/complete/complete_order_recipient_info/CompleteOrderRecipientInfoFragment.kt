/*
 * Inflates the recipient info layout and wraps its root in a view wrapper for the injected
 * presenter. The presenter is attached in `onViewCreated` and detached in `onDestroyView`, so each
 * attach is paired with one detach per view.
 */
package com.talvomex.worker.ui.complete.complete_order_recipient_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvomex.worker.R
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class CompleteOrderRecipientInfoFragment : DaggerFragment() {

    @Inject
    lateinit var presenter: CompleteOrderRecipientInfoPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_complete_order_recipient_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast needs the layout's root to be a ViewGroup.
        presenter.attach(CompleteOrderRecipientInfoView.Impl(view as ViewGroup))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }
}
