/*
 * Lists the screen actions, on top of WorkerMapView, that the fragment implements: text setters,
 * click handlers, the start-pack layout switch, moving on to packing, and the shop marker.
 */
package com.talvomex.worker.ui.pack.hybrid_start_to_shop

import com.talvomex.worker.ui.pack.base.WorkerMapView
import com.google.android.gms.maps.model.LatLng

interface HybridStartToShopView : WorkerMapView {

    fun showShopInfo(shopInfo: String)
    fun showClientAddress(clientAddress: String)
    fun clickRideToShop()
    fun clickClose()
    fun showStartPackState()
    fun clickStartPack()
    fun toStartPack()
    fun showShopOnMap(latLng: LatLng, address: String)
    fun showErrorLoading(msg: String)
}
