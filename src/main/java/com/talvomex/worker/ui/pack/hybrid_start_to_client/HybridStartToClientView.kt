/*
 * Contract the screen implements for this presenter. It extends WorkerMapView with calls for order
 * info, address, map marker, arrival dialog and state, comments, errors and the scheme hint.
 */
package com.talvomex.worker.ui.pack.hybrid_start_to_client

import com.talvomex.worker.ui.pack.base.WorkerMapView
import com.google.android.gms.maps.model.LatLng

interface HybridStartToClientView : WorkerMapView {
    fun showOrderInfo(orderNumber: String, deliveryTime: String, eta: String)
    fun showClientAddress(address: String)
    fun showClientOnMap(latLng: LatLng, address: String)
    fun showConfirmArrivedToClientDialog()
    fun showArrivedToCustomerState()
    fun clickRideToClient()
    fun clickArriveToClient()
    fun toTransferClient()
    fun showClientComment(deliveryComment: String?, orderComment: String?)
    fun showErrorLoading(msg: String)
    fun showShemeCheckInfo(title: String)
}
