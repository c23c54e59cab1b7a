/*
 * Gates ProfileFragment's penalties-docs action behind the external storage read and write
 * permissions. openPenaltiesDocsWithCheck either opens the docs at once, or parks the title and
 * text in a pending request and then shows a rationale or the system prompt. ProfileFragment must
 * forward its permission results to onRequestPermissionsResult, which finishes the pending action
 * once every permission is granted. Request codes 4 to 7 each map to one result branch. Two static
 * pending slots carry state from a request to its result and are shared by all fragment instances.
 */
package com.talvomex.worker.ui.settings.profile;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ProfileFragmentPermissionsDispatcher {
  /**
   * Codes 4 to 7 do not overlap the camera codes 0 to 3 in the form dispatcher, and the switch
   * below reacts only to these four.
   */
  private static final int REQUEST_OPENPENALTIESDOCS = 4;

  private static final String[] PERMISSION_OPENPENALTIESDOCS = new String[] {
      "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" };

  private static final int REQUEST_SHOWRATIONALEFORREADINGWRITING = 5;

  private static final int REQUEST_SHOWDENIEDFORREADINGWRITING = 6;

  private static final int REQUEST_SHOWNEVERASKAGAINFORREADINGWRITING = 7;

  private static final String[] PERMISSION_SHOWRATIONALEFORREADINGWRITING = new String[] {
      "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" };

  private static final String[] PERMISSION_SHOWDENIEDFORREADINGWRITING = new String[] {
      "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" };

  private static final String[] PERMISSION_SHOWNEVERASKAGAINFORREADINGWRITING = new String[] {
      "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" };

  /**
   * Holds the title and text of the docs to open until the REQUEST_OPENPENALTIESDOCS result
   * arrives, and is cleared after that result whatever it was.
   */
  private static GrantableRequest PENDING_OPENPENALTIESDOCS;

  /**
   * Holds a parked rationale request, which is granted only if the
   * REQUEST_SHOWRATIONALEFORREADINGWRITING result grants both permissions, and is cleared after
   * any such result.
   */
  private static GrantableRequest PENDING_SHOWRATIONALEFORREADINGWRITING;

  private ProfileFragmentPermissionsDispatcher() {
  }

  /**
   * Example: with both permissions missing and no rationale due, the title and text are stored and
   * the prompt goes out with code 4. If the later result grants everything, grant is called and
   * the docs open with those same two strings.
   */
  static void openPenaltiesDocsWithCheck(ProfileFragment target, String title, String text) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENPENALTIESDOCS)) {
      target.openPenaltiesDocs(title, text);
    } else {
      // The request is stored before the rationale branch so the same object can serve as the
      // rationale's request: its proceed re-requests with code 4 and its cancel shows the denied
      // message.
      PENDING_OPENPENALTIESDOCS = new OpenPenaltiesDocsPermissionRequest(target, title, text);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENPENALTIESDOCS)) {
        target.showRationaleForReadingWriting(PENDING_OPENPENALTIESDOCS);
      } else {
        target.requestPermissions(PERMISSION_OPENPENALTIESDOCS, REQUEST_OPENPENALTIESDOCS);
      }
    }
  }

  /**
   * If both permissions are held, the rationale is shown now. Otherwise the request is wrapped and
   * parked, and it is shown only after a code 5 result grants everything.
   */
  static void showRationaleForReadingWritingWithCheck(ProfileFragment target,
      PermissionRequest request) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWRATIONALEFORREADINGWRITING)) {
      target.showRationaleForReadingWriting(request);
    } else {
      PENDING_SHOWRATIONALEFORREADINGWRITING = new ShowRationaleForReadingWritingPermissionRequest(target, request);
      target.requestPermissions(PERMISSION_SHOWRATIONALEFORREADINGWRITING, REQUEST_SHOWRATIONALEFORREADINGWRITING);
    }
  }

  /**
   * If both permissions are held, the denied message is shown directly. Otherwise it appears only
   * after a code 6 result grants them.
   */
  static void showDeniedForReadingWritingWithCheck(ProfileFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWDENIEDFORREADINGWRITING)) {
      target.showDeniedForReadingWriting();
    } else {
      target.requestPermissions(PERMISSION_SHOWDENIEDFORREADINGWRITING, REQUEST_SHOWDENIEDFORREADINGWRITING);
    }
  }

  /**
   * This follows the same pattern with code 7: the never-ask-again message is shown now, or after
   * a full grant.
   */
  static void showNeverAskAgainForReadingWritingWithCheck(ProfileFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWNEVERASKAGAINFORREADINGWRITING)) {
      target.showNeverAskAgainForReadingWriting();
    } else {
      target.requestPermissions(PERMISSION_SHOWNEVERASKAGAINFORREADINGWRITING, REQUEST_SHOWNEVERASKAGAINFORREADINGWRITING);
    }
  }

  static void onRequestPermissionsResult(ProfileFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      // A full grant runs the pending open. A denial for which the system no longer wants a
      // rationale is reported as never-ask-again, and any other denial as plain denied.
      case REQUEST_OPENPENALTIESDOCS:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_OPENPENALTIESDOCS != null) {
            PENDING_OPENPENALTIESDOCS.grant();
          }
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENPENALTIESDOCS)) {
          target.showNeverAskAgainForReadingWriting();
        } else {
          target.showDeniedForReadingWriting();
        }
        // The slot is cleared on every outcome, so a later code 4 result with no fresh request
        // finds null and opens nothing.
        PENDING_OPENPENALTIESDOCS = null;
        break;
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
   * Keeps the arguments of the original call so the docs open with them once permission arrives.
   * The fragment is held weakly, and every callback does nothing if it has been collected.
   */
  private static final class OpenPenaltiesDocsPermissionRequest implements GrantableRequest {
    private final WeakReference<ProfileFragment> weakTarget;

    private final String title;

    private final String text;

    private OpenPenaltiesDocsPermissionRequest(ProfileFragment target, String title,
        String text) {
      this.weakTarget = new WeakReference<>(target);
      this.title = title;
      this.text = text;
    }

    @Override
    public void proceed() {
      ProfileFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_OPENPENALTIESDOCS, REQUEST_OPENPENALTIESDOCS);
    }

    @Override
    public void grant() {
      ProfileFragment target = weakTarget.get();
      if (target == null) return;
      target.openPenaltiesDocs(title, text);
    }

    @Override
    public void cancel() {
      ProfileFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForReadingWriting();
    }

    }

  /**
   * Unlike the docs request, this one has an empty cancel, so dismissing this rationale has no
   * visible effect.
   */
  private static final class ShowRationaleForReadingWritingPermissionRequest implements GrantableRequest {
    private final WeakReference<ProfileFragment> weakTarget;

    private final PermissionRequest request;

    private ShowRationaleForReadingWritingPermissionRequest(ProfileFragment target,
        PermissionRequest request) {
      this.weakTarget = new WeakReference<>(target);
      this.request = request;
    }

    @Override
    public void proceed() {
      ProfileFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_SHOWRATIONALEFORREADINGWRITING, REQUEST_SHOWRATIONALEFORREADINGWRITING);
    }

    @Override
    public void grant() {
      ProfileFragment target = weakTarget.get();
      if (target == null) return;
      target.showRationaleForReadingWriting(request);
    }

    @Override
    public void cancel() {
    }

    }
}
