/*
 * MVP view contract for a map screen covering location detection states, showing the user's
 * position, navigation actions and drawing a directions route, on top of LoadableMvpView.
 */
package com.talvomex.worker.ui.pack.base

import com.talvomex.worker.ui.base.LoadableMvpView
import com.google.android.gms.maps.model.LatLng
import com.google.maps.model.DirectionsResult

interface WorkerMapView : LoadableMvpView {
    fun showLocationDetecting()
    fun hideLocationDetecting()
    fun showErrorLocationDetecting()
    fun showMeOnMap(latLng: LatLng, address: String)
    fun showNavigationButtons()
    fun showLocationDisabled()
    fun clickShowMyLocation()
    fun clickOpenNavigation()
    fun openNavigation(location: String)

    fun showDirections(directionsResult: DirectionsResult)


}
