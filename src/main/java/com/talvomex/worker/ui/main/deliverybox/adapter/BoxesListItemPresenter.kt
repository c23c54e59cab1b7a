/*
 * Presenter for a single box row, typed to BoxesListItemView, with nothing added.
 */
package com.talvomex.worker.ui.main.deliverybox.adapter

import com.talvomex.worker.ui.base.Presenter

class BoxesListItemPresenter : Presenter<BoxesListItemView>()
