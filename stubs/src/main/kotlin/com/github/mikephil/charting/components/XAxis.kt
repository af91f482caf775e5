// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only what
// the app's performance dashboard calls, written from its calls.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

/** The horizontal axis. Its labels come from valueFormatter when one is set. */
class XAxis : AxisBase() {
    enum class XAxisPosition { BOTTOM }

    internal var position = XAxisPosition.BOTTOM

    var valueFormatter: ValueFormatter? = null

    fun setPosition(position: XAxisPosition) {
        this.position = position
    }
}
