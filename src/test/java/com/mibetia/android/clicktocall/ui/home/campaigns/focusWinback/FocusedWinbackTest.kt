/*
 * Robolectric tests that drive the focused winback campaign from the dashboard through AppHarness
 * against the stub server. They check the lead-type cards, the new-leads list, masked and SIM
 * calls, the feedback sheet's reasons, saving and the CRM lead a save creates. The helpers are
 * layered: openLeadTypes reaches the campaign screen, openNewLeads adds the customer list, and
 * maskedCall places a call and ends in waitForSheet. waitForSheet stores the dialog in the sheet
 * field, which reasons, type, save, pickPtcDate and pick then read, so those helpers work only
 * after it has run in the same test. Assertions mostly read the requests the stub server recorded
 * rather than the screen.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focusWinback

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.mibetia.android.clicktocall.AppHarness
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.ui.home.dashboard.DashBoardFragment
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.seeded
import stubserver.text

/** Focused winback (dashboard campaign 6): lead types, list, call, feedback and the CRM lead. */
@RunWith(RobolectricTestRunner::class)
class FocusedWinbackTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own harness, and
     * close releases it after each one.
     */
    private val app = AppHarness()
    /**
     * Set only by waitForSheet; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sheet: Dialog

    @After
    fun close() = app.close()

    private fun openLeadTypes() {
        app.launch().waitFor<DashBoardFragment>()
        // The campaigns arrive asynchronously, so the test polls until reveal finds the card
        // before tapping it.
        app.waitUntil("the campaigns") { app.reveal("Focused Winback") != null }
        app.tap("Focused Winback")
        app.waitFor<FocusedWinbackFragment>()
    }

    private fun openNewLeads() {
        openLeadTypes()
        app.tap("New leads")
        app.waitFor<FocusedWinbackCustomerListing>()
        // Later card taps need this row on screen, so the helper returns only once a seeded
        // customer's name can be revealed.
        app.waitUntil("the customers") { app.reveal("Rajan Mathew") != null }
    }

    /**
     * False when there is no dialog, no feedback spinner, or the spinner is not shown, because the
     * null-safe chain is compared with true.
     */
    private fun sheetIsUp() = app.dialog()?.findViewById<Spinner>(R.id.spinner_feedback)?.isShown == true

    /** The sheet's reasons before a call: those of the last group fetched at the start. */
    private fun startReasons() = (app.screen() as FocusedWinbackCustomerListing).viewBindingFeedbackDialogFB.spinnerFeedback.adapter

    /** Waits for the sheet and for the reasons the call's length and the role choose (set once the sheet is up). */
    private fun waitForSheet(before: Any?) {
        // The sheet already exists before the call with the start reasons, so its presence proves
        // nothing. Only a spinner adapter that is a different object from the one captured before
        // the call shows that the post-call reasons have been set. Identity is used instead of
        // contents, so a new list with the same items still counts.
        app.waitUntil("the feedback sheet") { sheetIsUp() && sheet().findViewById<Spinner>(R.id.spinner_feedback)!!.adapter !== before }
        // Kept for the later helpers, which read the sheet even when another dialog, such as the
        // date picker, is the latest.
        sheet = app.dialog()!!
    }

    /**
     * Unlike the field, this reads the latest dialog on every call and throws if none is shown.
     */
    private fun sheet() = app.dialog()!!

    private fun maskedCall(name: String, seconds: Int) {
        // Captured before the tap so waitForSheet can tell the adapter set after the call from
        // this one.
        val before = startReasons()
        app.tapOnCard(name, R.id.tv_call)
        // The toast appears once the app has the masking service's answer; moving the phone state
        // earlier would race the call request.
        app.waitUntil("the masked call") { ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.answer_call_msg) }
        // Off-hook then idle mimics the call starting and ending, which is what makes the app open
        // the sheet.
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        // The length set here picks the reason group: 45 seconds leads to group 20's reasons,
        // while a call of about one second leads to group 12.
        app.maskedCallLasted(seconds)
        // Advances the main looper's clock by three seconds so work the app posts with a delay
        // after the call ends runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitForSheet(before)
    }

    /**
     * Each spinner item must be a GetDDLValuesResponse; its LIST_VALUE is the label compared
     * against the expected reasons.
     */
    private fun reasons() = sheet.findViewById<Spinner>(R.id.spinner_feedback)!!.let { s ->
        (0 until s.count).map { (s.getItemAtPosition(it) as GetDDLValuesResponse).LIST_VALUE }
    }

    private fun type(id: Int, value: String) = sheet.findViewById<EditText>(id)!!.setText(value)
    /**
     * Idling after the click lets the work the click posts run before the test asserts.
     */
    private fun save() = sheet.findViewById<View>(R.id.btn_save_bottomsheet)!!.performClick().also { app.idle() }

    /** Picks [daysFromToday] in the PTC date picker. */
    private fun pickPtcDate(daysFromToday: Int) {
        sheet.findViewById<View>(R.id.edt_date)!!.performClick()
        app.idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar.add rolls into the next month or year when needed, so two days from the last
        // day of a month lands on the second of the next month.
        val day = Calendar.getInstance().apply { add(Calendar.DATE, daysFromToday) }
        // Calendar.MONTH is zero-based, and so is updateDate's month argument, so the value passes
        // through unchanged.
        picker.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
    }

    /** Picks [reason] in the sheet's spinner (the sheet need not be the latest dialog). */
    private fun pick(reason: String) {
        // The reason must be one of the listed labels; indexOf gives its position in the same
        // order the spinner holds.
        sheet.findViewById<Spinner>(R.id.spinner_feedback)!!.setSelection(reasons().indexOf(reason))
        app.idle()
    }

    @Test
    fun leadTypesOpenTheirListingAndARowExpandsToItsLoanAndLastFollowUp() {
        openLeadTypes()
        // Each card is paired with the LeadType value its list request must carry. New leads comes
        // last, so the loop ends on that list for the assertions below.
        for ((card, type) in listOf("PTC" to "2", "PTC breached" to "3", "Interested" to "4", "New leads" to "1")) {
            app.tap(card)
            app.waitFor<FocusedWinbackCustomerListing>()
            // Its answer handled (the loader gone), so it cannot land on the next list's screen.
            app.waitUntil("the $card customers") { app.server.calls("FocusWinbackCustomerList").lastOrNull()?.body?.text("LeadType") == type && app.dialogs().isEmpty() }
            // Every card except the last goes back to the lead types so the next card can be
            // tapped.
            if (type != "1") { app.activity.onBackPressed(); app.waitFor<FocusedWinbackFragment>() }
        }
        app.waitUntil("the new leads") { app.reveal("Rajan Mathew") != null }
        // Only some seeded customers appear in the new-leads list; the last two names must be
        // absent.
        assertTrue(app.reveal("Leela Krishnan") != null && app.reveal("Vinod Menon") == null && app.reveal("Sunil Arora") == null)
        app.tapOnCard("Rajan Mathew", R.id.btn_loan_details)
        assertTrue(app.shows("120000") && app.shows("14-03-2025") && app.shows("02-11-2025"))
        app.tapOnCard("Rajan Mathew", R.id.btn_previous_followup)
        assertTrue(app.shows("Call back later") && app.shows("Anita Joseph"))
        // One tap on the card's save answers: this campaign saves feedback only after a call.
        app.tapOnCard("Rajan Mathew", R.id.btn_feedback_save)
        assertTrue(app.shows(app.activity.getString(R.string.facility_not_available)))
    }

    @Test
    fun callToAMaskedRegionGoesThroughMaskingAndALongCallOffersGroup20() {
        openNewLeads()
        // A 45-second masked call, so the sheet should offer the long-call group.
        maskedCall("Rajan Mathew", 45)
        val dial = app.server.calls("dial.click2call").single().body
        // The dial request carries the agent's number as caller and the customer's number as
        // receiver.
        assertEquals("9847000001", dial.text("caller"))
        assertEquals("9847400011", dial.text("receiver"))
        assertEquals(listOf("Call back later", "Interested", "Promised to come", "Not interested"), reasons())
        // The first-name field is filled in upper case before the agent types anything.
        assertEquals("RAJAN", sheet.findViewById<EditText>(R.id.edt_fist_name)!!.text.toString())
    }

    @Test
    fun promisedToComeSavesTheFeedbackWithItsDateAndCreatesTheCrmLead() {
        openNewLeads()
        maskedCall("Rajan Mathew", 45)
        app.pick(R.id.spinner_feedback, "Promised to come")
        pickPtcDate(2)
        save()
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.feedback_save)) }
        val saved = app.server.feedbacks.single()
        val inTwoDays = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.DATE, 2) }.time)
        // The saved row carries allocation type 6, the customer id, the status code of the chosen
        // reason, the PTC date as yyyy-MM-dd two days on, and the reference key of the single
        // masked call.
        assertEquals(listOf("6", "600001", "203", inTwoDays, app.server.maskedCalls.keys.single()),
            listOf(saved.body.text("AllocationType"), saved.customerId, saved.body.text("FeedbackStatus"), saved.body.text("PTCDate"),
                saved.body.text("CallMaskingReferenceKey")))
        // The CRM lead is read from the stub server's seed, where the save wrote it.
        val lead = app.server.seed("focusWinback").getAsJsonArray("crmLeads").single().asJsonObject
        assertEquals(listOf("6", "1", "RAJAN", "MATHEW", "9847400011"),
            listOf("CampaignID", "LoanType", "FirstName", "LastName", "MobileNumber").map { lead.text(it) })
        app.tap(app.activity.getString(R.string.ok))
        // Confirming the alert reloads the list: a second list request and no dialog left.
        app.waitUntil("the list again") { app.server.calls("FocusWinbackCustomerList").size == 2 && app.dialog() == null }
        app.waitUntil("the customers") { app.reveal("Rajan Mathew") != null }
        app.tapOnCard("Rajan Mathew", R.id.btn_previous_followup)
        assertTrue(app.shows("Promised to come"))
    }

    @Test
    fun missingFieldsAreRefusedThePtcDateStartsTodayAndAFailedSaveLeavesTheSheetUsable() {
        openNewLeads()
        maskedCall("Rajan Mathew", 45)
        app.pick(R.id.spinner_feedback, "Promised to come")
        save()
        // A reason that needs a date is refused with a toast while no date is picked.
        assertEquals("Please select date.", ShadowToast.getTextOfLatestToast())
        sheet.findViewById<View>(R.id.edt_date)!!.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val startOfToday = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }
        // The picker's minimum date must fall between the start of today and now, meaning it was
        // set at some moment today.
        assertTrue(picker.datePicker.minDate in startOfToday.timeInMillis..System.currentTimeMillis())
        picker.cancel()
        // Switching reasons on the same sheet checks that a different reason brings its own
        // required fields.
        pick("Interested")
        type(R.id.edt_email_Id, "")
        save()
        assertEquals("Email can't be empty.", ShadowToast.getTextOfLatestToast())
        // The customer is no longer this user's: the server stores nothing and answers 0.
        app.server.seed("focusWinback").getAsJsonArray("customers")[0].asJsonObject.addProperty("userId", "10102")
        pick("Not interested")
        save()
        // The server's answer of 0 produces the failed alert, and no feedback row is stored.
        app.waitUntil("the failed alert") { app.shows(app.activity.getString(R.string.failed)) }
        assertTrue(app.server.feedbacks.isEmpty())
        val close = sheet.findViewById<View>(R.id.btn_close_bottomsheet)!!
        // After the failure the sheet still accepts input: both the close button and the spinner
        // stay enabled.
        assertTrue(close.isEnabled && sheet.findViewById<View>(R.id.spinner_feedback)!!.isEnabled)
    }

    @Test
    fun unmaskedRegionCallsTheDidFromTheSimAndAShortCallOffersGroup12WithReasonsFetchedOncePerDay() {
        openNewLeads()
        // Captured before the call, for the same reason as in maskedCall.
        val before = startReasons()
        app.tapOnCard("Leela Krishnan", R.id.tv_call)
        app.waitUntil("the SIM call") { shadowOf(app.activity).peekNextStartedActivity() != null }
        // The comma is a pause in a dial string: the dialer calls the number first and sends the
        // digits after the comma once connected.
        assertEquals("tel:04844012345,211", shadowOf(app.activity).nextStartedActivity.dataString)
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // A real second passes between off-hook and idle, and this short call is what leads to
        // group 12.
        Thread.sleep(1100)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        waitForSheet(before)
        assertEquals(app.server.seeded("dropdowns", "12").map { it.text("LIST_VALUE") }, reasons())
        assertTrue(app.server.calls("dial.click2call").isEmpty())
        // Requests from both dropdown endpoints are merged and put back in the server's call
        // order. Group 20 is requested once at the start and group 12 once after the call.
        assertEquals(listOf("20", "12"), app.server.calls("C2CGetMasterValues").plus(app.server.calls("D2DC2CGetDDLValues"))
            .sortedBy { app.server.calls.indexOf(it) }.map { it.body.text("GroupID") })
    }

    @Test
    fun branchManagersGetGroup23() {
        // The first seeded user gets role 2 before launch, so the app reads that role at login.
        app.server.seed("core").getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("cbs").addProperty("ROLEID", 2)
        app.launch().waitFor<DashBoardFragment>()
        // Waits until the role is stored in preferences, so the reason group is chosen with it.
        app.waitUntil("the BM role") { runBlocking { UserPreferences(app.activity).cbsRoleId.first() } == "2" }
        app.waitUntil("the campaigns") { app.reveal("Focused Winback") != null }
        app.tap("Focused Winback")
        app.waitFor<FocusedWinbackFragment>()
        app.tap("New leads")
        app.waitUntil("the customers") { app.reveal("Rajan Mathew") != null }
        maskedCall("Rajan Mathew", 45)
        assertEquals(app.server.seeded("dropdowns", "23").map { it.text("LIST_VALUE") }, reasons())
        // Across the whole run, 23 is the only GroupID requested for this role.
        assertEquals(listOf("23"), app.server.calls.filter { it.body.has("GroupID") }.map { it.body.text("GroupID") })
    }
}
