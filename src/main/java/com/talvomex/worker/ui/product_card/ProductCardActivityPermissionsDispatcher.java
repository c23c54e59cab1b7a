/*
 * Guards the camera feature of ProductCardActivity behind the runtime CAMERA,
 * WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE permissions. openCameraWithCheck opens the
 * camera at once when all three are held; otherwise it asks the activity to show a rationale, or
 * requests them directly. The activity has to forward its permission results to
 * onRequestPermissionsResult, which maps each request code back to the matching callback. The
 * other WithCheck methods put the rationale, denied and never-ask-again callbacks behind the same
 * permission set, and one static field carries the single pending rationale call from its request
 * to its result.
 */
package com.talvomex.worker.ui.product_card;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ProductCardActivityPermissionsDispatcher {

    /**
     * Codes 8 to 11 tell which WithCheck call started a request; they must stay distinct from one
     * another, since the result switch picks the callback by code alone.
     */
    private static final int REQUEST_OPENCAMERA = 8;

    private static final String[] PERMISSION_OPENCAMERA = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};


    private static final int REQUEST_SHOWRATIONALEFORCAMERA = 9;

    private static final String[] PERMISSION_SHOWRATIONALEFORCAMERA = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Static and shared by every activity instance: it holds the deferred rationale call between
     * showRationaleForCameraWithCheck and its result, and it is cleared once that result arrives.
     * A second call before the result replaces the first.
     */
    private static GrantableRequest PENDING_SHOWRATIONALEFORCAMERA;

    private static final int REQUEST_SHOWDENIEDFORCAMERA = 10;

    private static final String[] PERMISSION_SHOWDENIEDFORCAMERA = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};


    private static final int REQUEST_SHOWNEVERASKAGAINFORCAMERA = 11;

    private static final String[] PERMISSION_SHOWNEVERASKAGAINFORCAMERA = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private ProductCardActivityPermissionsDispatcher() {
    }

    static void openCameraWithCheck(ProductCardActivity target) {
        // hasSelfPermissions needs all three permissions granted; if any one is missing, control
        // falls through to the rationale or request path.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
            // proceed re-requests under REQUEST_OPENCAMERA so the answer comes back to the first
            // switch case; cancel goes straight to the denied callback without asking the system.
            target.showRationaleForCamera(new PermissionRequest() {
                @Override public void proceed() { ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA); }
                @Override public void cancel() { target.showDeniedForCamera(); }
            });
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    static void showRationaleForCameraWithCheck(ProductCardActivity target, PermissionRequest request) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWRATIONALEFORCAMERA)) {
            target.showRationaleForCamera(request);
        } else {
            // The request is kept in the static field so that the result handler can replay the
            // rationale once the permissions arrive.
            PENDING_SHOWRATIONALEFORCAMERA = new ShowRationaleForCameraPermissionRequest(target, request);
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWRATIONALEFORCAMERA, REQUEST_SHOWRATIONALEFORCAMERA);
        }
    }

    static void showDeniedForCameraWithCheck(ProductCardActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWDENIEDFORCAMERA)) {
            target.showDeniedForCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWDENIEDFORCAMERA, REQUEST_SHOWDENIEDFORCAMERA);
        }
    }

    static void showNeverAskAgainForCameraWithCheck(ProductCardActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWNEVERASKAGAINFORCAMERA)) {
            target.showNeverAskAgainForCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWNEVERASKAGAINFORCAMERA, REQUEST_SHOWNEVERASKAGAINFORCAMERA);
        }
    }

    /**
     * The switch only reads grantResults for the code that matches; the permission names are not
     * passed in, so the array must belong to the request with that code.
     */
    static void onRequestPermissionsResult(ProductCardActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENCAMERA:
                // verifyPermissions needs every entry granted. A denial without the rationale flag
                // means the user chose not to be asked again.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
                    target.showNeverAskAgainForCamera();
                } else {
                    target.showDeniedForCamera();
                }
                break;
            case REQUEST_SHOWRATIONALEFORCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_SHOWRATIONALEFORCAMERA != null) {
                        PENDING_SHOWRATIONALEFORCAMERA.grant();
                    }
                }
                // The pending call is cleared even on denial, so a denied rationale request ends
                // there and a later call starts over.
                PENDING_SHOWRATIONALEFORCAMERA = null;
                break;
            case REQUEST_SHOWDENIEDFORCAMERA:
                // The denied and never-ask-again cases only call back when this round granted
                // everything; a denial ends silently with no further callback.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showDeniedForCamera();
                }
                break;
            case REQUEST_SHOWNEVERASKAGAINFORCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showNeverAskAgainForCamera();
                }
                break;
            // Unknown codes are ignored, so results for other requests can pass through this
            // method without effect.
            default:
                break;
        }
    }

    /**
     * Deferred rationale call: grant replays showRationaleForCamera with the caller's original
     * request, and proceed asks for the permissions again under the same code.
     */
    private static final class ShowRationaleForCameraPermissionRequest implements GrantableRequest {
        /**
         * Weak, so the static pending field does not keep a finished activity alive; proceed and
         * grant return silently once the activity has been collected.
         */
        private final WeakReference<ProductCardActivity> weakTarget;

        private final PermissionRequest request;

        private ShowRationaleForCameraPermissionRequest(ProductCardActivity target, PermissionRequest request) {
            this.weakTarget = new WeakReference<>(target);
            this.request = request;
        }

        @Override
        public void proceed() {
            ProductCardActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWRATIONALEFORCAMERA, REQUEST_SHOWRATIONALEFORCAMERA);
        }

        /**
         * Empty: cancelling does not clear the pending field; only a permission result does.
         */
        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            ProductCardActivity target = weakTarget.get();
            if (target == null) return;
            target.showRationaleForCamera(request);
        }
    }
}
