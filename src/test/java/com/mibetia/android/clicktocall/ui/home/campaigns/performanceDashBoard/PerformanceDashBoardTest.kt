/*
 * Checks the performance dashboard opened from the bottom bar's dash item while Focused Leads is
 * in front. Each test first replaces the stub server's campaign 5 allocations and feedbacks, then
 * opens the dash. It reads the figures from text views and the bar heights from chart data by
 * reflection. The expected numbers follow from the seeded rows: the percent is distinct contacted
 * allocated customers over allocated customers, truncated. Only this month's calls by user 10101
 * to allocated customers count.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.performanceDashBoard

import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.mibetia.android.clicktocall.AppHarness
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.ui.home.campaigns.focus.FocusedLeadsFragment
import com.mibetia.android.clicktocall.ui.home.dashboard.DashBoardFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.text
import stubserver.today

/** The bottom bar's dash item: the campaign's figures, computed by the server from its allocations and stored feedback. */
@RunWith(RobolectricTestRunner::class)
class PerformanceDashBoardTest {
    private val app = AppHarness()

    @After
    fun close() = app.close()

    /** Focused Leads (campaign 5) allocates [customers] to the user; [calls] are the customers called today, one feedback each. */
    private fun focusedLeads(customers: List<String>, calls: List<String>) {
        // Campaign 5 rows are removed first so the seeded lists are its only input; other
        // campaigns keep their rows.
        app.server.allocations.removeIf { it.campaignId == "5" }
        app.server.feedbacks.removeIf { it.campaignId == "5" }
        customers.forEach { app.server.allocations.add(StubServer.Allocation("5", "10101", it)) }
        // Each name in calls becomes one feedback by user 10101, dated today, with an empty body.
        calls.forEach { app.server.feedbacks.add(StubServer.Feedback("5", "10101", it, today(), JsonObject())) }
    }

    /** From the start to Focused Leads, then the dash item. */
    private fun openDash(): PerformanceDashBoardFragment {
        app.launch().waitFor<DashBoardFragment>()
        app.waitUntil("the campaigns") { app.reveal("Focused Leads") != null }
        app.tap("Focused Leads")
        app.waitFor<FocusedLeadsFragment>()
        tapDash()
        return app.waitFor<PerformanceDashBoardFragment>().also {
            // The figures count as loaded only after the retrieval request was made and the
            // percent view has text, so the asserts never read an empty view.
            app.waitUntil("the figures") { app.server.calls("CampaignWisePerformanceDashBoardRetrieval").isNotEmpty() && text(R.id.tv_progress_percent).isNotEmpty() }
        }
    }

    private fun tapDash() {
        // !! fails the test at once if the bar or the item is missing. isShown confirms the item
        // is visible before it is clicked.
        val item = app.activity.findViewById<BottomNavigationView>(R.id.bottomnav)!!.findViewById<View>(R.id.dash)!!
        assertTrue("the dash item shows", item.isShown)
        item.performClick()
        app.idle()
    }

    private fun text(id: Int) = app.view<TextView>(id).text.toString()

    /** The bar heights of each series of the chart [id], as the stand-in was given them. */
    private fun bars(id: Int): List<List<Int>> {
        // A null mData means the chart never received data, and that gives an empty list.
        val data = BarChart::class.java.getDeclaredField("mData").apply { isAccessible = true }.get(app.view<BarChart>(id)) ?: return emptyList()
        val sets = data.javaClass.getDeclaredField("dataSets").apply { isAccessible = true }.get(data) as List<*>
        // Each data set becomes the list of its entries' y values as whole numbers.
        return sets.map { set -> (set as IBarDataSet).getEntries().map { it.y.toInt() } }
    }

    /**
     * Three allocated customers, of whom FL-1 and FL-2 were called, give 2 of 3, shown as 66%. All
     * three calls fall today, so today is the highest day with 3, and every earlier day of the
     * month has nil calls, hence dayOfMonth minus 1.
     */
    @Test
    fun dashShowsTheFiguresOfTheCampaignInFront() {
        focusedLeads(listOf("FL-1", "FL-2", "FL-3"), listOf("FL-1", "FL-1", "FL-2"))
        openDash()
        val request = app.server.calls("CampaignWisePerformanceDashBoardRetrieval").last().body
        assertEquals("5", request.text("CampaignID"))
        // FromDate must be the first of the current month in yyyy-MM-dd form.
        assertEquals(LocalDate.now().withDayOfMonth(1).toString(), request.text("FromDate"))
        assertEquals("66%", text(R.id.tv_progress_percent))
        assertEquals("3", text(R.id.tv_seekbar_end))
        assertEquals("3", text(R.id.tv_highest_calls))
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), text(R.id.tv_highest_call_date))
        assertEquals((LocalDate.now().dayOfMonth - 1).toString(), text(R.id.tv_days_with_nil_calls))
        assertEquals(listOf(listOf(3), listOf(2), listOf(0)), bars(R.id.vertical_barchart1))
        assertEquals(listOf(listOf(3)), bars(R.id.vertical_barchart))
    }

    /**
     * With nothing allocated, the percent reads 0% and the end value 0, both dates read N/A, and
     * the daily chart gets no data.
     */
    @Test
    fun aCampaignWithNoAllocationShowsTheEmptyFigures() {
        focusedLeads(emptyList(), emptyList())
        openDash()
        assertEquals("0%", text(R.id.tv_progress_percent))
        assertEquals("0", text(R.id.tv_seekbar_end))
        assertEquals("N/A", text(R.id.tv_highest_call_date))
        assertEquals("N/A", text(R.id.tv_lowest_call_date))
        assertEquals(emptyList<List<Int>>(), bars(R.id.vertical_barchart))
    }

    @Test
    fun contactedCountsEachAllocatedCustomerOnceAndOnlyThisMonthsCalls() {
        focusedLeads(listOf("FL-1", "FL-2", "FL-3", "FL-4"), listOf("FL-1", "FL-1", "FL-9"))
        // Dated the day before the 1st, this call belongs to last month and is left out.
        app.server.feedbacks.add(StubServer.Feedback("5", "10101", "FL-2", LocalDate.now().withDayOfMonth(1).minusDays(1).toString(), JsonObject()))
        // A call by user 10102 does not count for user 10101.
        app.server.feedbacks.add(StubServer.Feedback("5", "10102", "FL-3", today(), JsonObject()))
        openDash()
        // one of four allocated customers was called this month by this user (FL-9 is not theirs)
        assertEquals("25%", text(R.id.tv_progress_percent))
        // Only FL-1's two calls count toward the highest day; FL-9 is not allocated and the other
        // two rows are filtered out.
        assertEquals("2", text(R.id.tv_highest_calls))
        assertEquals(listOf(listOf(4), listOf(1), listOf(0)), bars(R.id.vertical_barchart1))
    }
}
