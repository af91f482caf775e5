// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only what
// the app's performance dashboard calls, written from its calls.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.BarEntry

/** A labelled series of bars in one colour. */
interface IBarDataSet {
    fun getEntries(): List<BarEntry>
    fun getLabel(): String
    fun getColor(): Int
    fun isDrawValuesEnabled(): Boolean
}
