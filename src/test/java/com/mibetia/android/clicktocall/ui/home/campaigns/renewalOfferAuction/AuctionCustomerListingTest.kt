/*
 * Drives the renewal offer auction screens end to end under Robolectric. Each test walks from
 * launch through the dashboard to one customer's loan detail, then checks what the screens show
 * and what requests reached the server. The per-test harness holds the running activity and the
 * server's record of requests, masked calls and saved feedback, and the asserts read these back
 * after the UI acts. A call is ended by replaying phone-state changes, off-hook then idle, which
 * brings up the feedback bottom sheet; the test then picks a reason, saves, and inspects the
 * single feedback the server kept.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewalOfferAuction

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mibetia.android.clicktocall.AppHarness
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.ui.home.dashboard.DashBoardFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.rows
import stubserver.text

/** Renewal offer auction (campaign 16), from the dashboard, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class AuctionCustomerListingTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own harness; close() runs
     * after every test.
     */
    private val app = AppHarness()

    @After
    fun close() = app.close()

    /** From the start to the detail of customer [name], its loans loaded. */
    private fun openCustomer(name: String) {
        app.launch().waitFor<DashBoardFragment>()
        val preferences = UserPreferences(app.activity)
        // Waits until both stored preferences are non-null before going further, so the screens
        // that follow start with them in place.
        app.waitUntil("the masking settings and the agent's number") {
            runBlocking { preferences.callMaskingApiKey.first() != null && preferences.mobileNumber.first() != null }
        }
        app.waitUntil("the campaigns") { app.reveal("Renewal Offer Auction") != null }
        app.tap("Renewal Offer Auction")
        app.waitFor<AuctionCustomerListingFragment>()
        app.waitUntil("the customers") { app.reveal(name) != null }
        app.tapOnCard(name, R.id.tv_show_advice)
        app.waitFor<AuctionListDetailFragment>()
        // Either text ends the wait: a customer without loans shows the empty message instead of a
        // loan row, as in the last test.
        app.waitUntil("the loans") { app.reveal("No data found") != null || app.reveal("Loan number") != null }
    }

    /**
     * The newest dialog that is a bottom sheet still showing, or null when none is up; dismissed
     * sheets are skipped.
     */
    private fun sheet(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it is BottomSheetDialog && it.isShowing }

    private fun waitForSheet(): Dialog {
        app.waitUntil("the feedback sheet") { sheet() != null }
        return sheet()!!
    }

    /**
     * Rows of the saved feedback's FeedBackDetails array; single() fails the test unless exactly
     * one feedback was saved.
     */
    private fun details() = app.server.feedbacks.single().body.getAsJsonArray("FeedBackDetails").rows()

    @Test
    fun listShowsTheUsersAuctionCustomersAndARowOpensTheCustomersLoans() {
        openCustomer("Meera Pillai")
        val listed = app.server.calls("GetGoldLoanAuctionCustomerDetails").last().body
        assertEquals("10101" to "16", listed.text("AllocatedUserId") to listed.text("CampaignId"))
        assertTrue(app.shows("Meera Pillai"))
        assertTrue(app.dump(), app.reveal("KCH01-GL-160011") != null && app.reveal("KCH01-GL-160012") != null)
        // Total savings: the cashback plus next year's interest reduction (1440 + 600).
        assertTrue(app.dump(), app.reveal("2040.0") != null)
        val asked = app.server.calls("GetGoldLoanAuctionCustomerLoanDetails").single().body
        assertEquals(listOf("160001", "301", "10101"), listOf("CustomerId", "OrgUnitId", "AllocatedUserId").map { asked.text(it) })
        // Going back returns to the listing, where the user's other customers appear and a
        // customer allocated to someone else does not.
        app.activity.onBackPressed()
        app.waitFor<AuctionCustomerListingFragment>()
        app.waitUntil("the list again") { app.reveal("Fathima Beevi") != null }
        assertTrue(app.reveal("Thomas Kurian") != null)
        assertNull("another user's customer", app.reveal("Arjun Das"))
    }

    @Test
    fun aMaskedCallRingsTheAgentThenTheCustomerAndItsEndOpensTheSheetWithGroup35sReasons() {
        openCustomer("Meera Pillai")
        app.tap("Call")
        app.waitUntil("the masked call") { app.server.maskedCalls.isNotEmpty() }
        val call = app.server.maskedCalls.values.single()
        assertEquals("9847000001" to "9847200031", call.caller to call.receiver)
        // Off-hook then idle ends the call and brings up the sheet; the masked call's length is
        // set in between.
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        app.maskedCallLasted(42)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        val sheet = waitForSheet()
        val spinner = sheet.findViewById<Spinner>(R.id.spinner_feedback)!!
        assertEquals(listOf("Promised to renew", "Not interested", "Call back later", "Customer not reachable"),
            (0 until spinner.count).map { (spinner.getItemAtPosition(it) as GetDDLValuesResponse).LIST_VALUE })
        app.pick(R.id.spinner_feedback, "Not interested")
        app.tap("Save")
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.feedback_save)) }
        // The expected duration is the server's record of the masked call in whole seconds, since
        // integer division drops the milliseconds; the save must match that reported length.
        val billed = ((call.end!!.time - call.start.time) / 1000).toString()
        // One detail row per loan, each with the same call duration: this customer's two loans
        // give two rows.
        assertEquals(listOf("9160011" to billed, "9160012" to billed), details().map { it.text("LoanAdvanceId") to it.text("CallDuration") })
        assertEquals("352", app.server.feedbacks.single().body.text("FeedbackStatus"))
    }

    @Test
    fun aSimCallsEndOpensTheSheetAndPromisedToRenewIsSavedOnlyWithItsDate() {
        openCustomer("Thomas Kurian")
        app.tap("Call")
        // This customer is called through the SIM, so the app starts a dial intent instead of a
        // masked call.
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:9847200032", intent.action to intent.dataString)
        assertTrue("South is not masked", app.server.calls("dial.click2call").isEmpty())
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // Keeps the phone off-hook for more than a second before it goes idle, so the call lasts
        // at least one whole second.
        Thread.sleep(1100)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        val sheet = waitForSheet()
        app.pick(R.id.spinner_feedback, "Promised to renew")
        val date = sheet.findViewById<EditText>(R.id.edt_date)!!
        val save = sheet.findViewById<View>(R.id.btn_save_bottomsheet)!!
        assertEquals(View.VISIBLE, date.visibility)
        save.performClick()
        app.idle()
        // With Promised to renew chosen, the date is required: saving without it puts an error on
        // the field and sends nothing.
        assertTrue("no save without the date", date.error != null && app.server.calls("Click2CallCustomerFeedbacksave").isEmpty())
        date.performClick()
        app.idle()
        // Tomorrow is set in the date dialog; the saved PtpDate must be that day formatted as
        // yyyy-MM-dd.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        app.idle()
        save.performClick()
        app.waitUntil("the save") { app.server.feedbacks.isNotEmpty() }
        val detail = details().single()
        assertEquals("9160021" to SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow.time),
            detail.text("LoanAdvanceId") to detail.text("PtpDate"))
    }

    @Test
    fun saveFeedbackWithoutACallAsksFirstThenOpensTheSheetWithAThirtySecondCallAndNoLoansSendLoanZero() {
        openCustomer("Fathima Beevi")
        assertTrue(app.shows("No data found"))
        // Without a call the first tap only asks for confirmation. Cancel closes it with no sheet,
        // and OK on the second try opens the sheet.
        app.tap("Save feedback")
        assertTrue(app.shows(app.activity.getString(R.string.save_feedback_after_calling)))
        app.tap(app.activity.getString(R.string.cancel))
        assertNull(sheet())
        app.tap("Save feedback")
        app.tap(app.activity.getString(R.string.ok))
        waitForSheet()
        app.pick(R.id.spinner_feedback, "Not interested")
        app.tap("Save")
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.feedback_save)) }
        val detail = details().single()
        // With no call and no loans, the single row uses loan 0 and a 30-second duration; a reason
        // other than Promised to renew leaves PtpDate empty.
        assertEquals(listOf("0", "30", ""), listOf("LoanAdvanceId", "CallDuration", "PtpDate").map { detail.text(it) })
        assertEquals("160003", app.server.feedbacks.single().customerId)
    }
}
