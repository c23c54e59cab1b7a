/*
 * Builds an unsent Directions API request from a LatLng origin to an address string; callers can
 * still add options before sending it, for example through
 * RxLocationObservable.directionObservable.
 */
package com.talvomex.worker.utils.location

import com.google.maps.DirectionsApi
import com.google.maps.DirectionsApiRequest
import com.google.maps.GeoApiContext
import com.google.maps.model.LatLng
import com.google.maps.model.TravelMode

class DirectionsRequestFactory private constructor() {

    companion object {

        private const val RUSSIAN_LANGUAGE = "ru"

        fun create(geoApiContext: GeoApiContext,
                   myLocation: LatLng,
                   endPoint: String, isForStranger: Boolean): DirectionsApiRequest {

            // isForStranger true gives a walking route, false a driving route.
            val mode = if (isForStranger) TravelMode.WALKING else TravelMode.DRIVING

            return DirectionsApi.newRequest(geoApiContext)
                .language(RUSSIAN_LANGUAGE)
                .mode(mode)
                .origin(myLocation)
                .destination(endPoint)
        }
    }
}
