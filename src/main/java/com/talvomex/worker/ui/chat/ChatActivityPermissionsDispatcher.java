/*
 * Gates the chat screen's photo and camera actions behind Android runtime permissions. Each
 * *WithCheck method runs the activity's action at once when every permission in its array is
 * already granted; otherwise it asks the system using a request code. The activity must forward
 * its permission result to onRequestPermissionsResult, which uses that code to re-run the matching
 * action once the user grants. Neither action has a rationale or denial callback, so a refusal
 * ends silently.
 */
package com.talvomex.worker.ui.chat;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ChatActivityPermissionsDispatcher {

    private static final String[] PERMISSION_REQUESTPHOTOPERMISSION =
            new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Codes 13 and 14 are how onRequestPermissionsResult tells the two prompts apart. They must
     * differ from each other and from any other code this activity passes to the system.
     */
    private static final int REQUEST_REQUESTPHOTOPERMISSION = 13;

    /**
     * Both entries must be granted: hasSelfPermissions fails if either is missing, and the prompt
     * then asks for both.
     */
    private static final String[] PERMISSION_REQUESTCAMERAPERMISSION =
            new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_REQUESTCAMERAPERMISSION = 14;

    private ChatActivityPermissionsDispatcher() {
    }

    /**
     * When already granted, the action runs inside this call. Otherwise it runs later, and only if
     * onRequestPermissionsResult receives code 13 with every result granted.
     */
    static void requestPhotoPermissionWithCheck(@NonNull ChatActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTPHOTOPERMISSION)) {
            target.requestPhotoPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTPHOTOPERMISSION, REQUEST_REQUESTPHOTOPERMISSION);
        }
    }

    static void requestCameraPermissionWithCheck(@NonNull ChatActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTCAMERAPERMISSION)) {
            target.requestCameraPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTCAMERAPERMISSION, REQUEST_REQUESTCAMERAPERMISSION);
        }
    }

    /**
     * Results for codes other than 13 and 14 are ignored here.
     */
    static void onRequestPermissionsResult(@NonNull ChatActivity target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_REQUESTPHOTOPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestPhotoPermission();
                }
                break;
            case REQUEST_REQUESTCAMERAPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestCameraPermission();
                }
                break;
            default:
                break;
        }
    }
}
