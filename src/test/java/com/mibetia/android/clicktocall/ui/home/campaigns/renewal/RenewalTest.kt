/*
 * Drives the PNPA/NPA renewal campaign from the dashboard against the stub server: status counts,
 * buckets, the listing and its search sheet, loan details and links, and calls with feedback.
 * listing() walks status, a card and a bucket to the listing, then returns that fragment so tests
 * can set its start_time or read isBottomSheetOpen. Calling or saving feedback needs that same
 * customer's loans viewed first. loans() waits for the loan fetch and for UserPreferences to store
 * that customer's ID. Assertions read the requests the stub server recorded.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.renewal

import android.app.DatePickerDialog
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.mibetia.android.clicktocall.AppHarness
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.ui.home.dashboard.DashBoardFragment
import com.mibetia.android.clicktocall.data.UserPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.rows
import stubserver.text
import stubserver.today

/** Renewal (PNPA/NPA, dashboard 2): status, buckets, list, search, loans, links, call and feedback. */
@RunWith(RobolectricTestRunner::class)
class RenewalTest {
    private val app = AppHarness()


    @After
    fun close() = app.close()

    /**
     * The returned fragment type comes from the return type through waitFor's type parameter.
     */
    private fun status(): PnpaNpaStatusFragment {
        app.launch().waitFor<DashBoardFragment>()
        app.waitUntil("the campaigns") { app.reveal("PNPA/NPA Renewal") != null }
        app.tap("PNPA/NPA Renewal")
        return app.waitFor()
    }

    /** From the start to the listing of [card]'s bucket [bucket], once [first] shows. */
    private fun listing(card: String = "Fresh base", bucket: String = "Below 50,000", first: String = "Vinod Menon"): PnpaNpaCustomerListing {
        status()
        app.tap(card)
        app.waitFor<PnpaNpaBucketFragment>()
        app.waitUntil("the buckets") { app.shows(bucket) }
        app.tap(bucket)
        val screen = app.waitFor<PnpaNpaCustomerListing>()
        app.waitUntil("the customers") { app.reveal(first) != null }
        return screen
    }

    /**
     * Keeps only the known customer names from all visible texts, in screen order, so comparisons
     * also check order.
     */
    private fun names() = app.texts().filter { it in setOf("Vinod Menon", "Sneha Das", "Ajay Nair", "Fathima Beevi", "Ravi Shankar") }

    private fun loans(name: String) {
        // Counting requests first makes the wait pass only on a new Get_NPA_PNPA_Loans call, not
        // on one from an earlier loans() call.
        val asked = app.server.calls("Get_NPA_PNPA_Loans").size
        app.tapOnCard(name, R.id.btn_loan_details)
        app.waitUntil("the loans") { app.server.calls("Get_NPA_PNPA_Loans").size > asked && app.reveal("More details") != null }
        // The CustomerId of that request must become the stored loan-clicked ID before a call or
        // save is tried.
        val viewed = app.server.calls("Get_NPA_PNPA_Loans").last().body.text("CustomerId")
        app.waitUntil("the viewed customer stored") { runBlocking { UserPreferences(app.activity).loanClickedCustomerID.first() } == viewed }
    }

    private fun alert(text: String) {
        app.waitUntil("\"$text\"") { app.shows(text) }
        // !! fails the test if no dialog is on top when the text has shown.
        app.dialog()!!.dismiss()
        app.idle()
    }

    private fun sheetShown() = app.waitUntil("the feedback sheet") { app.dialog()?.findViewById<View>(R.id.spinner_feedback) != null }

    /** A SIM call of [seconds]: OFFHOOK, the time passing, IDLE. */
    private fun simCall(screen: PnpaNpaCustomerListing, seconds: Int) {
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // start_time is set directly between OFFHOOK and IDLE to fix the call's length. For
        // example, 20 gives the four short-call reasons and 32 the three renewal reasons.
        screen.start_time = System.currentTimeMillis() - seconds * 1000L
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        sheetShown()
    }

    /**
     * Strips each item's toString to the text after LIST_VALUE=, without the closing parenthesis.
     */
    private fun reasons() = app.view<Spinner>(R.id.spinner_feedback).let { s ->
        (0 until s.count).map { s.getItemAtPosition(it).toString().substringAfter("LIST_VALUE=").removeSuffix(")") }
    }

