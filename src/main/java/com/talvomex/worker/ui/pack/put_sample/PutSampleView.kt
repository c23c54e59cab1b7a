/*
 * Callbacks the put-sample presenter uses to drive its screen, on top of LoadableMvpView.
 */
package com.talvomex.worker.ui.pack.put_sample

import com.talvomex.worker.ui.base.LoadableMvpView

interface PutSampleView: LoadableMvpView {

    fun toTransferCourier()

    fun toStartClient()

    fun showSamples(samples: List<String>)

    fun clickPutSample()

    fun clickNoPutSample()

    fun showErrorLoading(msg: String)
}
