/*
 * Runs ContractAcceptanceFragment actions only once both external-storage permissions are held,
 * using PermissionUtils from the PermissionsDispatcher library. If the permissions are already
 * granted, each *WithCheck method calls the fragment method at once. Otherwise it asks the system
 * under one of the request codes 29 to 32. onRequestPermissionsResult gets the system's answer
 * back from the fragment and routes on that code. For openContract and the rationale path, the
 * call's arguments are parked in static GrantableRequest fields so that a grant can replay the
 * call. Those fields are shared by every fragment instance and are reset once the result for their
 * code arrives.
 */
package com.talvomex.worker.ui.login.contract.acceptance;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ContractAcceptanceFragmentPermissionsDispatcher {
  /**
   * Links the openContract request to its case in onRequestPermissionsResult. The four codes 29 to
   * 32 must stay distinct, because equal values would be duplicate case labels and fail to
   * compile.
   */
  private static final int REQUEST_OPENCONTRACT = 29;

  /**
   * hasSelfPermissions passes only if every permission in this array is granted, so holding just
   * one of the two still triggers a request.
   */
  private static final String[] PERMISSION_OPENCONTRACT = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  /**
   * Holds the title and text from the most recent openContractWithCheck call that lacked
   * permissions. A second such call before the result arrives overwrites it, so only the latest
   * arguments are replayed.
   */
  private static GrantableRequest PENDING_OPENCONTRACT;

  private static final int REQUEST_SHOWRATIONALEFORREADINGWRITING = 30;

  private static final String[] PERMISSION_SHOWRATIONALEFORREADINGWRITING = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private static GrantableRequest PENDING_SHOWRATIONALEFORREADINGWRITING;

  private static final int REQUEST_SHOWDENIEDFORREADINGWRITING = 31;

  private static final String[] PERMISSION_SHOWDENIEDFORREADINGWRITING = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final int REQUEST_SHOWNEVERASKAGAINFORREADINGWRITING = 32;

  private static final String[] PERMISSION_SHOWNEVERASKAGAINFORREADINGWRITING = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private ContractAcceptanceFragmentPermissionsDispatcher() {
  }

  /**
   * With permissions held, openContract runs right away. Otherwise the arguments are parked. If
   * Android says a rationale should be shown, the fragment gets the parked request, whose proceed
   * re-asks under code 29 and whose cancel reports a denial. If not, the system is asked directly
   * under code 29.
   */
  static void openContractWithCheck(ContractAcceptanceFragment target, String title, String text) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENCONTRACT)) {
      target.openContract(title, text);
    } else {
      // Set before either branch so that both the rationale path and the direct request's result
      // handler can find the same title and text.
      PENDING_OPENCONTRACT = new OpenContractPermissionRequest(target, title, text);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCONTRACT)) {
        target.showRationaleForReadingWriting(PENDING_OPENCONTRACT);
      } else {
        target.requestPermissions(PERMISSION_OPENCONTRACT, REQUEST_OPENCONTRACT);
      }
    }
  }

  /**
   * Same gating without a rationale step. The caller's request is wrapped so that a later grant
   * passes it on unchanged.
   */
  static void showRationaleForReadingWritingWithCheck(ContractAcceptanceFragment target,
      PermissionRequest request) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWRATIONALEFORREADINGWRITING)) {
      target.showRationaleForReadingWriting(request);
    } else {
      PENDING_SHOWRATIONALEFORREADINGWRITING = new ShowRationaleForReadingWritingPermissionRequest(target, request);
      target.requestPermissions(PERMISSION_SHOWRATIONALEFORREADINGWRITING, REQUEST_SHOWRATIONALEFORREADINGWRITING);
    }
  }

  /**
   * Keeps no pending state. If permissions are missing, a request goes out under code 31, and the
   * matching case calls showDeniedForReadingWriting only on a grant.
   */
  static void showDeniedForReadingWritingWithCheck(ContractAcceptanceFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWDENIEDFORREADINGWRITING)) {
      target.showDeniedForReadingWriting();
    } else {
      target.requestPermissions(PERMISSION_SHOWDENIEDFORREADINGWRITING, REQUEST_SHOWDENIEDFORREADINGWRITING);
    }
  }

  static void showNeverAskAgainForReadingWritingWithCheck(ContractAcceptanceFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWNEVERASKAGAINFORREADINGWRITING)) {
      target.showNeverAskAgainForReadingWriting();
    } else {
      target.requestPermissions(PERMISSION_SHOWNEVERASKAGAINFORREADINGWRITING, REQUEST_SHOWNEVERASKAGAINFORREADINGWRITING);
    }
  }

  /**
   * A denied or partial result reports the denial. Request codes not listed here are ignored.
   */
  static void onRequestPermissionsResult(ContractAcceptanceFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENCONTRACT:
      // verifyPermissions passes only when every entry in grantResults is granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_OPENCONTRACT != null) {
          PENDING_OPENCONTRACT.grant();
        }
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCONTRACT)) {
        target.showNeverAskAgainForReadingWriting();
      } else {
        target.showDeniedForReadingWriting();
      }
      // Reset whatever the outcome, so a later result under code 29 cannot replay arguments from
      // an earlier call.
      PENDING_OPENCONTRACT = null;
      break;
      // On a refusal nothing is reported to the fragment. Only the parked request is dropped.
      case REQUEST_SHOWRATIONALEFORREADINGWRITING:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_SHOWRATIONALEFORREADINGWRITING != null) {
          PENDING_SHOWRATIONALEFORREADINGWRITING.grant();
        }
      }
      PENDING_SHOWRATIONALEFORREADINGWRITING = null;
      break;
      case REQUEST_SHOWDENIEDFORREADINGWRITING:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showDeniedForReadingWriting();
      }
      break;
      case REQUEST_SHOWNEVERASKAGAINFORREADINGWRITING:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showNeverAskAgainForReadingWriting();
      }
      break;
      default:
      break;
    }
  }

  /**
   * Captures the title and text of a deferred openContract call. proceed asks again under code 29,
   * grant replays openContract with the captured values, and cancel reports a denial.
   */
  private static final class OpenContractPermissionRequest implements GrantableRequest {
    private final WeakReference<ContractAcceptanceFragment> weakTarget;

    private final String title;

    private final String text;

    private OpenContractPermissionRequest(ContractAcceptanceFragment target, String title,
        String text) {
      // Held weakly so that the static pending field does not keep a destroyed fragment reachable.
      // Every callback returns quietly once the reference has been cleared.
      this.weakTarget = new WeakReference<ContractAcceptanceFragment>(target);
      this.title = title;
      this.text = text;
    }

    @Override
    public void proceed() {
      ContractAcceptanceFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_OPENCONTRACT, REQUEST_OPENCONTRACT);
    }

    @Override
    public void grant() {
      ContractAcceptanceFragment target = weakTarget.get();
      if (target == null) return;
      target.openContract(title, text);
    }

    /**
     * Reports a denial and leaves PENDING_OPENCONTRACT set.
     */
    @Override
    public void cancel() {
      ContractAcceptanceFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForReadingWriting();
    }
  }

  /**
   * Wraps the PermissionRequest passed to showRationaleForReadingWritingWithCheck. grant hands
   * that request to the fragment's rationale method, and proceed asks again under code 30.
   */
  private static final class ShowRationaleForReadingWritingPermissionRequest implements GrantableRequest {
    private final WeakReference<ContractAcceptanceFragment> weakTarget;

    private final PermissionRequest request;

    private ShowRationaleForReadingWritingPermissionRequest(ContractAcceptanceFragment target,
        PermissionRequest request) {
      this.weakTarget = new WeakReference<ContractAcceptanceFragment>(target);
      this.request = request;
    }

    @Override
    public void proceed() {
      ContractAcceptanceFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_SHOWRATIONALEFORREADINGWRITING, REQUEST_SHOWRATIONALEFORREADINGWRITING);
    }

    @Override
    public void grant() {
      ContractAcceptanceFragment target = weakTarget.get();
      if (target == null) return;
      target.showRationaleForReadingWriting(request);
    }

    @Override
    public void cancel() {
    }
  }
}
