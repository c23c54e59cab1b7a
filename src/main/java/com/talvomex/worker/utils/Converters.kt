/*
 * Extension functions convert single coordinates and lists between the Android Maps LatLng and the
 * Google Maps services LatLng, keeping latitude and longitude.
 */
package com.talvomex.worker.utils

import com.google.android.gms.maps.model.LatLng

fun <T, R> List<T>.convert(converter: (T) -> R): List<R> = this.map { converter(it) }

fun com.google.maps.model.LatLng.toAndroid() = LatLng(lat, lng)

fun List<com.google.maps.model.LatLng>.toAndroid() = this.convert(com.google.maps.model.LatLng::toAndroid)

fun LatLng.toGoogle() = com.google.maps.model.LatLng(latitude, longitude)

fun List<LatLng>.toGoogle() = this.convert(LatLng::toGoogle)
