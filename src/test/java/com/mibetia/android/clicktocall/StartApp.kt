package com.mibetia.android.clicktocall

import android.graphics.Bitmap
import android.graphics.Canvas
import com.mibetia.android.clicktocall.ui.home.dashboard.DashBoardFragment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): the stub server, then the login app's part - HomeActivity launched with the seven extras -
 * until the dashboard lists the campaigns; writes target/start.png and target/start.txt. Run only with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = AppHarness().launch()
        try {
            app.waitFor<DashBoardFragment>()
            app.waitUntil("the campaigns") { app.shows("Winback") }
            val root = app.activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            File("target/start.txt").writeText(app.dump())
            println(app.dump())
        } finally {
            app.close()
        }
    }
}
