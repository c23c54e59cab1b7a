/*
 * Gates FormFragment's camera action behind the camera and external storage permissions, using
 * PermissionUtils. openCameraWithCheck opens the camera at once when all three permissions are
 * held. Otherwise it asks the fragment to show a rationale or requests the permissions directly.
 * The fragment must pass its permission results to onRequestPermissionsResult, which routes them
 * by request code to one of four branches, each with its own permission array. One static slot
 * holds a parked rationale request between the request and its result, so every fragment instance
 * shares it.
 */
package com.talvomex.worker.ui.settings.form;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FormFragmentPermissionsDispatcher {
  /**
   * Request codes 0 to 3 are the only values onRequestPermissionsResult acts on, so they must stay
   * distinct from each other; any other code falls to the default branch and is ignored.
   */
  private static final int REQUEST_OPENCAMERA = 0;

  private static final String[] PERMISSION_OPENCAMERA = new String[] {
      "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" };

  private static final int REQUEST_SHOWRATIONALEFORCAMERA = 1;

  private static final int REQUEST_SHOWDENIEDFORCAMERA = 2;

  private static final int REQUEST_SHOWNEVERASKAGAINFORCAMERA = 3;

  private static final String[] PERMISSION_SHOWRATIONALEFORCAMERA = new String[] {
      "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" };

  private static final String[] PERMISSION_SHOWDENIEDFORCAMERA = new String[] {
      "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" };

  private static final String[] PERMISSION_SHOWNEVERASKAGAINFORCAMERA = new String[] {
      "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" };

  /**
   * Only showRationaleForCameraWithCheck sets this, and a REQUEST_SHOWRATIONALEFORCAMERA result
   * always clears it. Because the slot is static, a second call made before the first result
   * replaces the first request.
   */
  private static GrantableRequest PENDING_SHOWRATIONALEFORCAMERA;

  private FormFragmentPermissionsDispatcher() {
  }

  /**
   * There are three outcomes. If all permissions are held, the camera opens. If a rationale is
   * due, the fragment gets a request whose proceed asks for the permissions and whose cancel shows
   * the denied message. Otherwise the system prompt goes out at once with REQUEST_OPENCAMERA.
   */
  static void openCameraWithCheck(FormFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
      // This anonymous request holds target directly rather than through a WeakReference, and it
      // is not kept in a static field.
      target.showRationaleForCamera(new PermissionRequest() {
        @Override public void proceed() { target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA); }
        @Override public void cancel() { target.showDeniedForCamera(); }
      });
    } else {
      target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }
  }

  /**
   * If the permissions are already held, the rationale is shown at once. Otherwise the request is
   * parked in PENDING_SHOWRATIONALEFORCAMERA and is shown only if the later result grants all
   * three permissions.
   */
  static void showRationaleForCameraWithCheck(FormFragment target, PermissionRequest request) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWRATIONALEFORCAMERA)) {
      target.showRationaleForCamera(request);
    } else {
      PENDING_SHOWRATIONALEFORCAMERA = new ShowRationaleForCameraPermissionRequest(target, request);
      target.requestPermissions(PERMISSION_SHOWRATIONALEFORCAMERA, REQUEST_SHOWRATIONALEFORCAMERA);
    }
  }

  /**
   * If all permissions are held, the denied message is shown directly. Otherwise it appears only
   * after a REQUEST_SHOWDENIEDFORCAMERA result grants every permission.
   */
  static void showDeniedForCameraWithCheck(FormFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWDENIEDFORCAMERA)) {
      target.showDeniedForCamera();
    } else {
      target.requestPermissions(PERMISSION_SHOWDENIEDFORCAMERA, REQUEST_SHOWDENIEDFORCAMERA);
    }
  }

  /**
   * This follows the same pattern as the denied check: it shows the message now, or only after a
   * REQUEST_SHOWNEVERASKAGAINFORCAMERA result grants all permissions.
   */
  static void showNeverAskAgainForCameraWithCheck(FormFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWNEVERASKAGAINFORCAMERA)) {
      target.showNeverAskAgainForCamera();
    } else {
      target.requestPermissions(PERMISSION_SHOWNEVERASKAGAINFORCAMERA, REQUEST_SHOWNEVERASKAGAINFORCAMERA);
    }
  }

  /**
   * grantResults must line up with the permissions that were requested, and verifyPermissions
   * counts the result as granted only when every entry is granted.
   */
  static void onRequestPermissionsResult(FormFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENCAMERA:
        // A denial without the rationale flag means the user chose not to be asked again.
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
        // The slot is cleared whether or not the grant succeeded, so a refused request cannot fire
        // on a later result.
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
   * The fragment is held through a WeakReference so the static pending slot does not keep a
   * destroyed fragment alive. proceed and grant return silently if the fragment has been
   * collected, and cancel does nothing.
   */
  private static final class ShowRationaleForCameraPermissionRequest implements GrantableRequest {
    private final WeakReference<FormFragment> weakTarget;

    private final PermissionRequest request;

    private ShowRationaleForCameraPermissionRequest(FormFragment target, PermissionRequest request) {
      this.weakTarget = new WeakReference<>(target);
      this.request = request;
    }

    @Override
    public void proceed() {
      FormFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_SHOWRATIONALEFORCAMERA, REQUEST_SHOWRATIONALEFORCAMERA);
    }

    @Override
    public void grant() {
      FormFragment target = weakTarget.get();
      if (target == null) return;
      target.showRationaleForCamera(request);
    }

    @Override
    public void cancel() {
    }

    }
}
