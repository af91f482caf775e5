/*
 * Builds and shows the app's modal dialogs and runs its phone-permission request. Each method
 * inflates its own Dialog with a transparent window and no title, then wires the buttons and shows
 * it. An Int code from AppConstantsC2C picks which buttons show and what they do. Callers get
 * button presses back through DialogInterface.okClick and cancelClick. phoneStatePermissionDialog
 * and exceptionDialog build on showCustomAlertWith, and the helper keeps no per-instance state, so
 * a fresh DialogHelper() works as well as a shared one.
 */
package com.mibetia.android.clicktocall.util.dialog

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.interfaces.DialogInterface
import com.mibetia.android.clicktocall.databinding.CountDownDialogBinding
import com.mibetia.android.clicktocall.databinding.CustomDialogBoxBinding
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class DialogHelper {
    companion object {
        /**
         * Both companion fields are lateinit and shared by all instances, so reading either before
         * it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var timer: CountDownTimer
        lateinit var alertDialog: AlertDialog
    }
    /**
     * Shows a dialog that back and outside taps cannot close, so only the OK handler chosen by
     * value can end it. For any value other than the two checked below, neither button gets a
     * listener.
     */
    fun showCustomAlert(context: Context, title: String?, message: String?, value: Int) {
        val dialog = Dialog(context, com.google.android.material.R.style.Theme_AppCompat_Dialog_Alert)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent window background leaves the inflated layout to draw the visible box.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = CustomDialogBoxBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        binding.tvTitle.text = title
        binding.tvText.text = message
        binding.tvTitle.text = title
        binding.tvText.text = message
        if (value == AppConstantsC2C.COMMON_ALERT) {
            binding.tvCancel.visibility = View.GONE
            binding.tvOk.setOnClickListener { dialog.dismiss() }
        } else if (value == AppConstantsC2C.TOKEN_EXPIRED_ALERT) {
            binding.tvCancel.visibility = View.GONE
            // The context is cast to Activity, so a non-Activity context throws ClassCastException
            // when OK is tapped.
            binding.tvOk.setOnClickListener { (context as Activity).finish() }
        }
        dialog.show()
    }
    // showCustomAlert as called with other argument names. Their nullable types keep positional
    // calls on the function above.
    fun showCustomAlert(context: Context, title: String?, desc: String?, type: Int?) = showCustomAlert(context, title, desc, type!!)
    /**
     * Nullable and non-null Kotlin types both map to Context, String, String and Integer on the
     * JVM, so this overload and the one above would clash without a separate JVM name. Both unwrap
     * their arguments with !!, so a null context or code throws NullPointerException.
     */
    @JvmName("showCustomAlertFlag")
    fun showCustomAlert(cContext: Context?, title: String?, message: String?, flag: Int?) = showCustomAlert(cContext!!, title, message, flag!!)
    /**
     * Like showCustomAlert, but button presses are reported to dialogInterface. In every branch
     * the dialog is dismissed before the callback runs, so the callback may open another dialog or
     * screen. Any unmatched value shows the dialog with no button listeners.
     */
    fun showCustomAlertWith(context: Context, title: String?, message: String?, value: Int, dialogInterface: DialogInterface) {
        val dialog = Dialog(context, com.google.android.material.R.style.Theme_AppCompat_Dialog_Alert)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = CustomDialogBoxBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        binding.tvTitle.text = title
        binding.tvText.text = message
        if (value == AppConstantsC2C.COMMON_ALERT_OK) {
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            binding.tvCancel.visibility = View.GONE
            binding.tvOk.setOnClickListener {
                dialog.dismiss()
                dialogInterface.okClick()
            }
        } else if (value == AppConstantsC2C.COMMON_ALERT_OK_CANCEL) {
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            binding.tvOk.setOnClickListener {
                dialog.dismiss()
                dialogInterface.okClick()
            }
            // Cancel here only dismisses the dialog and never calls cancelClick.
            binding.tvCancel.setOnClickListener { dialog.dismiss() }
        } else if (value == AppConstantsC2C.NEW_REFERAL_OK_CANCEL) {
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            binding.tvOk.text = "Yes"
            binding.tvCancel.text = "No"
            binding.tvOk.setOnClickListener {
                dialog.dismiss()
                dialogInterface.okClick()
            }
            binding.tvCancel.setOnClickListener {
                dialog.dismiss()
                dialogInterface.cancelClick()
            }
        } else if (value == AppConstantsC2C.LOGOUT_ALERT) {
            binding.tvOk.text = "Yes"
            binding.tvCancel.text = "No"
            binding.tvOk.setOnClickListener {
                dialog.dismiss()
                dialogInterface.okClick()
            }
            binding.tvCancel.setOnClickListener { dialog.dismiss() }
        } else if (value == AppConstantsC2C.APP_UPDATE_ALERT) {
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            binding.tvOk.text = context.resources.getString(R.string.update)
            binding.tvCancel.visibility = View.GONE
            binding.tvOk.setOnClickListener {
                dialog.dismiss()
                dialogInterface.okClick()
            }
        } else if (value == AppConstantsC2C.SKIP_UPDATE_ALERT) {
            // Back can close the skip-update dialog, but that path calls neither okClick nor
            // cancelClick. Only the No/cancel button reports cancelClick.
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            binding.tvOk.text = context.resources.getString(R.string.update)
            binding.tvCancel.visibility = View.VISIBLE
            binding.tvOk.setOnClickListener {
                dialog.dismiss()
                dialogInterface.okClick()
            }
            binding.tvCancel.setOnClickListener {
                dialog.dismiss()
                dialogInterface.cancelClick()
            }
        }
        dialog.show()
    }
    /**
     * Shows a non-cancelable dialog that counts down ten seconds and then dismisses itself. The
     * msg argument is not displayed; the message text is fixed.
     */
    fun showDialogWait4Call(context: Context?, msg: String?){
        val dialog = Dialog(context!!, com.google.android.material.R.style.Theme_AppCompat_Dialog_Alert)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = CountDownDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        binding.tvMsg.text = "You\'ll get an Incoming call from Call Masking Service, Please Answer "
        binding.tvTimer.text = "00:10"

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        // 10000 ms total with a tick each 1000 ms. Integer division in onTick truncates, so 9400
        // ms left shows as "00:9".
        val countDownTimer = object : CountDownTimer(10000, 1000) {
            // This method is called periodically after every second (1000 milliseconds)
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimer.text = "00:" + millisUntilFinished/1000
            }
            // This method is called once the timer is finished
            override fun onFinish() {
                dialog.dismiss()
            }
        }
        // Cancelling the timer when the root view detaches stops ticks from updating a view whose
        // dialog is already gone, whether it closed through onFinish or any other dismissal.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                countDownTimer.cancel()
            }
        })
        // The timer starts only after the dialog is showing and the detach listener is in place,
        // so the first tick updates a visible view.
        countDownTimer.start()
    }

    /**
     * Shows the two given strings in the top-up layout with a single OK that just dismisses. Each
     * findViewById is forced with !!, so a layout missing one of these ids throws
     * NullPointerException.
     */
    fun showTopUpDialog(context: Context?, topUpValue: String?, addLnGoldValue: String?) {
        val dialog = Dialog(context!!, com.google.android.material.R.style.Theme_AppCompat_Dialog_Alert)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.topup_dialog)
        val tvAddLnGold: TextView = dialog.findViewById(R.id.tv_addln_gold)!!
        val tvTopUp: TextView = dialog.findViewById(R.id.tv_top_up)!!
        val tvOk: TextView = dialog.findViewById(R.id.tv_ok)!!
        tvTopUp.text = topUpValue
        tvAddLnGold.text = addLnGoldValue
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        tvOk.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    fun phoneStatePermissionDialog(context: Context) {

        var permissions = arrayOf(
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE
        )
        // READ_PHONE_NUMBERS only exists from API 26 (O), so it is requested only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissions = arrayOf(
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_PHONE_NUMBERS
            )
        }
        Dexter.withContext(context).withPermissions(*permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // Once any permission is permanently denied, the system prompt can no longer
                    // appear. The user is sent to settings instead.
                    if (report.isAnyPermissionPermanentlyDenied) {
                        DialogHelper().showCustomAlertWith(
                            context,
                            "Permission Needed !",
                            "This app needs permission to read phone state. Please allow the permission through Settings screen. Select App Permissions -> Phone -> Allow",
                            AppConstantsC2C.COMMON_ALERT_OK,
                            object : com.mibetia.android.clicktocall.data.interfaces.DialogInterface {
                                override fun okClick() {
                                    val intent = Intent()
                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    // A "package:" URI with this app's package name opens the
                                    // details screen for this app specifically.
                                    val uri = Uri.fromParts(
                                        "package",
                                        context.packageName, null
                                    )
                                    intent.data = uri
                                    context.startActivity(intent)
                                }
                            })

                    } else if (!report.areAllPermissionsGranted()) {
                        phoneStatePermissionDialog(context)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>?,
                    token: PermissionToken
                ) {
                    // Continuing the token goes straight to the system prompt without showing a
                    // rationale first.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Shows a single-OK alert that closes the app's task. finishAffinity finishes this activity
     * and every activity below it with the same affinity in the task.
     */
    fun exceptionDialog(activity: Activity, title: String?, msg: String?) {
        DialogHelper().showCustomAlertWith(
            activity,
            title,
            msg,
            AppConstantsC2C.COMMON_ALERT_OK,
            object : DialogInterface {
                override fun okClick() {
                    activity.finishAffinity()
                }
            })
    }
}

