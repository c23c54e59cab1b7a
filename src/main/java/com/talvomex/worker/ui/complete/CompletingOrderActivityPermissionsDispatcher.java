/*
 * Guards four actions of the order-completion screen behind runtime permissions. Camera and
 * location go through a rationale step and have their own denied and never-ask-again callbacks;
 * each rationale is driven by an inner PermissionRequest the activity receives while showing it.
 * The QR and barcode scanner actions just prompt and, on refusal, do nothing. The activity must
 * pass its permission results to onRequestPermissionsResult, which uses the request code to pick
 * the action to re-run or the refusal callback to call.
 */
package com.talvomex.worker.ui.complete;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CompletingOrderActivityPermissionsDispatcher {

    /**
     * Codes 16 to 19 route results in onRequestPermissionsResult and must stay distinct within
     * this activity.
     */
    private static final int REQUEST_OPENCAMERA = 16;

    private static final String[] PERMISSION_OPENCAMERA =
            new String[] {"android.permission.CAMERA"};

    private static final int REQUEST_STARTPOSTLOCATIONSERVICE = 17;

    private static final String[] PERMISSION_STARTPOSTLOCATIONSERVICE =
            new String[] {"android.permission.ACCESS_FINE_LOCATION"};

    private static final int REQUEST_REQUESTQRSCANNERPERMISSION = 18;

    /**
     * The QR and barcode arrays list the same two permissions but keep separate codes. Those codes
     * are the only way the result switch knows which scanner to start.
     */
    private static final String[] PERMISSION_REQUESTQRSCANNERPERMISSION =
            new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_REQUESTBARCODESCANNERPERMISSION = 19;

    private static final String[] PERMISSION_REQUESTBARCODESCANNERPERMISSION =
            new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private CompletingOrderActivityPermissionsDispatcher() {
    }

    /**
     * There are three outcomes. If already granted, openCamera runs now. If the user refused
     * before without never-ask-again, an OpenCameraPermissionRequest goes to
     * showRationaleForCamera. Otherwise the system prompt opens with code 16.
     */
    static void openCameraWithCheck(@NonNull CompletingOrderActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
            target.showRationaleForCamera(new OpenCameraPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    /**
     * Same three-way flow as openCameraWithCheck, using fine location, code 17 and
     * showRationaleForLocation.
     */
    static void startPostLocationServiceWithCheck(@NonNull CompletingOrderActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTPOSTLOCATIONSERVICE)) {
            target.startPostLocationService();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTPOSTLOCATIONSERVICE)) {
            target.showRationaleForLocation(new StartPostLocationServicePermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTPOSTLOCATIONSERVICE, REQUEST_STARTPOSTLOCATIONSERVICE);
        }
    }

    /**
     * There is no rationale branch: if either permission is missing, it goes straight to the
     * prompt with code 18.
     */
    static void requestQrScannerPermissionWithCheck(@NonNull CompletingOrderActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTQRSCANNERPERMISSION)) {
            target.requestQrScannerPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTQRSCANNERPERMISSION, REQUEST_REQUESTQRSCANNERPERMISSION);
        }
    }

    /**
     * Mirrors the QR method, using code 19 and requestBarcodeScannerPermission.
     */
    static void requestBarcodeScannerPermissionWithCheck(@NonNull CompletingOrderActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTBARCODESCANNERPERMISSION)) {
            target.requestBarcodeScannerPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTBARCODESCANNERPERMISSION, REQUEST_REQUESTBARCODESCANNERPERMISSION);
        }
    }

    /**
     * verifyPermissions requires every entry in grantResults to be granted. For the scanner codes,
     * one refused permission out of two therefore leaves the action unstarted.
     */
    static void onRequestPermissionsResult(@NonNull CompletingOrderActivity target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                } else {
                    // Asked after the refusal. False means the system will no longer show the
                    // prompt, so showNeverAskAgainForCamera is chosen over showDeniedForCamera.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
                        target.showNeverAskAgainForCamera();
                    } else {
                        target.showDeniedForCamera();
                    }
                }
                break;
            case REQUEST_STARTPOSTLOCATIONSERVICE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startPostLocationService();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTPOSTLOCATIONSERVICE)) {
                        target.onLocationNeverAskAgain();
                    } else {
                        target.onLocationDenied();
                    }
                }
                break;
            // The scanner results have no refusal callback, so a denial leaves the screen as it
            // was.
            case REQUEST_REQUESTQRSCANNERPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestQrScannerPermission();
                }
                break;
            case REQUEST_REQUESTBARCODESCANNERPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestBarcodeScannerPermission();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Given to the activity while its camera rationale is shown. proceed repeats the code-16
     * prompt, and cancel reports a denial just as a refused prompt would.
     */
    private static final class OpenCameraPermissionRequest implements PermissionRequest {
        /**
         * Weak, so the rationale callback cannot keep a destroyed activity in memory; each method
         * returns quietly once it is gone.
         */
        private final WeakReference<CompletingOrderActivity> weakTarget;

        private OpenCameraPermissionRequest(CompletingOrderActivity target) {
            this.weakTarget = new WeakReference<CompletingOrderActivity>(target);
        }

        @Override
        public void proceed() {
            CompletingOrderActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }

        @Override
        public void cancel() {
            CompletingOrderActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDeniedForCamera();
        }
    }

    /**
     * Location counterpart of OpenCameraPermissionRequest: proceed prompts with code 17, and
     * cancel calls onLocationDenied.
     */
    private static final class StartPostLocationServicePermissionRequest implements PermissionRequest {
        private final WeakReference<CompletingOrderActivity> weakTarget;

        private StartPostLocationServicePermissionRequest(CompletingOrderActivity target) {
            this.weakTarget = new WeakReference<CompletingOrderActivity>(target);
        }

        @Override
        public void proceed() {
            CompletingOrderActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_STARTPOSTLOCATIONSERVICE, REQUEST_STARTPOSTLOCATIONSERVICE);
        }

        @Override
        public void cancel() {
            CompletingOrderActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onLocationDenied();
        }
    }
}
