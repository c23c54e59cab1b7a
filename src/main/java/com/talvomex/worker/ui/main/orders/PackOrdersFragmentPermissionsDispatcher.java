/*
 * Guards PackOrdersFragment's showOrders behind the fine location permission. showOrdersWithCheck
 * calls showOrders at once when the permission is held. Otherwise it either lets the fragment show
 * a rationale through a ShowOrdersPermissionRequest or asks the system directly. The fragment must
 * pass its permission results to onRequestPermissionsResult, which matches the request code and
 * routes to showOrders, onLocationDenied or onLocationNeverAskAgain.
 */
package com.talvomex.worker.ui.main.orders;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Wrapper-class for permission-related actions in {@link com.talvomex.worker.ui.main.orders.PackOrdersFragment}
 */
final class PackOrdersFragmentPermissionsDispatcher {

    /**
     * Ties each request to its result; onRequestPermissionsResult ignores any other code.
     */
    private static final int REQUEST_SHOWORDERS = 28;

    private static final String[] PERMISSION_SHOWORDERS = new String[] {"android.permission.ACCESS_FINE_LOCATION"};

    private PackOrdersFragmentPermissionsDispatcher() {
    }

    @SuppressWarnings("ConstantConditions")
    static void showOrdersWithCheck(PackOrdersFragment target) {
        // The fragment's activity serves as the context for the permission check.
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWORDERS)) {
            target.showOrders();
        } else {
            // When a rationale is due, the fragment shows it and later calls proceed or cancel on
            // the request object; otherwise the request goes straight out.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWORDERS)) {
                target.showRationaleForLocation(new ShowOrdersPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_SHOWORDERS, REQUEST_SHOWORDERS);
            }
        }
    }

    static void onRequestPermissionsResult(PackOrdersFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWORDERS:
                // Orders are shown only when the grant results pass verification.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showOrders();
                } else {
                    // A denial with no rationale flag is treated as "never ask again"; a denial
                    // with the flag is an ordinary refusal.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWORDERS)) {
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

    /**
     * Holds the fragment weakly so a pending rationale does not keep a destroyed fragment alive;
     * once the fragment is gone, both methods do nothing.
     */
    private static final class ShowOrdersPermissionRequest implements PermissionRequest {
        private final WeakReference<PackOrdersFragment> weakTarget;

        private ShowOrdersPermissionRequest(PackOrdersFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PackOrdersFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Re-issues the same code and permission array, so the answer comes back through
            // onRequestPermissionsResult.
            target.requestPermissions(PERMISSION_SHOWORDERS, REQUEST_SHOWORDERS);
        }

        @Override
        public void cancel() {
            PackOrdersFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onLocationDenied();
        }
    }
}
