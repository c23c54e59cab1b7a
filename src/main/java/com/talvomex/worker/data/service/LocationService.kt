/*
 * Wraps the Android and Google Play location APIs behind an interface that delivers positions as
 * RxJava observables and answers permission and provider checks. Impl hands all stream work to
 * RxLocationObservable. locationUpdates builds a high-accuracy request at the
 * POST_LOCATION_INTERVAL cadence, and getDirections feeds the last known position into a
 * directions request toward a destination string. Disposing the update stream calls
 * RxLocationObservable.releaseResources, so subscribers must dispose it rather than just drop it.
 */
package com.talvomex.worker.data.service

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager
import android.os.Looper

import com.talvomex.worker.utils.location.DirectionsRequestFactory
import com.talvomex.worker.utils.location.RxLocationObservable
import com.talvomex.worker.utils.toGoogleLatLng
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.maps.GeoApiContext
import com.google.maps.model.DirectionsResult

import io.reactivex.Observable

interface LocationService {

    fun locationUpdates(): Observable<Location>

    fun lastKnownLocations(): Observable<Location>

    fun getDirections(end: String): Observable<DirectionsResult>

    fun isPermissionGranted(): Boolean

    fun isProvidersEnabled(): Boolean

    class Impl(
        private val geoApiContext: GeoApiContext,
        private val locationProviderClient: FusedLocationProviderClient,
        private val locationManager: LocationManager
    ) : LocationService {

        @SuppressLint("MissingPermission")
        override fun isPermissionGranted(): Boolean {
            // Probes the permission by calling getLastKnownLocation on the GPS provider and
            // discarding the result. A SecurityException means false; any call that returns counts
            // as true.
            return try {
                locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                true
            } catch (e: SecurityException) {
                false
            }
        }

        override fun getDirections(end: String): Observable<DirectionsResult> {
            // Each location emitted by lastKnownLocations becomes its own directions request, so N
            // emissions give N results. The final false is passed to the factory unchanged.
            return lastKnownLocations().flatMap { myLocation ->
                RxLocationObservable.directionObservable(
                    DirectionsRequestFactory.create(
                        geoApiContext,
                        myLocation.toGoogleLatLng(),
                        end,
                        false
                    )
                )
            }
        }

        @SuppressLint("MissingPermission")
        override fun lastKnownLocations(): Observable<Location> {
            return RxLocationObservable.lastLocation(locationProviderClient, locationManager)
        }

        @SuppressLint("MissingPermission")
        override fun locationUpdates(): Observable<Location> {
            // High accuracy, with a 60000 ms interval, asks for roughly one fix per minute.
            val locationRequest =
                LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(POST_LOCATION_INTERVAL)

            return RxLocationObservable.locationUpdates(
                locationProviderClient,
                locationManager,
                locationRequest,
                Looper.getMainLooper()
            ).doOnDispose {
                RxLocationObservable.releaseResources()
            }
        }

        override fun isProvidersEnabled(): Boolean {
            // True if either GPS or network location is on, so network-only positioning still
            // passes.
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
    }

    companion object {
        /**
         * Milliseconds, as setInterval expects: 60000 ms is 60 s.
         */
        const val POST_LOCATION_INTERVAL = 60000L
    }
}
