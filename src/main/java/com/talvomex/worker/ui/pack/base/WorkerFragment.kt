/*
 * Base fragment that binds its hosting activity as a WorkerRouter and offers a blocking progress
 * dialog to subclasses. onAttach stores the router, onCreateView builds the dialog, and only after
 * that may subclasses call the show and hide loading methods.
 */
package com.talvomex.worker.ui.pack.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvomex.worker.R
import com.talvomex.worker.ui.pack.WorkerRouter

import dagger.android.support.DaggerFragment

import timber.log.Timber

open class WorkerFragment: DaggerFragment() {

    protected lateinit var router: WorkerRouter
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement WorkerRouter fails here with a message naming the
        // activity.
        val activity = context as Activity?
        try{
            router = (activity) as WorkerRouter
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement WorkerRouter")
        }
    }

    /**
     * Created in onCreateView, so calling either loading method earlier throws an
     * uninitialized-property error.
     */
    private lateinit var ringProgressDialog: ProgressDialog

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        Timber.d("WorkerFragment " + this.javaClass.name)
        ringProgressDialog = ProgressDialog(activity, R.style.AppCompatAlertDialogStyle)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun showProgeressLoading(){
        ringProgressDialog.setTitle(getString(R.string.title_progress_dialog))
        ringProgressDialog.setMessage(getString(R.string.msg_progress_dialog))
        // The user cannot dismiss the dialog, so every show needs a matching hideProgeressLoading
        // call.
        ringProgressDialog.setCancelable(false)
        ringProgressDialog.show()
    }

    fun hideProgeressLoading(){
        ringProgressDialog.dismiss()
    }


}
