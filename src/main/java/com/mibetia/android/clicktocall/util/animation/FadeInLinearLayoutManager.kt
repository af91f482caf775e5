package com.mibetia.android.clicktocall.util.animation

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical LinearLayoutManager that fades each row in when it first comes onto the screen.
 * Rows that are only laid out again (already attached) keep their look.
 */
class FadeInLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun addView(child: View, index: Int) {
        val isNew = !child.isAttachedToWindow
        super.addView(child, index)
        if (isNew) {
            child.alpha = 0f
            child.animate().alpha(1f).setDuration(FADE_DURATION).start()
        }
    }

    companion object {
        private const val FADE_DURATION = 400L
    }
}
