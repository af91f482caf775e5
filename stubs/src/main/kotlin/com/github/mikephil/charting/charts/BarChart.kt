// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only what
// the app's performance dashboard calls, written from its calls.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * Draws the bars of its BarData as plain rectangles over the x and y axes, the value over each bar,
 * the axis labels and the legend under the chart. At most visibleXRangeMaximum x units are shown;
 * a horizontal drag moves along the rest. There is no zoom, highlight or animation (animateY draws
 * the end state at once).
 */
class BarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * onDraw never reads this, so no description is drawn whatever isEnabled holds. MPAndroidChart
     * draws the description text in a corner of the chart while it is enabled.
     */
    val description = Description()

    private val mXAxis = XAxis()
    private val mAxisLeft = YAxis(true)
    private val mAxisRight = YAxis(false)
    private val mLegend = Legend()
    private var mData: BarData? = null

    private var drawBarShadow = false
    private var drawGridBackground = false
    /**
     * These three flags are only stored, because this stub has no pinch, scale or double-tap zoom.
     * In MPAndroidChart they switch those gestures on and off.
     */
    private var pinchZoom = false
    private var scaleEnabled = true
    private var doubleTapToZoom = true
    /**
     * Never read. Here the x range always reaches the outer edges of the first and last bars. In
     * MPAndroidChart that padding of half a bar is added only when fitBars is on.
     */
    private var fitBars = false
    private val extraOffsets = FloatArray(4)
    private var visibleXRangeMaximum = Float.MAX_VALUE

    /** How far (in x units) the shown window is moved right from the axis start by dragging. */
    private var dragOffset = 0f
    private var lastTouchX = 0f
    private var contentWidth = 0f
    private var shownRange = 0f
    private var fullRange = 0f

    private val density = resources.displayMetrics.density
    private val scaledDensity = resources.displayMetrics.scaledDensity
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowPaint = Paint().apply { color = Color.rgb(215, 215, 215) }
    private val gridBackgroundPaint = Paint().apply { color = Color.rgb(240, 240, 240) }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = density }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun getXAxis(): XAxis = mXAxis
    fun getAxisLeft(): YAxis = mAxisLeft
    fun getAxisRight(): YAxis = mAxisRight
    fun getLegend(): Legend = mLegend

    fun setData(data: BarData) {
        mData = data
        dragOffset = 0f
        invalidate()
    }

    fun setDrawBarShadow(enabled: Boolean) {
        drawBarShadow = enabled
    }

    fun setDrawGridBackground(enabled: Boolean) {
        drawGridBackground = enabled
    }

    fun setPinchZoom(enabled: Boolean) {
        pinchZoom = enabled
    }

    fun setScaleEnabled(enabled: Boolean) {
        scaleEnabled = enabled
    }

    fun setDoubleTapToZoomEnabled(enabled: Boolean) {
        doubleTapToZoom = enabled
    }

    fun setFitBars(enabled: Boolean) {
        fitBars = enabled
    }

    /** Extra space (dp) around the drawing area. */
    fun setExtraOffsets(left: Float, top: Float, right: Float, bottom: Float) {
        extraOffsets[0] = left
        extraOffsets[1] = top
        extraOffsets[2] = right
        extraOffsets[3] = bottom
    }

    fun setVisibleXRangeMaximum(maxXRange: Float) {
        visibleXRangeMaximum = maxXRange
        invalidate()
    }

    fun animateY(durationMillis: Int) {
        invalidate()
    }

    /**
     * Places the i-th bar of every series side by side in group i: groups start at fromX, hold one
     * bar per series with barSpace between bars, and groupSpace between groups.
     */
    fun groupBars(fromX: Float, groupSpace: Float, barSpace: Float) {
        // With no data set, this stub returns silently. MPAndroidChart throws a RuntimeException
        // asking for the data to be set before grouping.
        val data = mData ?: return
        val barWidth = data.barWidth
        val groupWidth = data.dataSets.size * (barWidth + barSpace) + groupSpace
        val groups = data.dataSets.maxOfOrNull { it.getEntries().size } ?: 0
        for (i in 0 until groups) {
            var x = fromX + i * groupWidth + groupSpace / 2f
            for (set in data.dataSets) {
                x += barSpace / 2f
                set.getEntries().getOrNull(i)?.x = x + barWidth / 2f
                x += barWidth + barSpace / 2f
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = mData ?: return
        val entries = data.dataSets.flatMap { it.getEntries() }
        if (entries.isEmpty()) return
        val halfBar = data.barWidth / 2f

        // x range: from the axis minimum (or the first bar) to the end of the last bar
        val dataMinX = entries.minOf { it.x } - halfBar
        val maxX = entries.maxOf { it.x } + halfBar
        val minX = mXAxis.axisMinimum ?: dataMinX
        fullRange = max(maxX - minX, 0.0001f)
        shownRange = min(fullRange, visibleXRangeMaximum)
        dragOffset = dragOffset.coerceIn(0f, fullRange - shownRange)
        val startX = minX + dragOffset
        val endX = startX + shownRange

        // y range: from the axis minimum (or 0) to a rounded step above the highest bar
        val yMin = mAxisLeft.axisMinimum ?: min(0f, entries.minOf { it.y })
        val rawMax = max(entries.maxOf { it.y }, yMin + 1f)
        val labelCount = max(mAxisLeft.labelCount, 2)
        var yStep = niceStep((rawMax - yMin) / (labelCount - 1))
        if (mAxisLeft.granularityEnabled) yStep = max(yStep, mAxisLeft.granularity)
        val yMax = yMin + ceil((rawMax - yMin) / yStep) * yStep

        // drawing area
        val axisTextSize = 10 * scaledDensity
        textPaint.textSize = axisTextSize
        val legendHeight = if (mLegend.drawInside) 0f else
            max(mLegend.formSize * density, mLegend.textSize * scaledDensity) + 8 * density
        val leftLabels = mAxisLeft.labelCount > 0
        val rightLabels = mAxisRight.labelCount > 0
        val yLabelWidth = textPaint.measureText(formatNumber(yMax, yStep)) + 6 * density
        val left = paddingLeft + extraOffsets[0] * density + (if (leftLabels) yLabelWidth else 0f)
        val right = width - paddingRight - extraOffsets[2] * density - (if (rightLabels) yLabelWidth else 0f)
        val top = paddingTop + extraOffsets[1] * density
        val bottom = height - paddingBottom - extraOffsets[3] * density - legendHeight - axisTextSize - 6 * density
        if (right <= left || bottom <= top) return
        contentWidth = right - left

        fun px(x: Float) = left + (x - startX) / shownRange * (right - left)
        fun py(y: Float) = bottom - (y - yMin) / (yMax - yMin) * (bottom - top)

        if (drawGridBackground) canvas.drawRect(left, top, right, bottom, gridBackgroundPaint)

        // grid lines and y labels
        linePaint.color = Color.rgb(200, 200, 200)
        var y = yMin
        while (y <= yMax + yStep / 1000f) {
            if (mAxisLeft.drawGridLines) canvas.drawLine(left, py(y), right, py(y), linePaint)
            val text = formatNumber(y, yStep)
            if (leftLabels) {
                textPaint.color = mAxisLeft.textColor
                textPaint.textAlign = Paint.Align.RIGHT
                canvas.drawText(text, left - 3 * density, py(y) + axisTextSize / 3, textPaint)
            }
            if (rightLabels) {
                textPaint.color = mAxisRight.textColor
                textPaint.textAlign = Paint.Align.LEFT
                canvas.drawText(text, right + 3 * density, py(y) + axisTextSize / 3, textPaint)
            }
            y += yStep
        }

        // x labels (and grid lines) at whole steps of the granularity inside the shown window
        var xStep = if (mXAxis.granularityEnabled) mXAxis.granularity else 1f
        if (mXAxis.labelCount > 0) xStep = max(xStep, ceil(shownRange / mXAxis.labelCount / xStep) * xStep)
        textPaint.color = mXAxis.textColor
        textPaint.textAlign = Paint.Align.CENTER
        var x = ceil(startX / xStep) * xStep
        while (mXAxis.labelCount > 0 && x <= floor(endX / xStep) * xStep && x <= maxX) {
            if (mXAxis.drawGridLines) canvas.drawLine(px(x), top, px(x), bottom, linePaint)
            val text = mXAxis.valueFormatter?.getFormattedValue(x) ?: formatNumber(x, xStep)
            canvas.drawText(text, px(x), bottom + axisTextSize + 3 * density, textPaint)
            x += xStep
        }

        // bars and their values
        canvas.save()
        canvas.clipRect(left, 0f, right, bottom)
        textPaint.textSize = data.valueTextSize * scaledDensity
        textPaint.color = Color.BLACK
        textPaint.textAlign = Paint.Align.CENTER
        for (set in data.dataSets) {
            barPaint.color = set.getColor()
            for (entry in set.getEntries()) {
                if (entry.x + halfBar < startX || entry.x - halfBar > endX) continue
                val l = px(entry.x - halfBar)
                val r = px(entry.x + halfBar)
                if (drawBarShadow) canvas.drawRect(l, top, r, bottom, shadowPaint)
                canvas.drawRect(l, min(py(entry.y), py(0f)), r, max(py(entry.y), py(0f)), barPaint)
                if (set.isDrawValuesEnabled()) {
                    val text = data.valueFormatter?.getFormattedValue(entry.y) ?: entry.y.toString()
                    canvas.drawText(text, px(entry.x), py(entry.y) - 3 * density, textPaint)
                }
            }
        }
        canvas.restore()

        // axis lines
        if (mXAxis.drawAxisLine) {
            linePaint.color = mXAxis.axisLineColor
            canvas.drawLine(left, bottom, right, bottom, linePaint)
        }
        if (mAxisLeft.drawAxisLine) {
            linePaint.color = mAxisLeft.axisLineColor
            canvas.drawLine(left, top, left, bottom, linePaint)
        }
        if (mAxisRight.drawAxisLine) {
            linePaint.color = mAxisRight.axisLineColor
            canvas.drawLine(right, top, right, bottom, linePaint)
        }

        // legend: one centred row under the x labels
        if (!mLegend.drawInside) {
            val form = mLegend.formSize * density
            val gap = 6 * density
            textPaint.textSize = mLegend.textSize * scaledDensity
            textPaint.color = mLegend.textColor
            textPaint.textAlign = Paint.Align.LEFT
            val total = data.dataSets.sumOf { (form + gap + textPaint.measureText(it.getLabel()) + 2 * gap).toDouble() }.toFloat()
            var lx = (width - total) / 2f
            val cy = height - paddingBottom - extraOffsets[3] * density - legendHeight / 2f
            for (set in data.dataSets) {
                barPaint.color = set.getColor()
                canvas.drawRect(lx, cy - form / 2, lx + form, cy + form / 2, barPaint)
                lx += form + gap
                canvas.drawText(set.getLabel(), lx, cy + textPaint.textSize / 3, textPaint)
                lx += textPaint.measureText(set.getLabel()) + 2 * gap
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (fullRange <= shownRange || contentWidth <= 0f) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                dragOffset -= (event.x - lastTouchX) / contentWidth * shownRange
                lastTouchX = event.x
                invalidate()
            }
        }
        return true
    }

    /** 1, 2 or 5 times a power of ten, at least raw. */
    private fun niceStep(raw: Float): Float {
        if (raw <= 0f) return 1f
        val magnitude = 10.0.pow(floor(log10(raw.toDouble()))).toFloat()
        val fraction = raw / magnitude
        return magnitude * when {
            fraction <= 1f -> 1f
            fraction <= 2f -> 2f
            fraction <= 5f -> 5f
            else -> 10f
        }
    }

    private fun formatNumber(value: Float, step: Float): String =
        if (step >= 1f) Math.round(value).toString() else String.format("%.2f", value)
}
