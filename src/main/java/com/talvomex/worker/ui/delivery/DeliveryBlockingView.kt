/*
 * Imperative contract between the delivery screen and its presenter. Most members are plain calls
 * in which the view reports user actions or the presenter pushes a state to show: order stages,
 * the courier's position, routes, navigation and dialogs. It also brings in loading, error and
 * network callbacks. Only showProductsClick returns a stream.
 */
package com.talvomex.worker.ui.delivery

import com.talvomex.worker.data.persistence.db.CartItem
import com.talvomex.worker.domain.entity.DeliveryOrderPM
import com.talvomex.worker.ui.base.ErrorMvpView
import com.talvomex.worker.ui.base.LoadableMvpView
import com.talvomex.worker.ui.base.NetworkMvpView
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable

interface DeliveryBlockingView : LoadableMvpView, ErrorMvpView, NetworkMvpView {
    fun findMyselfClick()
    fun completeRouteClick()
    fun confirmClick()
    fun chooseThirdPartyNavAppClick()
    fun showProductsClick(): Observable<Unit>
    fun updateEtaDuration(duration: String)

    /**
     * showMyself gives the first placement of the position, and updateMyself moves it on later
     * fixes.
     */
    fun showMyself(location: LatLng)
    fun updateMyself(location: LatLng)

    fun showProducts(products: List<CartItem>)
    fun showGettingOrders(order: DeliveryOrderPM)
    fun showDeliveryConfirm(order: DeliveryOrderPM)
    fun showDeliveryStart(order: DeliveryOrderPM)


    fun showRouteToConsumer(order: DeliveryOrderPM)
    fun showRouteToShop(order: DeliveryOrderPM)

    /**
     * Hands over the order id and confirmation code needed by the completion screen.
     */
    fun toOrderCompleting(orderId: String, confirmationCode: String)
    fun openNavigation(deliveryOrder: DeliveryOrderPM)

    fun showOrderRejected()

    fun startPostLocationService()

    fun toOrders()

    fun showOrderInProgressDialog()

    fun back()
}
