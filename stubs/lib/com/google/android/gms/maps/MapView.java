// Stand-in for play-services-maps' MapView: a plain view whose GoogleMap is made in onCreate and handed to getMapAsync callbacks on the main thread.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        deliver();
    }

    public void onCreate(Bundle savedInstanceState) {
        if (map == null) map = new GoogleMap();
        deliver();
    }

    /**
     * Like the other lifecycle calls except onCreate and onDestroy, this does nothing; the
     * library's MapView needs each of them to run its map.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        pending.clear();
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    private void deliver() {
        if (map == null) return;
        final GoogleMap ready = map;
        for (final OnMapReadyCallback callback : pending) main.post(() -> callback.onMapReady(ready));
        pending.clear();
    }
}
