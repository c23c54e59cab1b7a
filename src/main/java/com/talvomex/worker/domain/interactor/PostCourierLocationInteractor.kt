/*
 * Streams device locations and posts each one to the server, keeping the last one the server
 * accepted. locationService.locationUpdates() feeds a flatMap that sends each location through the
 * repository on the io scheduler. When the server answers 200, the coordinates and a timestamp are
 * written to LocationStorage. getLatLon and getTimeLastSuccessSending read those stored values
 * back. Each post's failure turns into false, so one failed request does not end the outer stream.
 */
package com.talvomex.worker.domain.interactor

import com.talvomex.worker.data.persistence.prefs.LocationStorage
import com.talvomex.worker.data.repository.OrderDetailsRepository
import com.talvomex.worker.data.service.LocationService

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Calendar

import timber.log.Timber

interface PostCourierLocationInteractor {

    fun postCurrentLocation(): Observable<Boolean>
    fun getTimeLastSuccessSending(): String
    fun getLatLon(): LatLonVO

    data class LatLonVO(val latitude: String, val longitude: String)

    class Impl(private val locationService: LocationService,
               private val repository: OrderDetailsRepository,
               private val locationStorage: LocationStorage) : PostCourierLocationInteractor {

        override fun getTimeLastSuccessSending() = locationStorage.getTimeLastSuccessSending()

        override fun getLatLon(): LatLonVO =
                LatLonVO(locationStorage.getLatitude(), locationStorage.getLongitude())

        override fun postCurrentLocation(): Observable<Boolean> {
            return locationService
                    .locationUpdates()
                    .map {
                        // Logs each update and passes it on unchanged.
                        Timber.d("current location: $it")
                        it
                    }
                    .flatMap { location ->
                        repository
                                .postCourierCurrentLocation(location.latitude, location.longitude)
                                .doOnSuccess {
                                    // Only a 200 response updates storage. Any other status still
                                    // completes the Single, so the map below emits true for it as
                                    // well.
                                    if (it.code() == HttpURLConnection.HTTP_OK) {
                                        with(locationStorage) {
                                            saveLatitude(location.latitude.toString())
                                            saveLongitude(location.longitude.toString())
                                            saveTimeLastSuccessSending(getCurrentTime())
                                        }
                                    }
                                }
                                .map { true }
                                .onErrorReturn { false }
                                .toObservable()
                                .subscribeOn(Schedulers.io())
                    }
                    .subscribeOn(Schedulers.io())
        }

        /**
         * Formats the current time in the device's default locale and time zone as day, full month
         * name and 24-hour time. The string has no year.
         */
        private fun getCurrentTime(): String {
            val calendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("dd MMMM HH:mm:ss")
            return sdf.format(calendar.time)
        }
    }
}
