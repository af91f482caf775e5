// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only what
// the app's performance dashboard calls, written from its calls.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

/** Bars of one series, drawn in one colour and named by label in the legend. */
class BarDataSet(private val entries: List<BarEntry>, private val label: String) : IBarDataSet {
    private var color = Color.rgb(140, 234, 255)
    private var drawValues = true

    fun setColor(color: Int) {
        this.color = color
    }

    fun setDrawValues(enabled: Boolean) {
        drawValues = enabled
    }

    override fun getEntries(): List<BarEntry> = entries
    override fun getLabel(): String = label
    override fun getColor(): Int = color
    override fun isDrawValuesEnabled(): Boolean = drawValues
}
