/*
 * Ties the order-done screen to its presenter. `onAttach` takes the host as a WorkerRouter.
 * `onCreateView` finds the total label and routes the finish button to the presenter. Attaching in
 * `onViewCreated` makes the presenter push the total at once. A finish click comes back through
 * `toSuccessCompletion`, which tells the router to end the work.
 */
package com.talvomex.worker.ui.pack.hybrid_order_done

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.talvomex.worker.R
import com.talvomex.worker.ui.pack.WorkerRouter
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Last screen of a delivered order: shows the order total and closes the order screen.
 */
class HybridOrderDoneFragment : DaggerFragment(), HybridOrderDoneView {

    @Inject
    lateinit var presenter: HybridOrderDonePresenter

    private lateinit var router: WorkerRouter
    private lateinit var tvTotalPrice: TextView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement WorkerRouter, or attaching throws.
        router = context as WorkerRouter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_hybrid_order_done, container, false)
        tvTotalPrice = view.findViewById(R.id.tvTotalPrice)
        view.findViewById<Button>(R.id.btnFinish).setOnClickListener { presenter.clickedFinish() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // The presenter is detached before the superclass tears the view down.
        presenter.detach()
        super.onDestroyView()
    }

    override fun showTotalPrice(price: String) {
        // The label is a fixed Russian string with the ruble sign after the price, not a string
        // resource.
        tvTotalPrice.text = "Сумма заказа: $price ₽"
    }

    override fun toSuccessCompletion() {
        router.finishWork()
    }
}
