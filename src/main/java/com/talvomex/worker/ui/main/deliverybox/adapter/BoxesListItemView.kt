/*
 * Declares what a box row exposes to its presenter: a stream of tapped boxes.
 */
package com.talvomex.worker.ui.main.deliverybox.adapter

import com.talvomex.worker.domain.entity.BoxPM
import com.talvomex.worker.ui.base.MvpView
import io.reactivex.Observable

interface BoxesListItemView : MvpView {
    val click: Observable<BoxPM>
}
