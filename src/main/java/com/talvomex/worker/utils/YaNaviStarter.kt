/*
 * Opens a route to the given latitude and longitude in the app named by NAVI_PACKAGE, or that
 * app's store page when it cannot handle the route URI.
 */
package com.talvomex.worker.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

class YaNaviStarter(private val activity: Activity?) {

    fun buildRoute(lat: String, lon: String) {
        // Without an activity the call does nothing.
        val activity = activity ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("yandexnavi://build_route_on_map?lat_to=$lat&lon_to=$lon"))
            .setPackage(NAVI_PACKAGE)
        // Resolving first avoids starting a route intent that no installed app handles.
        if (activity.packageManager.resolveActivity(intent, 0) != null) {
            activity.startActivity(intent)
        } else {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$NAVI_PACKAGE")))
        }
    }

    companion object {
        private const val NAVI_PACKAGE = "ru.yandex.yandexnavi"
    }
}
