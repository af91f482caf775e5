/*
 * Static helpers gathered in companion objects, so callers need no instance and no helper keeps
 * state between calls. String helpers treat null, empty or the literal text null as missing and
 * substitute a fallback. Other helpers toggle a whole view tree, launch another app's login
 * screen, swallow back presses and build a progress dialog in code.
 */
package com.mibetia.android.clicktocall.util

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity

class AppConstants {

    companion object {

        const val ENDPOINT = "https://203.0.113.10:12501/"

        /**
         * Returns the input unchanged unless it is null, empty or equals null in any letter case,
         * in which case it returns an empty string; for example, NULL gives an empty string.
         */
        fun isNotEmpty(s: String?): String {
            return if (s != null && s.isNotEmpty() && !s.equals("null", ignoreCase = true)) {
                s.toString()
            } else {
                ""
            }
        }

        /**
         * Uses the same missing-value test, but falls back to N/A, which checkIsEmpty also counts
         * as empty.
         */
        fun isEmptyShowNA(s: String?): String {
            return if (s != null && s.isNotEmpty() && !s.equals("null", ignoreCase = true)) {
                s.toString()
            } else {
                "N/A"
            }
        }

        /**
         * Uses the same test, falling back to the text 0.0; isEmptyShow0 below falls back to 0.
         */
        fun isEmptyShow00(s: String?): String {
            return if (s != null && s.isNotEmpty() && !s.equals("null", ignoreCase = true)) {
                s.toString()
            } else {
                "0.0"
            }
        }

        fun isEmptyShow0(s: String?): String {
            return if (s != null && s.isNotEmpty() && !s.equals("null", ignoreCase = true)) {
                s.toString()
            } else {
                "0"
            }
        }


        /**
         * True for null, empty, null in any case, or exactly N/A; the N/A match is case-sensitive,
         * so n/a gives false.
         */
        fun checkIsEmpty(str: String?): Boolean {
            return str.isNullOrEmpty() || str.equals(
                "null",
                true
            ) || str.equals("N/A")
        }


        /**
         * Sets the group's own flag, recurses into nested groups and sets leaf views directly, so
         * every view in the tree ends with the given flag; passing true re-enables them.
         */
        fun disableAllViews(layout: ViewGroup, isEnabled: Boolean) {
            layout.isEnabled = isEnabled
            for (i in 0 until layout.childCount) {
                val child = layout.getChildAt(i)
                if (child is ViewGroup) {
                    disableAllViews(child, isEnabled)
                } else {
                    child.isEnabled = isEnabled
                }
            }
        }


        /**
         * Starts another app's login activity by explicit package and class; if it cannot be
         * found, the exception is caught and the call has no effect.
         */
        fun goToDigiMuthootAppLoginPage(activity: Activity) {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.component = ComponentName(
                "com.mibetia.digimuthoot",
                "com.mibetia.digimuthoot.view.activity.LoginActivity"
            )
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }

        // Registers an enabled callback that does nothing, swallowing back presses
        fun disableBackPress(context: FragmentActivity) {
            // The activity acts as lifecycle owner, so the callback is removed when the activity
            // is destroyed.
            context.onBackPressedDispatcher.addCallback(context) {
            }
        }
    }



    class ProgressDialog {
        companion object {
            /**
             * Builds but does not show a non-cancelable dialog with a spinner beside the message;
             * the caller must show and later dismiss it.
             */
            fun setProgressDialog(context: Context, message: String): AlertDialog {

                // Raw pixels, used around the row and as the gap right of the spinner.
                val llPadding = 35
                val ll = LinearLayout(context)
                ll.orientation = LinearLayout.HORIZONTAL
                ll.setPadding(llPadding, llPadding, llPadding, llPadding)
                ll.gravity = Gravity.START
                var llParam = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                llParam.gravity = Gravity.CENTER
                ll.layoutParams = llParam

                val progressBar = ProgressBar(context)
                progressBar.isIndeterminate = true
                progressBar.setPadding(0, 0, llPadding, 0)
                progressBar.layoutParams = llParam

                // A fresh params object for the text, since the first is attached to both the row
                // and the spinner.
                llParam = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                llParam.gravity = Gravity.CENTER
                val tvText = TextView(context)
                tvText.text = message
                tvText.setTextColor(Color.parseColor("#000000"))
                tvText.textSize = 20.toFloat()
                tvText.layoutParams = llParam

                ll.addView(progressBar)
                ll.addView(tvText)

                val builder = AlertDialog.Builder(context)
                builder.setCancelable(false)
                builder.setView(ll)

                val dialog = builder.create()
                // Copies the current attributes and overrides only width and height, so the dialog
                // shrinks to fit the row.
                if (dialog.window != null) {
                    val layoutParams = WindowManager.LayoutParams()
                    layoutParams.copyFrom(dialog.window?.attributes)
                    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                    dialog.window?.attributes = layoutParams
                }
                return dialog
            }
        }
    }
}
