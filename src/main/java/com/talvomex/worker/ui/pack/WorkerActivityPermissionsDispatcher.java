/*
 * Gates WorkerActivity's showCameraDependedScreen behind the camera permission.
 * showCameraDependedScreenWithCheck opens the screen at once if the permission is held. Otherwise
 * it hands the activity a ShowCameraDependedScreenPermissionRequest for a rationale, or asks
 * through ActivityCompat directly. The activity must forward its permission results to
 * onRequestPermissionsResult, which checks the request code and calls showCameraDependedScreen,
 * showDeniedForCamera or showNeverAskForCamera.
 */
package com.talvomex.worker.ui.pack;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Wrapper-class for permission-related actions in {@link WorkerActivity}
 */
final class WorkerActivityPermissionsDispatcher {

    /**
     * Links the request to its result; onRequestPermissionsResult ignores any other code.
     */
    private static final int REQUEST_SHOWCAMERADEPENDEDSCREEN = 20;

    private static final String[] PERMISSION_SHOWCAMERADEPENDEDSCREEN =
            new String[] {"android.permission.CAMERA"};

    private WorkerActivityPermissionsDispatcher() {
    }

    static void showCameraDependedScreenWithCheck(WorkerActivity target) {
        // The activity itself serves as the context for the check.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERADEPENDEDSCREEN)) {
            target.showCameraDependedScreen();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target,
                    PERMISSION_SHOWCAMERADEPENDEDSCREEN)) {
                // The activity shows the rationale and later calls proceed or cancel on the
                // request object.
                target.showRationaleForCamera(new ShowCameraDependedScreenPermissionRequest(target));
            } else {
                // The answer arrives later through the activity's onRequestPermissionsResult,
                // which must call back into this class.
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERADEPENDEDSCREEN,
                        REQUEST_SHOWCAMERADEPENDEDSCREEN);
            }
        }
    }

    static void onRequestPermissionsResult(WorkerActivity target, int requestCode,
            int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWCAMERADEPENDEDSCREEN:
                // The screen opens only when the grant results pass verification.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showCameraDependedScreen();
                } else {
                    // A denial with no rationale flag is treated as "never ask again"; a denial
                    // with the flag is an ordinary refusal.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target,
                            PERMISSION_SHOWCAMERADEPENDEDSCREEN)) {
                        target.showNeverAskForCamera();
                    } else {
                        target.showDeniedForCamera();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The weak reference lets the activity be collected while a rationale is pending; proceed and
     * cancel become no-ops once it is gone.
     */
    private static final class ShowCameraDependedScreenPermissionRequest implements
            PermissionRequest {
        private final WeakReference<WorkerActivity> weakTarget;

        private ShowCameraDependedScreenPermissionRequest(WorkerActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            WorkerActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Uses the same code and array as the direct request, so both paths end in the same
            // result handling.
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERADEPENDEDSCREEN,
                    REQUEST_SHOWCAMERADEPENDEDSCREEN);
        }

        @Override
        public void cancel() {
            WorkerActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Cancelling the rationale is reported the same way as a refused system dialog.
            target.showDeniedForCamera();
        }
    }
}
