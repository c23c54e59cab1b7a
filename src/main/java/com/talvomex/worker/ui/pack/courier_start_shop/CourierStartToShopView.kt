/*
 * Declares what CourierStartToShopPresenter calls on the screen to render shop, client and order
 * details, errors and the shop marker, and to move on, plus the screen's click handlers.
 */
package com.talvomex.worker.ui.pack.courier_start_shop

import com.talvomex.worker.ui.pack.base.WorkerMapView
import com.google.android.gms.maps.model.LatLng

interface CourierStartToShopView: WorkerMapView {
    fun showClientAddress(address: String)
    fun showShopInfo(shopInfo: String)
    fun showArrivedToToShopState()
    fun showOrderInfo(orderNumber: String, deliveryTime: String, eta: String)

    fun showErrorLoading(msg: String)

    fun clickClose()
    fun clickRideToShop()
    fun clickArrivedToToShop()

    fun showShopOnMap(latLng: LatLng, address: String)
    fun toTakeOrderFromPacker()
    fun toTakeChain()
}
