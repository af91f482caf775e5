// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only what
// the app's performance dashboard calls, written from its calls.
package com.github.mikephil.charting.components

import android.graphics.Color

/** What the x and y axes share: axis line, grid lines, minimum, label count and step, text colour. */
abstract class AxisBase {
    internal var drawAxisLine = true
    internal var axisLineColor = Color.GRAY
    internal var drawGridLines = true
    internal var axisMinimum: Float? = null
    internal var granularity = 1f
    internal var granularityEnabled = false
    internal var textColor = Color.BLACK

    /** How many labels at most are drawn along the axis; 0 draws none. */
    var labelCount: Int = 6
        @JvmName("setLabelCountValue") set

    fun setLabelCount(count: Int) {
        labelCount = count
    }

    fun setDrawAxisLine(enabled: Boolean) {
        drawAxisLine = enabled
    }

    fun setAxisLineColor(color: Int) {
        axisLineColor = color
    }

    fun setDrawGridLines(enabled: Boolean) {
        drawGridLines = enabled
    }

    fun setAxisMinimum(min: Float) {
        axisMinimum = min
    }

    fun setGranularity(granularity: Float) {
        this.granularity = granularity
    }

    fun setGranularityEnabled(enabled: Boolean) {
        granularityEnabled = enabled
    }

    fun setTextColor(color: Int) {
        textColor = color
    }
}
