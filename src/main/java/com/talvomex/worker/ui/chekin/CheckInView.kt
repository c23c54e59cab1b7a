/*
 * Declares the operations the check-in presenter calls on its screen. Paired show and hide calls
 * bracket location detection, list loading and check-in, and the presenter always hides before
 * showing a result or an error.
 */
package com.talvomex.worker.ui.chekin

import com.talvomex.worker.domain.entity.checkin.Cluster
import com.talvomex.worker.domain.entity.checkin.Shop
import com.talvomex.worker.ui.base.NetworkMvpView
import com.talvomex.worker.ui.chekin.shop_adapter.CheckinRV

interface CheckInView : NetworkMvpView {

    fun showConfirmDialogShop(shop: Shop)

    fun showConfirmDialogCluster(cluster:Cluster)

    fun showProgressLoading()

    fun hideProgressLoading()

    fun showErrorLoading()

    fun showEmptyList()

    fun showShopList(shops: List<CheckinRV>)

    fun clickShop(shop: Shop)

    fun showProgressCheckIn()

    fun hideProgressCheckIn()

    fun showErrorCheckIn()

    fun showSuccessCheckIn()

    fun clickCheckInShop(shop: Shop)

    fun clickCheckInCluster(cluster:Cluster)

    fun clickCluster(cluster: Cluster)

    fun showNoPermissions()

    fun showLocationDetecting()

    fun hideLocationDetecting()

    fun showLocationDisabled()

    fun showLocationError()

    /**
     * The presenter calls this from attach, and the presenter's detectLocation is what subscribes
     * to location updates.
     */
    fun tryDetectLocation()

    fun showError(error: String)
}
