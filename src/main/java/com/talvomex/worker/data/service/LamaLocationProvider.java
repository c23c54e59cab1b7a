/*
 * Supplies one current device location as an RxJava Observable, using the Google Play fused
 * location client. getCurrentLocation first checks the location permission and that GPS or network
 * location is enabled. On subscribe it asks for the last known fix, and if there is none it
 * requests high-accuracy updates until the first result arrives. The pending update callback is
 * also kept in a field, so releaseCoordinatesResources can unregister it from outside the
 * Observable. The class is built through its @Inject constructor, and onBind returns null.
 */
package com.talvomex.worker.data.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvomex.worker.data.exceptions.LocationPermissionNotGranted;
import com.talvomex.worker.data.exceptions.LocationProviderDisabledExcpetion;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import dagger.android.DaggerService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

import javax.inject.Inject;

import timber.log.Timber;

public class LamaLocationProvider extends DaggerService {

	private final LocationManager locationManager;
	private final FusedLocationProviderClient fusedLocationClient;
	private final LocationRequest locationRequest;

	/**
	 * Holds only the most recent fallback callback. A later subscription overwrites it, so
	 * releaseCoordinatesResources removes only the latest one.
	 */
	private LocationCallback mLocationCallback;

	@Inject
	public LamaLocationProvider(LocationManager locationManager, Context mContext) {

		this.locationManager = locationManager;
		this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);

		locationRequest = new LocationRequest();
		// Updates are requested every 2000 ms and accepted as often as every 1000 ms, at high
		// accuracy. These settings apply only on the fallback path, when no last location is
		// cached.
		locationRequest.setInterval(2 * 1000 ) .setFastestInterval(1 * 1000).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY );
		Timber.e(getClass().getSimpleName() + " " + hashCode());
	}

	@SuppressLint("MissingPermission")
	public Observable<Location> getCurrentLocation() {
		// The permission and provider checks run when getCurrentLocation is called, not on
		// subscribe. An already returned Observable therefore reflects the state seen at call
		// time.
		if (isPermissionNotGranted()) {
			return Observable.error( new LocationPermissionNotGranted() );
		}

		boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

		// Either provider is enough; the stream fails with LocationProviderDisabledExcpetion only
		// when GPS and network are both off.
		if (!gpsEnabled && !networkEnabled) {
			return Observable.error(new LocationProviderDisabledExcpetion());
		}

		return Observable.create(new ObservableOnSubscribe<Location>() {
			@Override
			public void subscribe(final ObservableEmitter<Location> emitter) throws Exception {
				try {
					fusedLocationClient.getLastLocation()
							.addOnSuccessListener(new OnSuccessListener<Location>() {
								@Override
								public void onSuccess(Location location) {
									// A cached fix is emitted immediately and completes the
									// stream. A null location means nothing is cached, which
									// triggers the one-shot update request.
									if (location != null) {
										emitter.onNext(location);
										emitter.onComplete();
									} else {
										final LocationCallback callback = new LocationCallback() {
											@Override public void onLocationResult(LocationResult locationResult) {
												emitter.onNext(locationResult.getLastLocation());
												// The callback unregisters itself after its first
												// result, so the stream emits one location and then
												// completes.
												fusedLocationClient.removeLocationUpdates(this);
												emitter.onComplete();
											}
										};
										mLocationCallback = callback;

										// Results are delivered on the main looper, so
										// onLocationResult runs on the main thread whatever thread
										// subscribed.
										fusedLocationClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper());
										// Disposing the subscription before the first result
										// arrives removes the pending update request.
										emitter.setCancellable(new Cancellable() {
											@Override public void cancel() throws Exception {
												fusedLocationClient.removeLocationUpdates(callback);
											}
										});
									}
								}
							})
							.addOnCompleteListener(new OnCompleteListener<Location>() {
								@Override
								public void onComplete(@NonNull Task<Location> task) {
									Timber.d("onComplete()");
								}
							})
							.addOnFailureListener(new OnFailureListener() {
								@Override
								public void onFailure(@NonNull Exception e) {
									// A failure of the getLastLocation task is forwarded to the
									// subscriber as a stream error.
									emitter.onError(e);
								}
							});
				} catch (Exception e) {
					// Exceptions thrown synchronously while starting the request are logged and
					// then emitted as errors.
					Timber.e(e.toString());
					emitter.onError(e);
				}
			}
		});
	}

	/**
	 * Removes the stored fallback callback, and does nothing if no fallback request has been made.
	 */
	public void releaseCoordinatesResources() {
		if (fusedLocationClient != null && mLocationCallback != null) {
			fusedLocationClient.removeLocationUpdates(mLocationCallback);
		}
	}

	/**
	 * Probes permission by calling getLastKnownLocation on the GPS provider and treating a
	 * SecurityException as denial. The returned location is ignored.
	 */
	private boolean isPermissionNotGranted() {
		try {
			locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		} catch (SecurityException e) {
			return true;
		}
		return false;
	}

	/**
	 * Returning null means clients cannot bind to this service.
	 */
	@Nullable @Override public IBinder onBind(Intent intent) {
		return null;
	}
}
