/*
 * Runs MainActivity.delegatedStartPostLocationService only once ACCESS_FINE_LOCATION is held. If
 * it is missing, the activity is either handed a request object to explain why, or the system is
 * asked under code 27. onRequestPermissionsResult gets the answer back from the activity. It
 * starts the service on a grant, and otherwise reports either never-ask-again or a plain denial.
 * No static state is kept, and the request object holds the activity only weakly.
 */
package com.talvomex.worker.ui.main;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
  /**
   * Must match the case in onRequestPermissionsResult, so that the activity's result callback is
   * routed here.
   */
  private static final int REQUEST_DELEGATEDSTARTPOSTLOCATIONSERVICE = 27;

  private static final String[] PERMISSION_DELEGATEDSTARTPOSTLOCATIONSERVICE = new String[] {"android.permission.ACCESS_FINE_LOCATION"};

  private MainActivityPermissionsDispatcher() {
  }

  static void delegatedStartPostLocationServiceWithCheck(MainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_DELEGATEDSTARTPOSTLOCATIONSERVICE)) {
      target.delegatedStartPostLocationService();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DELEGATEDSTARTPOSTLOCATIONSERVICE)) {
        // The request's proceed asks the system under code 27, and its cancel calls
        // onLocationDenied. Nothing is requested until the activity calls one of these.
        target.showRationaleForLocation(new DelegatedStartPostLocationServicePermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_DELEGATEDSTARTPOSTLOCATIONSERVICE, REQUEST_DELEGATEDSTARTPOSTLOCATIONSERVICE);
      }
    }
  }

  static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_DELEGATEDSTARTPOSTLOCATIONSERVICE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.delegatedStartPostLocationService();
      } else {
        // After a refusal, Android returns false here when it will no longer prompt. That is how
        // the never-ask-again case is told apart from an ordinary denial.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DELEGATEDSTARTPOSTLOCATIONSERVICE)) {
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

  private static final class DelegatedStartPostLocationServicePermissionRequest implements PermissionRequest {
    private final WeakReference<MainActivity> weakTarget;

    private DelegatedStartPostLocationServicePermissionRequest(MainActivity target) {
      // Weak so that a rationale dialog holding this request cannot keep a finished activity
      // alive. Both callbacks do nothing once it has been collected.
      this.weakTarget = new WeakReference<MainActivity>(target);
    }

    @Override
    public void proceed() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_DELEGATEDSTARTPOSTLOCATIONSERVICE, REQUEST_DELEGATEDSTARTPOSTLOCATIONSERVICE);
    }

    @Override
    public void cancel() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      target.onLocationDenied();
    }
  }
}
