/*
 * Hosts the order-packaging screen: it inflates the packaging layout, attaches click handlers to
 * the add-box and add-pack buttons, and fills the toolbar with its menu and a localized title.
 * onAttach runs before onCreateView and requires the host activity to implement WorkerView.
 */
package com.talvomex.worker.ui.pack.pack_order_packaging

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.talvomex.worker.R
import com.talvomex.worker.ui.pack.WorkerView

class PackPackagingFragment : Fragment() {

    /**
     * Assigned in onAttach from the host activity, so reading it before attach throws an
     * uninitialized-property error.
     */
    lateinit var workerView: WorkerView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as Activity?
        try {
            workerView = activity as WorkerView
        } catch (e: ClassCastException) {
            // The message names the host activity, so the crash shows which activity lacks
            // WorkerView.
            throw ClassCastException("$activity must implement WorkerView")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_pack_package, container, false)


        val btnAddBox = view.findViewById<RelativeLayout>(R.id.btnAddBox)
        val btnAddPack = view.findViewById<RelativeLayout>(R.id.btnAddPack)

        // The safe calls mean a layout without these ids gets no listener instead of crashing.
        btnAddBox?.setOnClickListener { stub() }
        btnAddPack?.setOnClickListener { stub() }


        initToolbar(view)

        return view
    }

    private fun stub() {

    }

    private fun initToolbar(view: View) {
        // The cast throws if the toolbar view is missing or is not an appcompat Toolbar.
        val toolbar = view.findViewById<View>(R.id.toolbar) as Toolbar

        toolbar.inflateMenu(R.menu.pickup_package_menu)

        // Called from onCreateView, while the fragment is attached, so context is not null here.
        val context = context!!
        toolbar.title = context.resources.getString(R.string.paсkaging_order)
    }
}
