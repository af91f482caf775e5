// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only what
// the app's performance dashboard calls, written from its calls.
package com.github.mikephil.charting.components

/** The chart's description label; this stand-in keeps only whether it is on (it has no text). */
class Description {
    var isEnabled: Boolean = true
}
