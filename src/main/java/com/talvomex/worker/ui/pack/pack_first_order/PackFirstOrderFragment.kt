/*
 * Screen where the worker chooses between the put-present and no-put-present actions for the first
 * order, acting as the passive view for PackFirstOrderPresenter. Button clicks go to the
 * presenter, which calls back to show loading, errors or the order-sequence texts, or to navigate
 * through the router. The presenter is attached in onViewCreated, after initViews has found the
 * header views, and detached in onDestroyView, which ties its callbacks to the view's lifetime.
 */
package com.talvomex.worker.ui.pack.pack_first_order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.talvomex.worker.R
import com.talvomex.worker.ui.pack.base.WorkerFragment
import com.talvomex.worker.utils.showShortToast

import javax.inject.Inject

class PackFirstOrderFragment : WorkerFragment(), PackFirstOrderView {

    /**
     * Nullable and filled in initViews; the ?. calls in showOrderSequence turn any update made
     * before inflation into a no-op.
     */
    private var firstOrderHeader: TextView? = null
    private var firstOrderSubHeader: TextView? = null

    /**
     * Must be injected before onViewCreated runs, because attach is called there.
     */
    @Inject lateinit var presenter: PackFirstOrderPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val v = inflater.inflate(R.layout.fragment_pack_first_order, container, false)
        initViews(v)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching after initViews means the presenter's immediate showOrderSequence call finds
        // the header views already set.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // The presenter is detached before super, so it stops addressing this view before the view
        // hierarchy is torn down.
        presenter.detach()
        super.onDestroyView()
    }

    fun initViews(v: View) {
        // Both choices are TextViews used as buttons; each click passes through the matching View
        // method to the presenter.
        val btnNoPutPresent = v.findViewById<TextView>(R.id.btnNoPutPresent)
        btnNoPutPresent.setOnClickListener { clickNoPutPresent() }
        val btnPutPresent = v.findViewById<TextView>(R.id.btnPutPresent)
        btnPutPresent.setOnClickListener { clickPutPresent() }
        firstOrderHeader = v.findViewById<TextView>(R.id.firstOrderHeader)
        firstOrderSubHeader = v.findViewById<TextView>(R.id.firstOrderSubHeader)
    }

    /**
     * Delegates to the progress helpers inherited from WorkerFragment.
     */
    override fun showLoading() {
        super.showProgeressLoading()
    }

    override fun hideLoading() {
        super.hideProgeressLoading()
    }

    override fun showErrorLoading(msg: String) {
        showShortToast(msg)
    }

    /**
     * Maps each sequence from 1 to 6 to its own header and subheader pair; any other value, such
     * as 0 or 7, falls back to the texts for 1.
     */
    override fun showOrderSequence(sequence: Int) {
        when (sequence) {
            1 -> {
                firstOrderHeader?.setText(R.string.pack_order_first_order_one)
                firstOrderSubHeader?.setText(R.string.pack_order_first_order_one_subheader)
            }
            2 -> {
                firstOrderHeader?.setText(R.string.pack_order_first_order_two)
                firstOrderSubHeader?.setText(R.string.pack_order_first_order_two_subheader)
            }
            3 -> {
                firstOrderHeader?.setText(R.string.pack_order_first_order_three)
                firstOrderSubHeader?.setText(R.string.pack_order_first_order_three_subheader)
            }
            4 -> {
                firstOrderHeader?.setText(R.string.pack_order_first_order_four)
                firstOrderSubHeader?.setText(R.string.pack_order_first_order_four_subheader)
            }
            5 -> {
                firstOrderHeader?.setText(R.string.pack_order_first_order_five)
                firstOrderSubHeader?.setText(R.string.pack_order_first_order_five_subheader)
            }
            6 -> {
                firstOrderHeader?.setText(R.string.pack_order_first_order_six)
                firstOrderSubHeader?.setText(R.string.pack_order_first_order_six_subheader)
            }
            else -> {
                firstOrderHeader?.setText(R.string.pack_order_first_order_one)
                firstOrderSubHeader?.setText(R.string.pack_order_first_order_one_subheader)
            }
        }
    }

    /**
     * The presenter decides which screen comes next; these two methods only forward that choice to
     * the router.
     */
    override fun toTransferCourier() {
        router.toTransferCourier()
    }

    override fun toPutSamples() {
        router.toPutSample()
    }

    override fun clickPutPresent() {
        presenter.clickedPutPresent()
    }

    override fun clickNoPutPresent() {
        presenter.clickedNoPutPresent()
    }

}
