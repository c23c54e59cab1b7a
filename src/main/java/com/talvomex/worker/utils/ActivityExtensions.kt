/*
 * Kotlin extension functions that shorten common UI chores on activities, fragments and contexts:
 * fragment transactions, permission-rationale and confirmation dialogs, toasts, color lookup,
 * connectivity checks and dp-to-pixel conversion. Every fragment helper goes through inTransaction
 * or inTransactionAllowingStateLoss, which open a transaction, apply the caller's builder lambda
 * and commit it. Rationale dialogs wire allow to proceed and deny to cancel on a
 * PermissionsDispatcher PermissionRequest. Many extensions have a top-level twin that takes the
 * receiver as its first argument. Each twin carries its own @JvmName because the twin and the
 * extension would otherwise compile to the same static JVM signature.
 */
package com.talvomex.worker.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.talvomex.worker.R
import dagger.android.DaggerActivity
import permissions.dispatcher.PermissionRequest

/**
 * Starts a transaction, lets the lambda configure it, and commits the transaction the lambda
 * returns. Chained builder calls such as add or replace return that transaction, so they satisfy
 * the lambda's return type. commit throws if it runs after the host has saved its state.
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commit()
}

/**
 * Commits with commitAllowingStateLoss, so it does not throw after state has been saved; the
 * change can then be lost if the activity is later restored.
 */
inline fun FragmentManager.inTransactionAllowingStateLoss(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commitAllowingStateLoss()
}

fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int){
    supportFragmentManager.inTransaction{ add(frameId, fragment)}
}

/**
 * setCustomAnimations comes before add in the chain because animations apply only to operations
 * added after them in the same transaction.
 */
fun AppCompatActivity.addFragmentWithCustomAnimation(fragment: Fragment, frameId: Int, enterAnimation: Int, exitAnimation: Int){
    supportFragmentManager.inTransaction { setCustomAnimations(enterAnimation, exitAnimation).add(frameId, fragment) }
}
@JvmName("addFragmentWithCustomAnimationTo")
fun addFragmentWithCustomAnimation(activity: AppCompatActivity, fragment: Fragment, frameId: Int, enterAnimation: Int, exitAnimation: Int) =
        activity.addFragmentWithCustomAnimation(fragment, frameId, enterAnimation, exitAnimation)


fun AppCompatActivity.replaceFragment(frameId: Int, fragment: Fragment){
    supportFragmentManager.inTransaction{replace(frameId, fragment)}
}
@JvmName("replaceFragmentIn")
fun replaceFragment(activity: AppCompatActivity, frameId: Int, fragment: Fragment) = activity.replaceFragment(frameId, fragment)


fun AppCompatActivity.replaceFragmentWithCustomAnimation(frameId: Int, fragment: Fragment, enterAnimation: Int, exitAnimation: Int){
    supportFragmentManager.inTransaction{ setCustomAnimations(enterAnimation, exitAnimation).replace(frameId, fragment)}
}
@JvmName("replaceFragmentWithCustomAnimationIn")
fun replaceFragmentWithCustomAnimation(activity: AppCompatActivity, frameId: Int, fragment: Fragment, enterAnimation: Int, exitAnimation: Int) =
        activity.replaceFragmentWithCustomAnimation(frameId, fragment, enterAnimation, exitAnimation)


/**
 * Meant for a replacement that may run after the activity has saved its state, where the plain
 * commit in replaceFragmentWithCustomAnimation would throw.
 */
fun AppCompatActivity.replaceFragmentWithCustomAnimationStateLoss(frameId: Int, fragment: Fragment, enterAnimation: Int, exitAnimation: Int){
    supportFragmentManager.inTransactionAllowingStateLoss{ setCustomAnimations(enterAnimation, exitAnimation).replace(frameId, fragment)}
}
@JvmName("replaceFragmentWithCustomAnimationStateLossIn")
fun replaceFragmentWithCustomAnimationStateLoss(activity: AppCompatActivity, frameId: Int, fragment: Fragment, enterAnimation: Int, exitAnimation: Int) =
        activity.replaceFragmentWithCustomAnimationStateLoss(frameId, fragment, enterAnimation, exitAnimation)


