/*
 * Keeps one integer value between minValue and maxValue and paints it. The init block, the setters
 * and touches all write the same fields, and each setter calls invalidate so onDraw repaints. xOf
 * turns a value into an x position between two ends inset by the circle radius, and onTouchEvent
 * maps a touch x back the other way, snapping it to stepValue. onMeasure sizes the height to fit
 * the circle.
 */
package com.mibetia.android.clicktocall.util.seekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.mibetia.android.clicktocall.R

/**
 * A horizontal seek bar: a base bar, the part from minValue to currentValue filled, and a circle
 * at currentValue showing the value. Values are set with Java-style setters. While the touch
 * listener is enabled, dragging moves the current value in steps of stepValue.
 */
class RangeSeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private var minValue = 0
    private var maxValue = 100
    private var currentValue = 0
    private var stepValue = 1
    private var touchListenerEnabled = true
    /**
     * Defaults are given in dp and turned into pixels by density: at density 2 the bar is 16 px
     * high and the circle radius is 28 px. Attributes read in init override them.
     */
    private var barHeight = 8 * density
    private var circleRadius = 14 * density

    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLUE }
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLUE }
    private val circleTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 10 * resources.displayMetrics.scaledDensity
    }
    private val rect = RectF()

    init {
        // Reads the styled attributes, each one falling back to the current field value. recycle
        // hands the typed array back, so it must not be read after that call.
        val a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBarView, defStyleAttr, 0)
        minValue = a.getInt(R.styleable.RangeSeekBarView_minValue, minValue)
        maxValue = a.getInt(R.styleable.RangeSeekBarView_maxValue, maxValue)
        currentValue = a.getInt(R.styleable.RangeSeekBarView_currentValue, currentValue)
        stepValue = a.getInt(R.styleable.RangeSeekBarView_stepValue, stepValue)
        barHeight = a.getDimension(R.styleable.RangeSeekBarView_barHeight, barHeight)
        circleRadius = a.getDimension(R.styleable.RangeSeekBarView_circleRadius, circleRadius)
        basePaint.color = a.getColor(R.styleable.RangeSeekBarView_baseColor, basePaint.color)
        fillPaint.color = a.getColor(R.styleable.RangeSeekBarView_fillColor, fillPaint.color)
        circlePaint.color = a.getColor(R.styleable.RangeSeekBarView_circleFillColor, circlePaint.color)
        circleTextPaint.color = a.getColor(R.styleable.RangeSeekBarView_circleTextColor, circleTextPaint.color)
        circleTextPaint.textSize = a.getDimension(R.styleable.RangeSeekBarView_circleTextSize, circleTextPaint.textSize)
        a.recycle()
    }

    /**
     * Only gates onTouchEvent; the setters still change the value while touch is off.
     */
    fun setTouchListenerEnabled(enabled: Boolean) {
        touchListenerEnabled = enabled
    }

    fun setMinValue(value: Int) {
        minValue = value
        invalidate()
    }

    fun setMaxValue(value: Int) {
        maxValue = value
        invalidate()
    }

    /**
     * No clamping happens here. xOf keeps the circle within the bar, but the text shows the value
     * exactly as it was set.
     */
    fun setCurrentValue(value: Int) {
        currentValue = value
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height wanted is the circle's diameter plus vertical padding, for example 56 + 8 + 8 =
        // 72 px; resolveSize then fits it to an exact or at-most spec from the parent.
        val wanted = (2 * circleRadius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    private fun xOf(value: Int): Float {
        // Both ends are inset by the radius so the circle stays inside the view at minValue and at
        // maxValue.
        val left = paddingLeft + circleRadius
        val right = width - paddingRight - circleRadius
        val range = (maxValue - minValue).toFloat()
        // Example: min 0, max 100, value 25, left 30, right 330 gives 30 + 0.25 × 300 = 105.
        // Values outside the range stick to an end, and a range of zero or less puts the circle at
        // the left.
        val fraction = if (range > 0) ((value - minValue) / range).coerceIn(0f, 1f) else 0f
        return left + fraction * (right - left)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Vertical centre of the area inside the padding; bar, circle and text all share it.
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val left = paddingLeft + circleRadius
        val right = width - paddingRight - circleRadius
        rect.set(left, cy - barHeight / 2, right, cy + barHeight / 2)
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, basePaint)
        val cx = xOf(currentValue)
        rect.set(left, cy - barHeight / 2, cx, cy + barHeight / 2)
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, fillPaint)
        canvas.drawCircle(cx, cy, circleRadius, circlePaint)
        canvas.drawText(
            currentValue.toString(), cx,
            cy - (circleTextPaint.descent() + circleTextPaint.ascent()) / 2, circleTextPaint
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets the parent handle the event while touch is disabled.
        if (!touchListenerEnabled || !isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val left = paddingLeft + circleRadius
                val right = width - paddingRight - circleRadius
                // Example: touch x 105 with ends 30 and 330 gives fraction 0.25, so raw is 25 for
                // min 0 and max 100. With step 10, Math.round(2.5) is 3, giving 30.
                val fraction = if (right > left) ((event.x - left) / (right - left)).coerceIn(0f, 1f) else 0f
                val raw = minValue + fraction * (maxValue - minValue)
                // A step of zero or less is treated as 1, so the division below cannot divide by
                // zero.
                val step = if (stepValue > 0) stepValue else 1
                setCurrentValue(minValue + Math.round((raw - minValue) / step) * step)
                // Stops a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
        }
        // Other actions such as up and cancel are still consumed, so the whole gesture stays with
        // this view.
        return true
    }
}
