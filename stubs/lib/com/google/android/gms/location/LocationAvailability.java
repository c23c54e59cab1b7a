// Stand-in for play-services-location's LocationAvailability (the stand-in client never reports it).
package com.google.android.gms.location;

public final class LocationAvailability {
    public boolean isLocationAvailable() {
        return true;
    }
}
