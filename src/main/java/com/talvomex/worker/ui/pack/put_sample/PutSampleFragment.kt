/*
 * Shows a list of sample names and two buttons that choose between the put-sample and
 * no-put-sample actions. Taps go straight to the injected presenter, which is attached once the
 * views exist and detached before they are destroyed. The presenter answers through the
 * PutSampleView callbacks, which become a list adapter, a progress display, toasts or router
 * navigation.
 */
package com.talvomex.worker.ui.pack.put_sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talvomex.worker.R
import com.talvomex.worker.ui.pack.base.WorkerFragment
import com.talvomex.worker.utils.showShortToast

import javax.inject.Inject

class PutSampleFragment: WorkerFragment(), PutSampleView {

    @Inject
    lateinit var presenter: PutSamplePresenter

    private var rvSamples: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_put_sample, container, false)
        // Must run before onViewCreated, so rvSamples is set by the time the presenter pushes the
        // sample list during attach.
        initViews(view)
        return view
    }

    fun initViews(v: View) {
        v.findViewById<TextView>(R.id.btnNoPutSample).let {
            it.setOnClickListener { clickNoPutSample() }
        }
        v.findViewById<TextView>(R.id.btnPutSample).let {
            it.setOnClickListener { clickPutSample() }
        }
        rvSamples = v.findViewById<RecyclerView>(R.id.rvSamples).apply {
            layoutManager = LinearLayoutManager(activity)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter calls showSamples inside attach, so attaching here rather than earlier
        // keeps that list from being dropped.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun toTransferCourier() {
        router.toTransferCourier()
    }

    override fun toStartClient() {
        router.toStartToClient()
    }

    override fun showSamples(samples: List<String>) {
        // A new adapter replaces the old one on each call; if rvSamples is null the list is
        // silently ignored.
        rvSamples?.adapter = SamplesAdapter(
                samples
        )
    }

    override fun clickPutSample() {
        presenter.clickedPutPresent()
    }

    override fun clickNoPutSample() {
        presenter.clickedNoPutPresent()
    }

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
     * One row per string, so an empty list shows no rows.
     */
    class SamplesAdapter(val items: List<String>): RecyclerView.Adapter<SamplesAdapter.SampleHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SampleHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sample, parent, false)
            return SampleHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: SampleHolder, position: Int) {
            holder.bind(items[position])
        }

        class SampleHolder(v: View): RecyclerView.ViewHolder(v) {
            /**
             * Looked up once per holder; bind only swaps the text.
             */
            private val tvSampleName = v.findViewById<TextView>(R.id.tvSampleName)

            fun bind(name: String) {
                tvSampleName.text = name
            }
        }

    }

}
