// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only what
// the app's performance dashboard calls, written from its calls.
package com.github.mikephil.charting.components

/** A vertical axis (left or right of the chart). */
class YAxis internal constructor(internal val isLeft: Boolean) : AxisBase()
