/*
 * Screen contract combining network, error and loading views with a call that starts location
 * posting.
 */
package com.talvomex.worker.ui.complete

import com.talvomex.worker.ui.base.ErrorMvpView
import com.talvomex.worker.ui.base.LoadableMvpView
import com.talvomex.worker.ui.base.NetworkMvpView

interface CompletingOrderView : NetworkMvpView, ErrorMvpView, LoadableMvpView {
    fun startPostLocationService()

}