    private fun pick(text: String) {
        val spinner = app.view<Spinner>(R.id.spinner_feedback)
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString().contains("=$text)") }, false)
        app.idle()
    }

    /**
     * Only feedbacks stored for campaign 2 count.
     */
    private fun saved() = app.server.feedbacks.filter { it.campaignId == "2" }

    /**
     * The counts read 2, 1 and 1. Broken PTP's Below 50,000 bucket lists only Ajay Nair, fetched
     * with StatusId 2, BucketId 41 and CampaignId 2.
     */
    @Test
    fun statusShowsTheCountsACardOpensItsBucketsAndABucketItsListing() {
        status()
        app.waitUntil("the counts") { app.view<TextView>(R.id.tv_progress_1).text == "2" }
        assertEquals("1", app.view<TextView>(R.id.tv_progress_2).text)
        assertEquals("1", app.view<TextView>(R.id.tv_progress_3).text)
        // Each of these status request fields must be present and non-empty.
        listOf("AllocatedUserId", "OrgUnitId", "CampaignId").forEach { assertFalse(app.server.calls("Get_NPA_PNPA_Status").last().body.text(it).isNullOrEmpty()) }
        app.tap("Broken PTP")
        app.waitFor<PnpaNpaBucketFragment>()
        app.waitUntil("the buckets") { app.shows("Below 50,000") && app.shows("50,000 and above") }
        app.tap("Below 50,000")
        app.waitFor<PnpaNpaCustomerListing>()
        app.waitUntil("the customers") { app.reveal("Ajay Nair") != null }
        assertEquals(listOf("Ajay Nair"), names())
        val asked = app.server.calls("Get_NPA_PNPA_Customer").last().body
        assertEquals(listOf("2", "41", "2"), listOf(asked.text("StatusId"), asked.text("BucketId"), asked.text("CampaignId")))
    }

    @Test
    fun searchFiltersByBranchLoanTypeLoanNumberOrCustomerCodeAndResetAndCloseBringBackTheList() {
        listing()
        assertEquals(listOf("Vinod Menon", "Sneha Das"), names())
        // Each search resets the sheet so only [field] is filled, then waits for a new listing
        // request and the expected names.
        fun search(field: Int, value: String, expected: List<String>) {
            app.view<View>(R.id.fab_search).performClick()
            app.idle()
            app.view<View>(R.id.btn_reset_bottomsheet).performClick()
            app.view<EditText>(field).setText(value)
            val asked = app.server.calls("Get_NPA_PNPA_Customer").size
            app.view<View>(R.id.btn_search_bottomsheet).performClick()
            app.waitUntil("the search result") { app.server.calls("Get_NPA_PNPA_Customer").size > asked && names() == expected }
        }
        search(R.id.edt_branchCode, "ALV02", listOf("Sneha Das"))
        search(R.id.edt_loanType, "GLP", listOf("Vinod Menon"))
        // Each result differs from the one before, so a search is seen only once its own answer shows.
        search(R.id.edt_customerCode, "CC5102", listOf("Sneha Das"))
        search(R.id.edt_loanNumber, "GL-KCH-880101", listOf("Vinod Menon"))
        // Reset empties the fields (Search then asks for one), Close reloads the whole list.
        app.view<View>(R.id.fab_search).performClick()
        app.idle()
        app.view<View>(R.id.btn_reset_bottomsheet).performClick()
        app.view<View>(R.id.btn_search_bottomsheet).performClick()
        assertEquals("Enter atleast one parameter", ShadowToast.getTextOfLatestToast())
        app.view<View>(R.id.btn_close_bottomsheet_search).performClick()
        app.waitUntil("the whole list") { names() == listOf("Vinod Menon", "Sneha Das") }
        // Close reloads with an empty CustomerCode, so no search filter stays in the request.
        assertEquals("", app.server.calls("Get_NPA_PNPA_Customer").last().body.text("CustomerCode"))
    }

    @Test
    fun loansLoadAndTheRenewalDetailsRppLinkAndWhatsappLinkAreSentForALoan() {
        listing()
        loans("Vinod Menon")
        // Loan amounts show as decimals, such as 42000.0.
        assertTrue(app.shows("42000.0") && app.shows("18000.0"))
        app.tap("More details")
        app.waitUntil("the renewal details") { app.shows("TopUp @ Current LTV : 46500") }
        assertTrue(app.shows("Additional Gold Required : 0.8 GMS"))
        // The renewal details fetch carries the loan ID 880101.
        assertEquals("880101", app.server.calls("DoorCollectionCBSLoanAmount").last().body.text("LoanID"))
        app.dialog()!!.dismiss()
        app.tap("Payment link")
        alert("RPP Link Shared Successfully")
        app.tap("WhatsApp link")
        alert("Whatsapp Link Shared Successfully")
        // The renewal seed's linksSent rows must record the RPP link for 880101 and the WhatsApp
        // link for 5101, in that order.
        val sent = app.server.seed("renewal").getAsJsonArray("linksSent").rows().map { it.text("method") + " " + it.text("id") }
        assertEquals(listOf("GetRPPCampaignLink 880101", "GoldLoanTopUpSendWhatsappURL 5101"), sent)
    }

    @Test
    fun maskedCallOpensTheSheetForItsLengthAndPromisedToPayIsSavedPerLoanWithItsDate() {
        val screen = listing()
        loans("Vinod Menon")
        app.tapOnCard("Vinod Menon", R.id.tv_call)
        app.waitUntil("the masked call") { app.server.maskedCalls.isNotEmpty() }
        // single() fails unless exactly one masked call was made. Its caller and receiver are
        // checked, and no SIM intent must start.
        val call = app.server.maskedCalls.values.single()
        assertEquals("9847000001 9847330001", call.caller + " " + call.receiver)
        assertNull(shadowOf(app.activity).nextStartedActivity)
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        app.maskedCallLasted(45)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        sheetShown()
        assertEquals(listOf("Will renew", "Promised to Pay", "Refused to pay"), reasons())
        pick("Promised to Pay")
        val save = app.view<View>(R.id.btn_save_bottomsheet)
        save.performClick()
        // Promised to Pay without a date saves nothing.
        assertTrue(saved().isEmpty())
        app.view<View>(R.id.edt_date).performClick()
        (app.dialog() as DatePickerDialog).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        app.idle()
        save.performClick()
        app.waitUntil("the saved alert") { app.shows("Feedback saved successfully.") }
        // One feedback per loan, each tied to the masked call's id. Durations may range from 45 to
        // 60 s to allow for the test's own running time, and the first ten characters of PtpDate
        // must be today.
        assertEquals(listOf("880101", "880102"), saved().map { it.body.text("LoanAdvanceId") })
        saved().forEach {
            assertEquals(call.id, it.body.text("CallMaskingReferenceKey"))
            assertTrue(it.body.text("CallDuration")!!.toInt() in 45..60)
            assertEquals(today(), it.body.text("PtpDate")!!.take(10))
        }
        // OK closes the sheet and reloads the list.
        app.tap("OK")
        assertFalse(screen.isBottomSheetOpen)
    }

    @Test
    fun callNeedsTheCallersLoansViewedAndASimCallOffersTheReasonsForItsLength() {
        val screen = listing()
        app.tapOnCard("Sneha Das", R.id.tv_call)
        alert("Please view the loan details before calling.")
        // Viewing another customer's loans does not unlock Sneha Das's call; only her own loans
        // do.
        loans("Vinod Menon")
        app.tapOnCard("Sneha Das", R.id.tv_call)
        alert("Please view the loan details before calling.")
        loans("Sneha Das")
        app.tapOnCard("Sneha Das", R.id.tv_call)
        app.waitUntil("the SIM call") { shadowOf(app.activity).peekNextStartedActivity() != null }
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, intent.action)
        // The SIM intent dials her number as tel:9847330002.
        assertEquals("tel:9847330002", intent.dataString)
        simCall(screen, 20)
        assertEquals(listOf("Not reachable", "Switched off", "Call disconnected", "Wrong number"), reasons())
        val listed = app.server.calls("Get_NPA_PNPA_Customer").size
        app.view<View>(R.id.btn_close_bottomsheet).performClick()
        // Closing the sheet reloads the list and the loans disappear, so they are viewed again
        // before the next call.
        app.waitUntil("the list again") { app.server.calls("Get_NPA_PNPA_Customer").size > listed && app.reveal("More details") == null }
        loans("Sneha Das")
        app.tapOnCard("Sneha Das", R.id.tv_call)
        simCall(screen, 32)
        assertEquals(listOf("Will renew", "Promised to Pay", "Refused to pay"), reasons())
    }

    /**
     * Without a call, the loans are required first, and then a prompt to call appears whose OK
     * still opens the sheet. Will renew then saves one row per loan with FeedbackStatus 1001, each
     * with a CallStartTime set.
     */
    @Test
    fun feedbackWithoutACallAsksFirstThenOpensTheSheetAndSaves() {
        listing()
        app.tapOnCard("Vinod Menon", R.id.btn_feedback_save)
        alert("Please view the loan details before saving the feedback.")
        loans("Vinod Menon")
        app.tapOnCard("Vinod Menon", R.id.btn_feedback_save)
        app.waitUntil("the question") { app.shows("Please save the feedback after calling.") }
        app.tap("OK")
        sheetShown()
        pick("Will renew")
        app.view<View>(R.id.btn_save_bottomsheet).performClick()
        app.waitUntil("the saved alert") { app.shows("Feedback saved successfully.") }
        assertEquals(listOf("1001", "1001"), saved().map { it.body.text("FeedbackStatus") })
        assertFalse(saved().any { it.body.text("CallStartTime").isNullOrEmpty() })
    }
}
