/*
 * Wraps callback-based Android location calls and Google Directions calls as RxJava Observables.
 * lastLocation emits one fix and completes. locationUpdates keeps emitting fixes through a
 * callback stored in the companion, and releaseResources unregisters and clears that callback.
 * Because the callback is shared, a later subscription replaces it, so releaseResources stops only
 * the newest registration. Each of the three direction methods sends its request asynchronously
 * through setCallback, turns success into one item plus completion and turns failure into onError.
 */
package com.talvomex.worker.utils.location

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.talvomex.worker.data.exceptions.LocationProviderDisabledExcpetion
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.maps.DirectionsApi
import com.google.maps.DirectionsApiRequest
import com.google.maps.GeoApiContext
import com.google.maps.PendingResult
import com.google.maps.model.DirectionsResult
import com.google.maps.model.LatLng
import com.google.maps.model.TravelMode
import io.reactivex.Observable
import org.joda.time.DateTime

class RxLocationObservable private constructor() {

    companion object {

        @SuppressLint("MissingPermission")
        fun lastLocation(mFusedLocationClient : FusedLocationProviderClient,
                                                locationManager: LocationManager): Observable<Location> {
            return Observable.create {
                emitter ->


                if (! locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    && ! locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    // This runs only when GPS and network are both off; one enabled provider is
                    // enough for the request to go ahead.
                    emitter.onError(LocationProviderDisabledExcpetion())
                }

                val lastLocationTask = mFusedLocationClient.lastLocation

                lastLocationTask.addOnSuccessListener {
                    // The fused client can succeed with a null location when no fix is cached. An
                    // empty Location with provider "network" and default zero coordinates is
                    // emitted instead, so subscribers still get an item.
                    val location = it?: Location("network")
                    emitter.onNext(location)
                    emitter.onComplete()

                }

                lastLocationTask.addOnCompleteListener {
                    if (it.isSuccessful) emitter.onComplete()
                }

                // A failed task ends the stream with the task's exception.
                lastLocationTask.addOnFailureListener{
                    emitter.onError(it)
                }
            }
        }


        /**
         * Gives true only when both GPS and network are enabled, and the check runs once when this
         * method is called, not at subscription.
         */
        fun isProvidersEnabled(locationManager: LocationManager): Observable<Boolean> {
            return Observable.just(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
        }

        /**
         * Holds the callback of the latest locationUpdates subscription so that releaseResources
         * can unregister it; each new subscription overwrites it.
         */
        internal var callback : LocationCallback? = null
        /**
         * Holds the client passed to the most recent locationUpdates call so that releaseResources
         * can reach it; releaseResources sets it back to null.
         */
        @SuppressLint("StaticFieldLeak")
        internal var mLocationProviderClient : FusedLocationProviderClient? = null

        @SuppressLint("MissingPermission")
        fun locationUpdates(locationProviderClient: FusedLocationProviderClient,
                                                       locationManager: LocationManager, request: LocationRequest, looper: Looper? = null): Observable<Location> {

            // This is stored when the Observable is built rather than at subscription, and a later
            // locationUpdates call overwrites it even while this stream is subscribed.
            this.mLocationProviderClient = locationProviderClient

            return Observable.create {

                emitter ->
                if (! locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && ! locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    emitter.onError(LocationProviderDisabledExcpetion())
                }

                // The stream never completes on its own; updates stop through
                // releaseResources or when the subscriber disposes.
                callback = object : LocationCallback() {
                    override fun onLocationResult(result: LocationResult) {
                        super.onLocationResult(result)
                        // Only the newest fix of each batch is forwarded; earlier locations in the
                        // same result are dropped.
                        emitter.onNext(result.lastLocation)
                    }

                    override fun onLocationAvailability(
                            locationAvailability: LocationAvailability?) {
                        super.onLocationAvailability(locationAvailability)
                        locationAvailability?.let {
                            it.isLocationAvailable
                        }
                    }
                }

                // the client may have been released before subscription
                mLocationProviderClient?.requestLocationUpdates(request, callback, looper)
                // This local copy lets disposal remove this subscription's own callback even after
                // the shared field has been replaced or cleared.
                val registeredCallback = callback
                // Disposal unregisters through the client passed to this call, so it still reaches
                // that client after releaseResources has set the shared field to null.
                emitter.setCancellable {
                    registeredCallback?.let { locationProviderClient.removeLocationUpdates(it) }
                }
            }
        }


        /**
         * Removes the stored callback from the stored client and then clears both; with nothing
         * registered it does nothing. Emitters are not completed, so subscribers simply stop
         * receiving items.
         */
        fun releaseResources() {
            callback?.let {
                mLocationProviderClient?.removeLocationUpdates(it)
            }
            callback = null
            mLocationProviderClient = null
        }

        /**
         * Asks for a driving route between two address strings, with the departure time set to the
         * current DateTime.
         */
        fun directionResult(geoApiContext: GeoApiContext, start: String,  end: String) : Observable<DirectionsResult> {
            return Observable.create { e ->
                val callback = object : PendingResult.Callback<DirectionsResult> {
                    override fun onFailure(error: Throwable) {
                        e.onError(error)
                    }

                    override fun onResult(result: DirectionsResult) {
                        e.onNext(result)
                        e.onComplete()
                    }

                }
                // setCallback sends the request asynchronously; the result reaches the emitter
                // later through onResult or onFailure.
                DirectionsApi.newRequest(geoApiContext)
                        .language("ru")
                        .mode(TravelMode.DRIVING)
                        .origin(start)
                        .destination(end)
                        .departureTime(DateTime())
                        .setCallback(callback)
            }
        }


        /**
         * Sends a request built elsewhere, such as one from DirectionsRequestFactory.create, emits
         * its single result and then completes.
         */
        fun directionObservable(request: DirectionsApiRequest) : Observable<DirectionsResult> {
            return Observable.create { e ->
                val callback = object : PendingResult.Callback<DirectionsResult> {
                    override fun onFailure(error: Throwable) {
                        e.onError(error)
                    }

                    override fun onResult(result: DirectionsResult) {
                        e.onNext(result)
                        e.onComplete()
                    }

                }

                request.setCallback(callback)
            }
        }

        fun directionResultWithWayPoint(geoApiContext: GeoApiContext, me: LatLng, wayPoint: String?,  end: String) : Observable<DirectionsResult> {
            return Observable.create { e ->
                val callback = object : PendingResult.Callback<DirectionsResult> {
                    override fun onFailure(error: Throwable) {
                        e.onError(error)
                    }

                    override fun onResult(result: DirectionsResult) {
                        e.onNext(result)
                        e.onComplete()
                    }

                }
                // This is the same driving request as directionResult, departing now, but it
                // starts from a LatLng. A null wayPoint adds nothing, because apply returns the
                // builder either way; otherwise the route passes through that address before
                // reaching end.
                DirectionsApi.newRequest(geoApiContext)
                        .language("ru")
                        .mode(TravelMode.DRIVING)
                        .origin(me)
                        .apply { if (wayPoint != null) waypoints(wayPoint) }
                        .destination(end)
                        .departureTime(DateTime())
                        .setCallback(callback)
            }
        }
    }
}
