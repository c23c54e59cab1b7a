/*
 * Base fragment for screens built around a Google MapView, adding map helpers to WorkerFragment.
 * Subclasses must assign mapView (and map) before lifecycle callbacks run, since each override
 * forwards the fragment's lifecycle to the MapView. Helpers build markers, prompt for location
 * settings, hand a "lat,lon" string to the navigator, and draw a directions route as a polyline on
 * map.
 */
package com.talvomex.worker.ui.pack.base

import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.widget.Button
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.talvomex.worker.R
import com.talvomex.worker.utils.YaNaviStarter
import com.talvomex.worker.utils.toAndroid
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.internal.PolylineEncoding
import com.google.maps.model.DirectionsResult

open class WorkerMapFargment: WorkerFragment(){

    protected val REQUEST_FINE_LOCATION = 117

    /**
     * Lifecycle overrides below use this directly, so it must be set before onStart.
     */
    protected lateinit var mapView: MapView
    protected lateinit var map: GoogleMap

    protected lateinit var btnShowMe: Button
    protected lateinit var btnOpenNavigation: Button

    protected lateinit var flTransparrent: FrameLayout


    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    /**
     * The MapView is destroyed before the fragment's view teardown in super.
     */
    override fun onDestroyView() {
        mapView.onDestroy()
        super.onDestroyView()
    }

    /**
     * Expects "lat,lon", for example "55.7,37.6" gives "55.7" and "37.6"; text without a comma
     * makes pos[1] throw.
     */
    protected fun openNavigationApp(location: String){
        val pos = location.split(",")
        val navi = YaNaviStarter(activity)
        navi.buildRoute(pos[0], pos[1])
    }

    protected fun getMarker(snipet: String, latLng: LatLng, title: String): MarkerOptions? {

        return MarkerOptions().title(title)
                                 .snippet(snipet)
                                 .flat(true)
                                 .visible(true)
                                 .position(latLng)

    }

    /**
     * The positive button opens system location settings; the negative one only closes the dialog.
     */
    protected fun showDisabledGpsDialog(){
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(getString(R.string.attention))
                .setMessage(getString(R.string.enable_location_msg))
                .setCancelable(false)
                .setPositiveButton(R.string.enable_location_btn_label) { _, _ ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                }

        val dialog = builder.create()
        dialog.show()

        // Buttons are fetched after show(), because AlertDialog creates them only when shown.
        var btn = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        btn.setTextColor(ContextCompat.getColor(activity!!, R.color.green_app))
        btn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        btn.setTextColor(Color.GRAY)

    }

    /**
     * Only the first route's overview polyline is drawn; a result with no routes throws on
     * routes[0].
     */
    fun showDirectionsOnMap(directionsResult: DirectionsResult){
        val points = directionsResult.routes[0].overviewPolyline

        //Decode polyline and add points to list of route coordinates
        val decodedPath = PolylineEncoding.decode(points.encodedPath)
        // The decoded points are converted by toAndroid into the list passed to addAll.
        val polyLineList = decodedPath.toAndroid()

        val polylineOptions = PolylineOptions()
            .width(12f)
            .color(ContextCompat.getColor(context!!, R.color.blue_app))
            .addAll(polyLineList)

        // Each call adds another polyline; this method never removes earlier ones.
        map.addPolyline(polylineOptions)

    }



}
