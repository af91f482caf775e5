/*
 * Robolectric tests of the big loans campaign: amount buckets, a bucket's customers, their loans,
 * SIM and masked calls, and the feedback saved per loan. openBucket walks from launch to a
 * bucket's customer list and returns that fragment. maskedCall places a call and waits until the
 * feedback sheet's spinner has reasons. reasons and group then compare the sheet's labels with the
 * server's seeded dropdown groups. Each test runs on its own AppHarness, closed after it.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.megaMigration

import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Spinner
import com.mibetia.android.clicktocall.AppHarness
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.ui.home.dashboard.DashBoardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.rows
import stubserver.seeded
import stubserver.text

/** Big loans (campaign 8): amount buckets, the bucket's customers, their loans, the call and its feedback. */
@RunWith(RobolectricTestRunner::class)
class BigLoansTest {
    /**
     * JUnit builds a new instance per test, so the harness and its stub server start fresh for
     * each test.
     */
    private val app = AppHarness()

    @After
    fun close() = app.close()

    /** From the start to the customers of the bucket [bucket]. */
    private fun openBucket(bucket: String = "Above 50 Lakhs"): BigLoansCustomerListing {
        app.launch().waitFor<DashBoardFragment>()
        app.waitUntil("the campaigns") { app.reveal("Big Loans") != null }
        app.tap("Big Loans")
        app.waitFor<BigLoansAmountFragment>()
        app.waitUntil("the buckets") { app.reveal(bucket) != null }
        app.tap(bucket)
        // Returns only once a seeded customer's row is shown, so callers can tap cards at once.
        return app.waitFor<BigLoansCustomerListing>().also { app.waitUntil("the customers") { app.reveal("Joseph Varghese") != null } }
    }

    /** Calls [name] through the masking service as a call of [seconds] and waits for the feedback sheet. */
    private fun maskedCall(name: String, seconds: Int) {
        // Counting the calls already placed lets a second call in the same test wait for its own
        // request.
        val placed = app.server.maskedCalls.size
        // Clearing toasts stops the previous call's toast from satisfying the wait below at once.
        ShadowToast.reset()
        app.tapOnCard(name, R.id.tv_call)
        app.waitUntil("the masked call") { app.server.maskedCalls.size > placed }
        app.waitUntil("the call's answer") { ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.answer_call_msg) }
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        app.maskedCallLasted(seconds)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        // A missing dialog or spinner counts as zero, so the wait ends only once reasons are
        // loaded.
        app.waitUntil("the feedback sheet") { (app.dialog()?.findViewById<Spinner>(R.id.spinner_feedback)?.adapter?.count ?: 0) > 0 }
    }

    /** The reasons the feedback sheet offers. */
    private fun reasons(): List<String?> = app.view<Spinner>(R.id.spinner_feedback).let { spinner ->
        (0 until spinner.count).map { (spinner.getItemAtPosition(it) as GetDDLValuesResponse).LIST_VALUE }
    }

    /** The reasons of the server's dropdown group [group]. */
    private fun group(group: String) = app.server.seeded("dropdowns", group).map { it.text("LIST_VALUE") }

    @Test
    fun aBucketOpensItsCustomers() {
        openBucket()
        assertTrue(app.reveal("Meera Pillai") != null)
        assertTrue(app.reveal("Rahul Nair") == null && app.reveal("Farhan Ali") == null)
        val request = app.server.calls("GetBigLoanCustomers").last().body
        // The list request names the bucket by its id and the logged-in user by theirs.
        assertEquals("81", request.text("MenuBucketId"))
        assertEquals("10101", request.text("AllocatedUserId"))
    }

    @Test
    fun expandingACustomerShowsItsLoans() {
        openBucket()
        app.tapOnCard("Joseph Varghese", R.id.btn_loan_details)
        app.waitUntil("the loans") { app.shows("Big Loan Premium") }
        assertTrue(app.shows("6200000") && app.shows("5400000"))
        // Expanding a card requests the details of that card's customer only.
        assertEquals("880101", app.server.calls("GetBigLoanCustomerDetails").last().body.text("CustomerId"))
    }

    @Test
    fun callToAnUnmaskedRegionLoadsTheLoansThenDialsTheSim() {
        openBucket()
        app.tapOnCard("Meera Pillai", R.id.tv_call)
        app.waitUntil("the SIM call") { shadowOf(app.activity).peekNextStartedActivity()?.action == Intent.ACTION_CALL }
        assertEquals("tel:9847200002", shadowOf(app.activity).nextStartedActivity.dataString)
        // Before dialling, the app requests the loans of the customer being called.
        assertEquals("880102", app.server.calls("GetBigLoanCustomerDetails").last().body.text("CustomerId"))
        // No masked dial request is made for this region.
        assertTrue(app.server.calls("dial.click2call").isEmpty())
    }

    @Test
    fun maskedCallThenSaveStoresOneFeedbackPerLoanAndClosesTheSheet() {
        openBucket()
        maskedCall("Joseph Varghese", 45)
        val placed = app.server.calls("dial.click2call").single().body
        assertEquals("9847000001", placed.text("caller"))
        assertEquals("9847200001", placed.text("receiver"))
        app.pick(R.id.spinner_feedback, "Will renew the loans")
        app.view<View>(R.id.btn_save_bottomsheet).performClick()
        app.waitUntil("the saved feedback") { app.server.feedbacks.isNotEmpty() }
        val saved = app.server.feedbacks.single()
        assertEquals("880101", saved.customerId)
        assertEquals("251", saved.body.text("FeedbackStatus"))
        assertEquals(app.server.maskedCalls.keys.single(), saved.body.text("CallMaskingReferenceKey"))
        val details = saved.body.getAsJsonArray("FeedBackDetails").rows()
        // The save holds one FeedBackDetails row per loan of the customer, two here, all under one
        // feedback.
        assertEquals(listOf("LA-880101", "LA-880102"), details.map { it.text("LoanAdvanceId") })
        val call = app.server.maskedCalls.values.single()
        // Each row's length is the masked call's end minus its start in whole seconds; 48,500 ms
        // gives 48, because Long division truncates.
        assertTrue(details.all { it.text("CallDuration") == ((call.end!!.time - call.start.time) / 1000).toString() })
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.feedback_save)) }
        app.tap(app.activity.getString(R.string.ok))
        app.waitUntil("the sheet to close") { app.dialog()?.findViewById<View>(R.id.spinner_feedback) == null }
    }

    @Test
    fun theReasonsFollowTheCallsLength() {
        openBucket()
        // At 20 seconds the sheet offers group 12, and at 40 seconds group 25, so the call's
        // length switches the group.
        maskedCall("Joseph Varghese", 20)
        assertEquals(group("12"), reasons())
        // Closing without saving lets the next call open a fresh sheet, and nothing is stored.
        app.view<View>(R.id.btn_close_bottomsheet).performClick()
        app.idle()
        maskedCall("Joseph Varghese", 40)
        assertEquals(group("25"), reasons())
        assertFalse(app.server.feedbacks.any())
    }
}
