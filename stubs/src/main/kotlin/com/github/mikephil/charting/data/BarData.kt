// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only what
// the app's performance dashboard calls, written from its calls.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

/**
 * The series a BarChart draws, with the bar width (in x-axis units) and how the value over each bar
 * is written.
 */
class BarData(dataSets: List<IBarDataSet>) {
    internal val dataSets: List<IBarDataSet> = dataSets.toList()
    internal var barWidth = 0.85f
    internal var highlightEnabled = true
    internal var valueTextSize = 8f
    internal var valueFormatter: ValueFormatter? = null

    fun setBarWidth(width: Float) {
        barWidth = width
    }

    fun setHighlightEnabled(enabled: Boolean) {
        highlightEnabled = enabled
    }

    /** In sp. */
    fun setValueTextSize(size: Float) {
        valueTextSize = size
    }

    fun setValueFormatter(formatter: ValueFormatter) {
        valueFormatter = formatter
    }
}
