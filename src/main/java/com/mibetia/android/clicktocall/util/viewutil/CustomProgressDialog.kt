package com.mibetia.android.clicktocall.util.viewutil

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.animation.AnimationUtils
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.databinding.ViewLoaderBinding
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Wait dialog of the view_loader layout (turning ring around the app logo), in the
 * CustomProgressDialog style. The injected application context cannot show a window, so show
 * takes the screen's context. The dialog cannot be cancelled by the user.
 */
class CustomProgressDialog @Inject constructor(@ApplicationContext context: Context) {
    var dialog: Dialog? = null

    fun show(context: Context) {
        if (dialog?.isShowing == true) return
        val binding = ViewLoaderBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, R.style.CustomProgressDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
        // A quarter ring, turned by the animation.
        binding.circularProgressBar.progress = 25
        binding.circularProgressBar.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_progress_bar))
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
