/*
 * Implements the Google Maps ready callback while holding the Activity it was created for.
 */
package com.talvomex.worker.domain

import android.app.Activity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

class MapProvider(private val activity: Activity):

	OnMapReadyCallback {

	override fun onMapReady(map: GoogleMap?) {
	}

}
