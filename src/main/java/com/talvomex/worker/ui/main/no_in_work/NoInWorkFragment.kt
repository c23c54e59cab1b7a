package com.talvomex.worker.ui.main.no_in_work

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.talvomex.worker.R

/**
 * Shown in the main screen while the worker is not checked in / not online.
 */
class NoInWorkFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_no_in_work, container, false)
    }
}
