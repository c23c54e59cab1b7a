// Stand-in for play-services-maps' CameraUpdate: the stand-in GoogleMap has no camera, so it holds nothing.
package com.google.android.gms.maps;

public final class CameraUpdate {
    CameraUpdate() {
    }
}
