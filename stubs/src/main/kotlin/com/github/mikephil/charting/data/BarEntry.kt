// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only what
// the app's performance dashboard calls, written from its calls.
package com.github.mikephil.charting.data

/** One bar: its place on the x axis and its height. BarChart.groupBars moves x. */
class BarEntry(x: Float, val y: Float) {
    var x: Float = x
        internal set
}
