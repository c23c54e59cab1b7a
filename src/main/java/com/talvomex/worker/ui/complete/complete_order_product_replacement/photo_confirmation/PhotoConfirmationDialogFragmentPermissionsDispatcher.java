package com.talvomex.worker.ui.complete.complete_order_product_replacement.photo_confirmation;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PhotoConfirmationDialogFragmentPermissionsDispatcher {
  private static final int REQUEST_REQUESTCAMERAPERMISSION = 15;

  private static final String[] PERMISSION_REQUESTCAMERAPERMISSION = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private PhotoConfirmationDialogFragmentPermissionsDispatcher() {
  }

  /**
   * Proceeds at once only when camera and storage are both already held; otherwise shows the
   * rationale when Android asks for one, or asks for both together under request code 15.
   */
  static void requestCameraPermissionWithCheck(PhotoConfirmationDialogFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_REQUESTCAMERAPERMISSION)) {
      target.requestCameraPermission();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTCAMERAPERMISSION)) {
      target.showRationale(new PermissionRequest() {
        @Override public void proceed() { target.requestPermissions(PERMISSION_REQUESTCAMERAPERMISSION, REQUEST_REQUESTCAMERAPERMISSION); }
        @Override public void cancel() { target.showPermissionDenied(); }
      });
    } else {
      target.requestPermissions(PERMISSION_REQUESTCAMERAPERMISSION, REQUEST_REQUESTCAMERAPERMISSION);
    }
  }

  static void onRequestPermissionsResult(PhotoConfirmationDialogFragment target,
      int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REQUESTCAMERAPERMISSION:
      // Proceeds only when verifyPermissions accepts the results; otherwise the denial or
      // never-ask-again handler is called.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.requestCameraPermission();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTCAMERAPERMISSION)) {
        target.onNeverAskAgain();
      } else {
        target.showPermissionDenied();
      }
      break;
      // Results for other request codes from this fragment are ignored here.
      default:
      break;
    }
  }
}
