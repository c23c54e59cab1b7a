/*
 * Keeps the warning notification in step with the device whenever location providers or power-save
 * mode change. On either broadcast it reads two flags, power save on and GPS off. It then stops
 * NotificationService when both are clear, or restarts it with an extra naming the problem.
 * NotificationService matches these extras to pick its message.
 */
package com.talvomex.worker.data.service.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.PowerManager

class GpsLocationReceiver : BroadcastReceiver() {

    companion object {
        const val PROVIDERS_CHANGED_ACTION = "android.location.PROVIDERS_CHANGED"
        const val POWER_SAVE_MODE_CHANGED_ACTION = "android.os.action.POWER_SAVE_MODE_CHANGED"

        const val EXTRA_CHANGE_GPS_LOCATION_STATE = "extra_change_gps_location_change"
        const val EXTRA_POWER_SAVE_MODE = "extra_power_save_mode"
        const val EXTRA_POWER_SAVE_MODE_AND_CHANGE_GPS_LOCATION_STATE = "extra_power_save_mode_and_gps_location_change"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            if (intent == null) return
            if (context == null) return
            if (intent.action == PROVIDERS_CHANGED_ACTION || intent.action == POWER_SAVE_MODE_CHANGED_ACTION) {
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                val powerMode = powerManager.isPowerSaveMode
                // Only the GPS provider is checked here, so network location being on still counts
                // as disabled.
                val locationDisabled = !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

                // Branch order matters: both flags true must be caught before the single-flag
                // branches. Example: power save on and GPS off gives the combined extra, not just
                // the GPS one.
                when {
                    (powerMode || locationDisabled).not() -> NotificationService.stop(context)
                    powerMode && locationDisabled -> NotificationService.start(context, EXTRA_POWER_SAVE_MODE_AND_CHANGE_GPS_LOCATION_STATE)
                    locationDisabled -> NotificationService.start(context, EXTRA_CHANGE_GPS_LOCATION_STATE)
                    powerMode -> NotificationService.start(context, EXTRA_POWER_SAVE_MODE)
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a failed system-service cast, is only printed, and the
            // notification stays as it was.
            e.printStackTrace()
        }
    }

}
