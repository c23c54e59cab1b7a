/*
 * Provides location singletons: the system LocationManager, a Google Maps GeoApiContext configured
 * from system properties, and a LocationService that combines both with a
 * FusedLocationProviderClient.
 */
package com.talvomex.worker.di.module

import android.content.Context
import android.location.LocationManager

import com.talvomex.worker.data.service.LocationService
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.maps.GeoApiContext
import com.google.maps.GeoApiSettings

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

@Module
class ServiceModule {

    @Provides
    @Singleton
    fun provideLocationManager(context: Context): LocationManager {
        return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    @Provides
    @Singleton
    fun provideGeoApiContext(): GeoApiContext {
        // Allows at most 3 queries per second and gives each connect, read and write 3 seconds.
        // The key comes from the worker.maps.key system property, falling back to a default string
        // when it is unset. The base URL comes from worker.maps.url.
        return GeoApiContext()
                .setQueryRateLimit(3)
                .setApiKey(System.getProperty("worker.maps.key", "YOUR_GOOGLE_MAPS_API_KEY"))
                .setConnectTimeout(3, TimeUnit.SECONDS)
                .setReadTimeout(3, TimeUnit.SECONDS)
                .setWriteTimeout(3, TimeUnit.SECONDS)
                .let { GeoApiSettings.baseUrl(it, System.getProperty("worker.maps.url")) }
    }

    @Provides
    @Singleton
    fun provideLocationService(
            context: Context,
            geoApiContext: GeoApiContext,
            locationManager: LocationManager
    ): LocationService {
        // A new FusedLocationProviderClient is created here, and since this provider is a
        // singleton only one exists per component.
        return LocationService.Impl(
                geoApiContext,
                FusedLocationProviderClient(context),
                locationManager
        )
    }
}
