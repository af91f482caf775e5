package com.mibetia.android.clicktocall.util.viewutil

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Click helpers: the listener gets the clicked view, so callers may use `it` or ignore it.
 */
fun View.setOnCLick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

@JvmName("setOnCLickFor")
fun setOnCLick(view: View, action: (View) -> Unit) = view.setOnCLick(action)

/**
 * true shows the view, false removes it from the layout (GONE).
 */
fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@JvmName("visibleFor")
fun visible(view: View, isVisible: Boolean) = view.visible(isVisible)

fun View.enable(isEnabled: Boolean) {
    this.isEnabled = isEnabled
}

/**
 * An alert with a positive and a negative button. Each button closes the dialog and then runs its
 * listener.
 */
fun Context.displayDialog(
    title: String,
    message: String,
    cancelable: Boolean,
    @StringRes positiveText: Int,
    positiveListener: DialogInterface.OnClickListener,
    @StringRes negativeText: Int,
    negativeListener: DialogInterface.OnClickListener
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(positiveText, positiveListener)
        .setNegativeButton(negativeText, negativeListener)
        .show()
}

/**
 * An alert with the positive button only.
 */
fun Context.displayDialogWithoutCancel(
    title: String,
    message: String,
    cancelable: Boolean,
    @StringRes positiveText: Int,
    positiveListener: DialogInterface.OnClickListener
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(positiveText, positiveListener)
        .show()
}

@JvmName("displayDialogWithoutCancelFor")
fun displayDialogWithoutCancel(
    context: Context,
    title: String,
    message: String,
    cancelable: Boolean,
    @StringRes positiveText: Int,
    positiveListener: DialogInterface.OnClickListener
) = context.displayDialogWithoutCancel(title, message, cancelable, positiveText, positiveListener)
