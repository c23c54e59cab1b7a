/*
 * Holds chain and other unmatched rows with no content, and its empty unbindPresenter override
 * skips the base unbinding.
 */
package com.talvomex.worker.ui.main.orders.orders_list

import android.view.View
import com.talvomex.worker.ui.base.BaseMvpViewHolder
import com.talvomex.worker.ui.base.MvpView
import com.talvomex.worker.ui.base.Presenter

class StubHolder(v: View) : BaseMvpViewHolder<Presenter<in MvpView>>(v) {
    override fun unbindPresenter() {

    }
}
