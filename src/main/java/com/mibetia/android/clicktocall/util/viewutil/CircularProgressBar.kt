/*
 * Adds centred texts to the ring. init writes the attribute values over the parent's paints and
 * strokeWidth before the first draw. onDraw lets the parent draw the ring and then draws title and
 * subtitle on top.
 */
package com.mibetia.android.clicktocall.util.viewutil

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.mibetia.android.clicktocall.R

/**
 * A CircularProgress whose colours, ring width (px), title and subtitle come from the cpb_* attributes
 * (defaults: the Widget.ProgressBar.CircularProgressBar style).
 * The title and subtitle are drawn in the middle of the ring; a shadow is drawn under the ring when
 * cpb_hasShadow is true.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CircularProgress(context, attrs, defStyleAttr) {

    /**
     * Assigning it in init also calls invalidate; that is harmless before the view is attached.
     */
    var title: String? = null
        set(value) {
            field = value
            invalidate()
        }

    var subTitle: String? = null
        set(value) {
            field = value
            invalidate()
        }

    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 28 * resources.displayMetrics.scaledDensity
        color = ContextCompat.getColor(context, R.color.circular_progress_default_title)
    }

    private val subtitlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 14 * resources.displayMetrics.scaledDensity
        color = ContextCompat.getColor(context, R.color.circular_progress_default_subtitle)
    }

    init {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.CircularProgressBar, defStyleAttr, R.style.Widget_ProgressBar_CircularProgressBar
        )
        backgroundPaint.color = a.getColor(R.styleable.CircularProgressBar_cpb_backgroundColor, backgroundPaint.color)
        progressPaint.color = a.getColor(R.styleable.CircularProgressBar_cpb_progressColor, progressPaint.color)
        titlePaint.color = a.getColor(R.styleable.CircularProgressBar_cpb_titleColor, titlePaint.color)
        subtitlePaint.color = a.getColor(R.styleable.CircularProgressBar_cpb_subtitleColor, subtitlePaint.color)
        // Read as an int, so the default 6 dp is cut to whole pixels: at density 2.625 it is
        // 15.75, stored as 15.
        strokeWidth = a.getInt(R.styleable.CircularProgressBar_cpb_strokeWidth, strokeWidth.toInt()).toFloat()
        title = a.getString(R.styleable.CircularProgressBar_cpb_title)
        subTitle = a.getString(R.styleable.CircularProgressBar_cpb_subtitle)
        if (a.getBoolean(R.styleable.CircularProgressBar_cpb_hasShadow, false)) {
            // The shadow blurs by half the stroke and drops a quarter stroke down. The software
            // layer is set because shadow layers on shapes are drawn only in software rendering.
            backgroundPaint.setShadowLayer(strokeWidth / 2, 0f, strokeWidth / 4, Color.GRAY)
            setLayerType(LAYER_TYPE_SOFTWARE, backgroundPaint)
        }
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = width / 2f
        val y = height / 2f
        // Centres the title on the view's middle using the same ascent/descent shift as the seek
        // bar text.
        title?.let { canvas.drawText(it, x, y - (titlePaint.descent() + titlePaint.ascent()) / 2, titlePaint) }
        // The subtitle's baseline sits one title text size below the centre: 28 sp at scaled
        // density 2 puts it 56 px down.
        subTitle?.let { canvas.drawText(it, x, y + titlePaint.textSize, subtitlePaint) }
    }
}
