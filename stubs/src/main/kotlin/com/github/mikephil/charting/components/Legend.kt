// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only what
// the app's performance dashboard calls, written from its calls.
package com.github.mikephil.charting.components

import android.graphics.Color

/** The key under the chart: a colour square and the label of each series, in one centred row. */
class Legend {
    enum class LegendVerticalAlignment { BOTTOM }
    enum class LegendHorizontalAlignment { CENTER }
    enum class LegendOrientation { HORIZONTAL }

    var verticalAlignment = LegendVerticalAlignment.BOTTOM
    var horizontalAlignment = LegendHorizontalAlignment.CENTER
    var orientation = LegendOrientation.HORIZONTAL

    internal var drawInside = false
    internal var textSize = 10f
    internal var textColor = Color.BLACK
    internal var formSize = 8f

    fun setDrawInside(enabled: Boolean) {
        drawInside = enabled
    }

    /** In sp. */
    fun setTextSize(size: Float) {
        textSize = size
    }

    fun setTextColor(color: Int) {
        textColor = color
    }

    /** In dp. */
    fun setFormSize(size: Float) {
        formSize = size
    }
}