/**
 * Builds and shows the dialog in one chain and returns it so the caller can dismiss it later. It
 * never calls setCancelable, so back or an outside touch can close it without either proceed or
 * cancel reaching the request.
 */
fun AppCompatActivity.showRationaleDialog(message: String, request: PermissionRequest): AlertDialog{
    return AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.button_allow,
                    { _, _ -> request.proceed() })
            .setNegativeButton(R.string.button_deny,
                    { _, _ -> request.cancel() })
            .show()
}
@JvmName("showRationaleDialogIn")
fun showRationaleDialog(activity: AppCompatActivity, message: String, request: PermissionRequest) = activity.showRationaleDialog(message, request)



/**
 * Returns the nested bundle stored under bundleKey. When outState is null or holds nothing under
 * that key, it returns a new empty Bundle, so callers never get null. The receiver activity is not
 * used.
 */
fun AppCompatActivity.nonNullBundle(outState: Bundle?, bundleKey: String): Bundle = outState?.getBundle(bundleKey) ?: Bundle()

/**
 * Resolves a color resource id to a packed ARGB int through ContextCompat, using this activity as
 * the context.
 */
fun AppCompatActivity.getColorByRes(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

fun AppCompatActivity.getPrimaryDark(): Int = getColorByRes(R.color.colorPrimaryDark)

fun AppCompatActivity.getTransparent(): Int = getColorByRes(R.color.transparent)

fun Fragment.showLongToast(msg: String?) {
    Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
}
@JvmName("showLongToastIn")
fun showLongToast(fragment: Fragment, msg: String?) = fragment.showLongToast(msg)


fun Fragment.showShortToast(msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
@JvmName("showShortToastIn")
fun showShortToast(fragment: Fragment, msg: String) = fragment.showShortToast(msg)


/**
 * This overload sets setCancelable(false), unlike the String overload, so the user must pick allow
 * or deny and the request always receives proceed or cancel.
 */
fun AppCompatActivity.showRationaleDialog(@StringRes messageResId: Int, request: PermissionRequest): AlertDialog{
    return AlertDialog.Builder(this)
            .setPositiveButton(R.string.button_allow,
                    { _, _ -> request.proceed() })
            .setNegativeButton(R.string.button_deny,
                    { _, _ -> request.cancel() })
            .setCancelable(false)
            .setMessage(messageResId)
            .show()
}
@JvmName("showRationaleDialogIn")
fun showRationaleDialog(activity: AppCompatActivity, @StringRes messageResId: Int, request: PermissionRequest) = activity.showRationaleDialog(messageResId, request)


/**
 * The positive button runs action and the negative button only closes the dialog. Because the
 * dialog is cancelable, back or an outside touch also closes it without running action.
 */
fun Activity.showDialogForAction(message: String, action: () -> Unit){
    AlertDialog.Builder(this)
            .setPositiveButton("OK",
                    { _, _ -> action()})
            .setNegativeButton("ОТМЕНА",
                    { _, _ -> })
            .setCancelable(true)
            .setMessage(message)
            .show()
}

/**
 * The dialog has only a positive button and cannot be cancelled, so that button, which runs
 * action, is the only way to close it.
 */
fun Activity.showNotCancelableDialogForAction(@StringRes messageId: Int, action:() ->Unit){
    AlertDialog.Builder(this)
            .setPositiveButton("OK",
                    { _, _ -> action() })
            .setCancelable(false)
            .setMessage(messageId)
            .show()
}
@JvmName("showNotCancelableDialogForActionIn")
fun showNotCancelableDialogForAction(activity: Activity, @StringRes messageId: Int, action: () -> Unit) =
        activity.showNotCancelableDialogForAction(messageId, action)


/**
 * The OK button cancels the dialog, so pressing it ends the same way as pressing back.
 */
fun Activity.showAlertDialog(@StringRes messageId: Int): AlertDialog = AlertDialog.Builder(this)
        .setPositiveButton("OK")
        { dialog, _ -> dialog.cancel() }
        .setCancelable(true)
        .setMessage(messageId)
        .show()

fun Activity.showAlertDialog(message: String, okButtonText: String = "OK"): AlertDialog = AlertDialog.Builder(this)
        .setPositiveButton(okButtonText)
        { dialog, _ -> dialog.cancel() }
        .setCancelable(true)
        .setMessage(message)

        .show()

fun Activity.showAlertDialogWithTitle(message: String, title: String, okButtonText: String = "OK"): AlertDialog = AlertDialog.Builder(this)
        .setPositiveButton(okButtonText)
        { dialog, _ -> dialog.cancel() }
        .setCancelable(true)
        .setMessage(message)
        .setTitle(title)
        .show()


/**
 * Returns null and shows nothing when the fragment is not attached to an activity; otherwise the
 * dialog is built on that activity.
 */
fun Fragment.showAlertDialogWithTitle(message: String, title: String, okButtonText: String = "OK"): AlertDialog? = activity?.let {
    AlertDialog.Builder(it)
            .setPositiveButton(okButtonText)
            { dialog, _ -> dialog.cancel() }
            .setCancelable(true)
            .setMessage(message)
            .setTitle(title)
            .show()

}

/**
 * Returns null without showing anything when the fragment has no context.
 */
fun Fragment.showRationaleDialog(@StringRes messageResId: Int, request: PermissionRequest): AlertDialog? {
    return this.context?.let {
        AlertDialog.Builder(it)
                .setPositiveButton(R.string.button_allow,
                        { _, _ -> request.proceed() })
                .setNegativeButton(R.string.button_deny,
                        { _, _ -> request.cancel() })
                .setCancelable(false)
                .setMessage(messageResId)
                .show()
    }
}

/**
 * Needs an attached fragment. With a null context, the !! throws a NullPointerException instead of
 * returning null as the resource-id overload does.
 */
fun Fragment.showRationaleDialog(message: String, request: PermissionRequest): AlertDialog {
    return AlertDialog.Builder(this.context!!)
            .setPositiveButton(R.string.button_allow,
                    { _, _ -> request.proceed() })
            .setNegativeButton(R.string.button_deny,
                    { _, _ -> request.cancel() })
            .setCancelable(false)
            .setMessage(message)
            .show()
}
@JvmName("showRationaleDialogIn")
fun showRationaleDialog(fragment: Fragment, message: String, request: PermissionRequest) = fragment.showRationaleDialog(message, request)



fun Fragment.makeToast(message: String?) {
    Toast.makeText(this.context, message, Toast.LENGTH_LONG).show()
}
@JvmName("makeToastIn")
fun makeToast(fragment: Fragment, message: String?) = fragment.makeToast(message)


fun Fragment.makeToast(@StringRes messageResId: Int) {
    Toast.makeText(this.context, messageResId, Toast.LENGTH_LONG).show()
}

fun AppCompatActivity.makeToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
@JvmName("makeToastIn")
fun makeToast(activity: AppCompatActivity, message: String?) = activity.makeToast(message)


fun AppCompatActivity.makeShortToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Here message is a string resource id, so the call resolves to the Int overload of
 * Toast.makeText.
 */
fun AppCompatActivity.makeToast(message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun DaggerActivity.makeToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
@JvmName("makeToastIn")
fun makeToast(activity: DaggerActivity, message: String?) = activity.makeToast(message)


fun AppCompatActivity.showLongToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}
@JvmName("showLongToastIn")
fun showLongToast(activity: AppCompatActivity, msg: String) = activity.showLongToast(msg)


fun AppCompatActivity.showShortToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Asks ConnectivityManager for the active network. When there is none, activeNetworkInfo is null
 * and the result is false; otherwise the result is that network's own connected flag.
 */
fun Context.isConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return cm.activeNetworkInfo?.isConnected ?: false
}

/**
 * Multiplies by the display density and truncates toward zero. With density 2.625, 10 dp gives
 * 26.25, which returns 26.
 */
fun Context.dpToPixels(dp: Int) = (dp * resources.displayMetrics.density).toInt()

@JvmName("dpToPixelsIn")
fun dpToPixels(context: Context, dp: Int) = context.dpToPixels(dp)
