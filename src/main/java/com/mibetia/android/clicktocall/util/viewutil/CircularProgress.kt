/*
 * Draws a ring from max and progress. Each setter calls invalidate, so a change is painted on the
 * next frame. Subclasses adjust the protected paints and strokeWidth before drawing.
 */
package com.mibetia.android.clicktocall.util.viewutil

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.mibetia.android.clicktocall.R

/**
 * A ring: a grey track with an arc of progress/max drawn clockwise from the top.
 */
open class CircularProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Protected so a subclass can set it in init. onDraw copies it into both paints on each draw.
     */
    protected var strokeWidth: Float = 6 * resources.displayMetrics.density

    protected val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.circular_progress_default_background)
    }

    protected val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.circular_progress_default_progress)
    }

    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        backgroundPaint.strokeWidth = strokeWidth
        progressPaint.strokeWidth = strokeWidth
        // The oval is inset by half the stroke so the stroke, which is centred on the path, stays
        // inside the view.
        val half = strokeWidth / 2
        oval.set(
            paddingLeft + half, paddingTop + half,
            width - paddingRight - half, height - paddingBottom - half
        )
        canvas.drawArc(oval, 0f, 360f, false, backgroundPaint)
        // Example: max 100 and progress 25 give a 90° sweep, starting at -90° (the top). Progress
        // is clamped to 0..max, and a max of zero or less draws no arc.
        val sweep = if (max > 0) 360f * progress.coerceIn(0, max) / max else 0f
        canvas.drawArc(oval, -90f, sweep, false, progressPaint)
    }
}
