// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only what
// the app's performance dashboard calls, written from its calls.
package com.github.mikephil.charting.formatter

/** Turns an axis or bar value into its label text. */
abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}
