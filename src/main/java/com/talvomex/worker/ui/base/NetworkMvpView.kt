/*
 * Connectivity callbacks; the network base activity and fragment call the established and lost
 * ones.
 */
package com.talvomex.worker.ui.base

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity

interface NetworkMvpView : MvpView {
    fun onConnectionChanged(connectivity: Connectivity)
    fun onConnectionEstablished()
    fun onConnectionLost()
}
