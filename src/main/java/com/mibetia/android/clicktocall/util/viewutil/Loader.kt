package com.mibetia.android.clicktocall.util.viewutil

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.animation.AnimationUtils
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.databinding.LoaderBinding
import javax.inject.Inject

/**
 * Full-screen wait dialog of the loader layout: the logo turns until dismiss. It cannot be
 * cancelled by the user. The dialog is kept after dismiss, so dialog?.isShowing tells whether it
 * is up.
 */
class Loader @Inject constructor() {
    var dialog: Dialog? = null

    fun show(context: Context) {
        if (dialog?.isShowing == true) return
        val binding = LoaderBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
        binding.imgLogo.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_progress_bar))
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
