/*
 * Shows a product's property list in a RecyclerView. The fragment reads the product id from the
 * hosting activity's intent and hands it to the presenter, which loads the details and pushes them
 * back through showProperties. The inaccuracy button goes to the presenter, and the close button
 * finishes the whole activity. The connectivity callbacks required by the view interface do
 * nothing here.
 */
package com.talvomex.worker.ui.product_card.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.talvomex.worker.R
import com.talvomex.worker.domain.entity.ItemPropertyRV
import com.talvomex.worker.ui.common.dialog_product_info.PropertyAdapter
import com.talvomex.worker.utils.inflate
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ProductCartDescriptionFragment : DaggerFragment(), ProductCartDescriptionView {

    @Inject
    lateinit var presenter: ProductCartDescriptionPresenter

    private var propertyAdapter: PropertyAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return requireContext().inflate(R.layout.fragment_product_card_description, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is created before presenter.attach below, so property results always find an
        // adapter to fill.
        propertyAdapter = PropertyAdapter()
        requireView().findViewById<RecyclerView>(R.id.list_product_description).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.list_product_description).adapter = propertyAdapter

        requireView().findViewById<ImageButton>(R.id.btn_inaccuracy).setOnClickListener {
            presenter.onDescriptionInaccuracyClick()
        }

        requireView().findViewById<ImageButton>(R.id.btn_close).setOnClickListener {
            activity?.finish()
        }

        // The hosting activity's intent must carry a "product_id" string. Without it, the !!
        // throws and the screen fails to open.
        val productId = requireActivity().intent.getStringExtra("product_id")!!
        // Attaching starts the detail load, so this must come after the list and its adapter are
        // set up.
        presenter.attach(this, productId)
    }

    override fun showProperties(properties: List<ItemPropertyRV>) {
        // The safe call drops results that arrive while propertyAdapter is still null.
        propertyAdapter?.setItems(properties)
    }

    /**
     * The view requires connectivity callbacks, but this screen ignores network changes.
     */
    override fun onConnectionEstablished() = Unit
    override fun onConnectionChanged(connectivity: Connectivity) = Unit
    override fun onConnectionLost() = Unit
}
