/*
 * Guards the check-in screen's location detection behind the fine-location runtime permission,
 * with a rationale step and separate denied and never-ask-again callbacks.
 * startDetectLocationWithCheck does one of three things: runs startDetectLocation, hands the
 * activity a request object so it can show a rationale, or prompts directly. The activity must
 * route its permission result to onRequestPermissionsResult, which re-runs the action on grant or
 * reports the refusal.
 */
package com.talvomex.worker.ui.chekin;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CheckInActivityPermissionsDispatcher {

    private static final int REQUEST_STARTDETECTLOCATION = 12;

    private static final String[] PERMISSION_STARTDETECTLOCATION =
            new String[] {"android.permission.ACCESS_FINE_LOCATION"};

    private CheckInActivityPermissionsDispatcher() {
    }

    /**
     * The rationale is offered only when the system reports that the user refused before without
     * choosing not to be asked again. On a first request that check is false, so the system prompt
     * opens directly with code 12.
     */
    static void startDetectLocationWithCheck(@NonNull CheckInActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTDETECTLOCATION)) {
            target.startDetectLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTDETECTLOCATION)) {
            target.showRationaleForLocation(new StartDetectLocationPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTDETECTLOCATION, REQUEST_STARTDETECTLOCATION);
        }
    }

    static void onRequestPermissionsResult(@NonNull CheckInActivity target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTDETECTLOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startDetectLocation();
                } else {
                    // This is checked after the refusal. A false answer now means the system will
                    // no longer show the prompt, so onLocationNeverAskAgain is called instead of
                    // onLocationDenied.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTDETECTLOCATION)) {
                        target.onLocationNeverAskAgain();
                    } else {
                        target.onLocationDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handed to showRationaleForLocation. The activity calls proceed to show the system prompt, or
     * cancel to treat the rationale as a denial.
     */
    private static final class StartDetectLocationPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a finished activity alive; both
         * callbacks do nothing once it has been collected.
         */
        private final WeakReference<CheckInActivity> weakTarget;

        private StartDetectLocationPermissionRequest(CheckInActivity target) {
            this.weakTarget = new WeakReference<CheckInActivity>(target);
        }

        @Override
        public void proceed() {
            CheckInActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_STARTDETECTLOCATION, REQUEST_STARTDETECTLOCATION);
        }

        @Override
        public void cancel() {
            CheckInActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onLocationDenied();
        }
    }
}
