package com.talvomex.worker.ui.complete.complete_order_product_replacement.photo_confirmation;

import permissions.dispatcher.PermissionUtils;

final class PhotoConfirmationDialogFragmentPermissionsDispatcher {
  private static final int REQUEST_REQUESTCAMERAPERMISSION = 15;

  private static final String[] PERMISSION_REQUESTCAMERAPERMISSION = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private PhotoConfirmationDialogFragmentPermissionsDispatcher() {
  }

  /**
   * Proceeds at once only when camera and storage are both already held; otherwise asks for both
   * together under request code 15.
   */
  static void requestCameraPermissionWithCheck(PhotoConfirmationDialogFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_REQUESTCAMERAPERMISSION)) {
      target.requestCameraPermission();
    } else {
      target.requestPermissions(PERMISSION_REQUESTCAMERAPERMISSION, REQUEST_REQUESTCAMERAPERMISSION);
    }
  }

  static void onRequestPermissionsResult(PhotoConfirmationDialogFragment target,
      int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REQUESTCAMERAPERMISSION:
      // Proceeds only when verifyPermissions accepts the results; otherwise nothing further is
      // called.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.requestCameraPermission();
      }
      break;
      // Results for other request codes from this fragment are ignored here.
      default:
      break;
    }
  }
}
