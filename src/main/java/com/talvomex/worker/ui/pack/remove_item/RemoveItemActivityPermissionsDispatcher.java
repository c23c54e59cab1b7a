/*
 * Gates opening the camera on three permissions (camera, write and read external storage) and
 * routes the outcome of each system permission request back to the activity. openCameraWithCheck
 * either acts at once, shows a rationale first, or asks the system. The activity must then forward
 * its own permission results to onRequestPermissionsResult here, which matches on the request
 * code. Each of the four actions has its own request code, and the rationale path keeps one
 * pending request in a static field until its result arrives.
 */
package com.talvomex.worker.ui.pack.remove_item;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class RemoveItemActivityPermissionsDispatcher {
  /**
   * Request codes 21 to 24 tell the results apart in onRequestPermissionsResult, so they must not
   * collide with other request codes the activity handles.
   */
  private static final int REQUEST_OPENCAMERA = 21;

  private static final int REQUEST_SHOWRATIONALEFORCAMERA = 22;

  private static final int REQUEST_SHOWDENIEDFORCAMERA = 23;

  private static final int REQUEST_SHOWNEVERASKAGAINFORCAMERA = 24;

  /**
   * All four arrays list the same three permissions, so every check covers the whole set and a
   * grant counts only when all three are allowed.
   */
  private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHOWRATIONALEFORCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHOWDENIEDFORCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHOWNEVERASKAGAINFORCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  /**
   * Holds at most one rationale request awaiting its result; a second call overwrites the first,
   * and the result handler clears it.
   */
  private static GrantableRequest PENDING_SHOWRATIONALEFORCAMERA;

  private RemoveItemActivityPermissionsDispatcher() {
  }

  static void openCameraWithCheck(RemoveItemActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
      target.showRationaleForCamera(new PermissionRequest() {
        @Override public void proceed() { ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA); }
        @Override public void cancel() { target.showDeniedForCamera(); }
      });
    } else {
      // With no rationale advised, the system dialog is shown directly, and its answer comes back
      // under code 21.
      ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  static void showRationaleForCameraWithCheck(RemoveItemActivity target,
      PermissionRequest request) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWRATIONALEFORCAMERA)) {
      target.showRationaleForCamera(request);
    } else {
      // The request is wrapped with a weak reference to the activity, so a result that arrives
      // late does not stop a destroyed activity from being garbage collected.
      PENDING_SHOWRATIONALEFORCAMERA = new ShowRationaleForCameraPermissionRequest(target, request);
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWRATIONALEFORCAMERA, REQUEST_SHOWRATIONALEFORCAMERA);
    }
  }

  static void showDeniedForCameraWithCheck(RemoveItemActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWDENIEDFORCAMERA)) {
      target.showDeniedForCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWDENIEDFORCAMERA, REQUEST_SHOWDENIEDFORCAMERA);
    }
  }

  static void showNeverAskAgainForCameraWithCheck(RemoveItemActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWNEVERASKAGAINFORCAMERA)) {
      target.showNeverAskAgainForCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWNEVERASKAGAINFORCAMERA, REQUEST_SHOWNEVERASKAGAINFORCAMERA);
    }
  }

  /**
   * An action runs only when verifyPermissions accepts every result. A denied camera request tells
   * the user (never asked again when the rationale flag is off); a code not listed here does nothing.
   */
  static void onRequestPermissionsResult(RemoveItemActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENCAMERA:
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
      // Cleared whether or not the permissions were granted, so a stale pending request can never
      // be granted by a later result.
      PENDING_SHOWRATIONALEFORCAMERA = null;
      break;
      case REQUEST_SHOWDENIEDFORCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showDeniedForCamera();
      }
      break;
      case REQUEST_SHOWNEVERASKAGAINFORCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showNeverAskAgainForCamera();
      }
      break;
      default:
      break;
    }
  }

  /**
   * Replays a rationale request once its permissions are granted; cancel does nothing, and proceed
   * and grant return quietly if the activity has already been collected.
   */
  private static final class ShowRationaleForCameraPermissionRequest implements GrantableRequest {
    private final WeakReference<RemoveItemActivity> weakTarget;

    private final PermissionRequest request;

    private ShowRationaleForCameraPermissionRequest(RemoveItemActivity target,
        PermissionRequest request) {
      this.weakTarget = new WeakReference<>(target);
      this.request = request;
    }

    @Override
    public void proceed() {
      RemoveItemActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWRATIONALEFORCAMERA, REQUEST_SHOWRATIONALEFORCAMERA);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void grant() {
      RemoveItemActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      target.showRationaleForCamera(request);
    }
  }
}
