/*
 * Gates two DeliveryActivity actions, opening the map and starting the location-posting service,
 * behind the fine-location permission. Each WithCheck method runs its action at once if the
 * permission is held. Otherwise it hands the activity a PermissionRequest to show a rationale, or
 * asks the system directly. The system's answer arrives in onRequestPermissionsResult, which the
 * activity must forward here with the original request code. Both flows share the denied handler
 * showDeniedForFineLocation.
 */
package com.talvomex.worker.ui.delivery;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class DeliveryActivityPermissionsDispatcher {
    private final static String[] PERMISSION_OPENMAP;
    private final static String[] PERMISSION_STARTPOSTLOCATIONSERVICE;
    /**
     * Both permission arrays hold the same permission, so these distinct request codes are the
     * only way onRequestPermissionsResult can tell which action to resume.
     */
    private final static int REQUEST_OPENMAP = 25;
    private final static int REQUEST_STARTPOSTLOCATIONSERVICE = 26;

    static {
        PERMISSION_OPENMAP = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
        PERMISSION_STARTPOSTLOCATIONSERVICE = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
    }

    /**
     * Static-only holder; the private constructor prevents instances.
     */
    private DeliveryActivityPermissionsDispatcher() {
    }

    static void openMapWithCheck(DeliveryActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENMAP)) {
            target.openMap();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENMAP)) {
            target.showRationaleForFineLocation(new OpenMapPermissionRequest(target));
        } else {
            // The result of this request comes back later through onRequestPermissionsResult under
            // REQUEST_OPENMAP, not through a return value.
            ActivityCompat.requestPermissions(target, PERMISSION_OPENMAP, REQUEST_OPENMAP);
        }
    }

    static void startPostLocationServiceWithCheck(DeliveryActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTPOSTLOCATIONSERVICE)) {
            target.startPostLocationService();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTPOSTLOCATIONSERVICE)) {
            target.showRationaleForFineLocation(new StartPostLocationServicePermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTPOSTLOCATIONSERVICE, REQUEST_STARTPOSTLOCATIONSERVICE);
        }
    }

    /**
     * Callers pass the activity's raw permission result here; no permission names are checked,
     * only the request code and the grant array.
     */
    static void onRequestPermissionsResult(DeliveryActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENMAP:
                // Only when verifyPermissions accepts the grant array does the map open; every
                // other outcome shows the shared denied message.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openMap();
                } else {
                    target.showDeniedForFineLocation();
                }
                break;
            case REQUEST_STARTPOSTLOCATIONSERVICE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startPostLocationService();
                } else {
                    target.showDeniedForFineLocation();
                }
                break;
            // Request codes other than the two above are ignored, so the activity can forward
            // every permission result here without filtering.
            default:
                break;
        }
    }

    private static final class OpenMapPermissionRequest implements PermissionRequest {
        /**
         * A weak reference keeps a pending rationale from holding the activity alive. If the
         * activity has been collected, proceed and cancel silently do nothing.
         */
        private final WeakReference<DeliveryActivity> weakTarget;

        private OpenMapPermissionRequest(DeliveryActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            DeliveryActivity target = this.weakTarget.get();
            if (target != null) {
                // Proceeding re-enters the normal request path with the same code, so the final
                // outcome is handled by onRequestPermissionsResult.
                ActivityCompat.requestPermissions(target, PERMISSION_OPENMAP, REQUEST_OPENMAP);
            }
        }

        @Override
        public void cancel() {
            DeliveryActivity target = this.weakTarget.get();
            if (target != null) {
                // Declining the rationale is treated like a denial from the system.
                target.showDeniedForFineLocation();
            }
        }
    }

    private static final class StartPostLocationServicePermissionRequest implements PermissionRequest {
        private final WeakReference<DeliveryActivity> weakTarget;

        private StartPostLocationServicePermissionRequest(DeliveryActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            DeliveryActivity target = this.weakTarget.get();
            if (target != null) {
                // Same pattern as the map request: REQUEST_STARTPOSTLOCATIONSERVICE routes the
                // answer back to the service branch.
                ActivityCompat.requestPermissions(target, PERMISSION_STARTPOSTLOCATIONSERVICE, REQUEST_STARTPOSTLOCATIONSERVICE);
            }
        }

        @Override
        public void cancel() {
            DeliveryActivity target = this.weakTarget.get();
            if (target != null) {
                target.showDeniedForFineLocation();
            }
        }
    }
}
