package com.talvomex.worker.ui.delivery

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvomex.worker.R
import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.utils.inflate

/**
 * Dialog that lists a delivery's cart items. newInstance stores the list in the arguments bundle,
 * and because arguments are restored with the fragment, the list survives recreation.
 * onViewCreated builds a ProductDeliveryAdapter, attaches it and a vertical LinearLayoutManager to
 * the products RecyclerView, sets the dialog title and reads the list back from the arguments. The
 * fragment must be created through newInstance, or the arguments lookup fails.
 */
class ProductListDialogFragment : DialogFragment() {
    private lateinit var adapter: ProductDeliveryAdapter

    companion object {
        const val PRODUCTS = "products"
        fun newInstance(products: List<CartItem>): ProductListDialogFragment {
            val fragment = ProductListDialogFragment()
            val args = Bundle().apply {
                // The cast needs the passed list to be an ArrayList at runtime, and CartItem has
                // to be Parcelable to go into the bundle.
                putParcelableArrayList(PRODUCTS, products as ArrayList<out Parcelable>)
            }

            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return context!!.inflate(R.layout.dialog_fragment_product_list, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = ProductDeliveryAdapter()
        // this.view is the same view passed in as the parameter.
        this.view!!.findViewById<RecyclerView>(R.id.products).adapter = adapter
        val linearLayoutManager = LinearLayoutManager(activity)
        this.view!!.findViewById<RecyclerView>(R.id.products).layoutManager = linearLayoutManager

        // dialog exists here only because the fragment is shown as a dialog.
        dialog!!.setTitle("Продукты")
        val products = arguments?.getParcelableArrayList<CartItem>(PRODUCTS)
        // The non-null assertion throws when the arguments lack the products list.
        adapter.setItems(products!!)
    }
}
