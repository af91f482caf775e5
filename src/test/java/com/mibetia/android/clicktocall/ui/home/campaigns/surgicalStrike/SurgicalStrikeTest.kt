/*
 * Exercises the surgical strike campaign under Robolectric, from the dashboard's status cards and
 * amount buckets to the customer listing, both ways of calling, the feedback sheet and the
 * gold-loan lead form. The private helpers chain together: openListing reaches a listing,
 * maskedCall places and ends a call so the sheet appears, pick drives spinners the way a user's
 * selection arrives, and openLeadForm combines them to land on the lead form. Asserts compare what
 * the screens show with what the harness's server recorded: request bodies, masked calls, and the
 * seeded data the server updates, such as CRM and gold-loan leads.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.surgicalStrike

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import com.mibetia.android.clicktocall.AppHarness
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.ui.home.dashboard.DashBoardFragment
import java.util.Calendar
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

/** Surgical strike (campaign 7): status cards, buckets, listing, call, feedback and the gold-loan lead. */
@RunWith(RobolectricTestRunner::class)
class SurgicalStrikeTest {
    private val app = AppHarness()

    @After
    fun close() = app.close()

    /** From the start: the dashboard's campaign, the status [card], then the amount bucket. */
    private fun openListing(card: String = "Fresh base") {
        app.launch().waitFor<DashBoardFragment>()
        app.waitUntil("the campaigns") { app.reveal("Surgical Strike") != null }
        app.tap("Surgical Strike")
        app.waitFor<SurgicalStrikeStatusFragment>()
        app.tap(card)
        app.waitFor<SurgicalStrikeAmountFragment>()
        app.waitUntil("the buckets") { app.reveal("Below 1 Lakh") != null }
        app.tap("Below 1 Lakh")
        app.waitFor<SurgicalStrikeCustomerListing>()
    }

    /** Taps the view [id] in the listing's row of [name]. */
    private fun tapInRow(name: String, id: Int) {
        // Waits for the name to appear on the list first, so the tap can find its card.
        app.waitUntil(name) { app.reveal(name) != null }
        app.tapOnCard(name, id)
    }

    /** Picks as the user does: the spinner reports the selection after its layout, with the selected view. */
    private fun pick(id: Int, text: String) {
        val spinner = app.view<Spinner>(id)
        // Selects the first item whose text contains the given text; first throws if none does,
        // which fails the test. Passing false skips the selection animation.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString().contains(text) }, false)
        // The looper is idled several times, so the selection listener and the work it triggers
        // have run before the caller asserts.
        repeat(3) { app.idle() }
    }

    private fun items(id: Int) = app.view<Spinner>(id).let { s -> (0 until s.count).map { s.getItemAtPosition(it).toString() } }

    /** The sheet's reasons, and those the server keeps for dropdown [group]. */
    private fun reasons() = items(R.id.spinner_feedback).map { it.substringAfter("LIST_VALUE=").dropLast(1) }
    /**
     * The reasons seeded for the group, in order, so the whole list can be compared with the
     * sheet's list.
     */
    private fun reasonsOf(group: String) = app.server.seeded("dropdowns", group).map { it.text("LIST_VALUE") }

    private fun sent(method: String) = app.server.calls(method).map { it.body }

    /** Calls [name] through the masking stand-in; the call lasts [seconds]; waits for the feedback sheet. */
    private fun maskedCall(name: String, seconds: Int) {
        tapInRow(name, R.id.tv_call)
        // The answer-call toast shows that the masked call was placed; the phone-state changes
        // below then end it.
        app.waitUntil("the masked call") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.answer_call_msg) }
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        app.maskedCallLasted(seconds)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        // The sheet is recognized by the feedback spinner inside the current dialog.
        app.waitUntil("the feedback sheet") { app.dialog()?.findViewById<View>(R.id.spinner_feedback) != null }
    }

    /** The length of the masked call as the stand-in reported it (from click2call to the status query). */
    private fun maskedSeconds() = app.server.maskedCalls.values.single().let { ((it.end!!.time - it.start.time) / 1000).toString() }

    /**
     * Focus is requested, and retried until granted, before the text is set, as when a user types.
     */
    private fun type(id: Int, text: String) = app.view<EditText>(id).run { app.waitUntil("focus") { requestFocus() }; setText(text) }

    /** A 45-second masked call to Arun, "Interested in takeover" saved: the gold-loan lead form opens. */
    private fun openLeadForm() {
        openListing()
        maskedCall("ARUN MENON", 45)
        pick(R.id.spinner_feedback, "Interested in takeover")
        app.tap("Save")
        app.waitUntil("the saved message") { app.shows(app.activity.getString(R.string.feedback_save)) }
        app.tap("OK")
        app.waitFor<SurgicalStrikeGoldLoanLeadCreationFragment>()
        // The gender and activity spinners must both have items before the form is used, since the
        // tests read and pick from them.
        app.waitUntil("the lists") { app.view<Spinner>(R.id.spinner_gender).count > 0 && app.view<Spinner>(R.id.spinner_activity).count > 0 }
    }

    @Test
    fun statusCardsOpenTheBucketsAndABucketOpensItsListing() {
        openListing("Fresh base")
        app.waitUntil("the customers") { app.shows("ARUN MENON") }
        assertTrue(app.shows("BEENA THOMAS"))
        assertFalse(app.shows("CHACKO VARGHESE") || app.shows("DEVIKA NAIR") || app.shows("FAISAL KHAN"))
        val request = sent("SurgicalStrikeCustomerList").last()
        // The listing request carries the chosen card's lead type, the bucket and the user's id.
        assertEquals(listOf("1", "701", "10101"), listOf(request.text("LeadType"), request.text("MenuBucketId"), request.text("AllocatedUserId")))
        // Two back presses: listing to buckets, then buckets to status cards.
        app.activity.onBackPressed()
        app.activity.onBackPressed()
        app.waitFor<SurgicalStrikeStatusFragment>()
        app.tap("Follow-up")
        app.waitFor<SurgicalStrikeAmountFragment>()
        app.waitUntil("the buckets") { app.reveal("Below 1 Lakh") != null }
        app.tap("Below 1 Lakh")
        app.waitFor<SurgicalStrikeCustomerListing>()
        app.waitUntil("the follow-up customers") { app.shows("CHACKO VARGHESE") }
        assertFalse(app.shows("ARUN MENON"))
    }

    @Test
    fun aRowShowsItsLoansAndItsPreviousFollowUp() {
        openListing("Follow-up")
        tapInRow("CHACKO VARGHESE", R.id.btn_loan_details)
        app.waitUntil("the loans") { app.shows("98000.00") && app.shows("Kottayam") }
        assertEquals("C550019", sent("SurgicalStrikeCustomerLoanDetails").last().text("CustomerId"))
        tapInRow("CHACKO VARGHESE", R.id.btn_previous_followup)
        app.waitUntil("the follow-up") { app.shows("Call back later") }
        assertTrue(app.shows("Anita Joseph") && app.shows("10-12-2026"))
    }

    @Test
    fun callsGoMaskedOrBySimAndTheSheetSavesTheFeedback() {
        openListing()
        maskedCall("ARUN MENON", 45)
        val dial = sent("dial.click2call").last()
        assertEquals(listOf("9847000001", "9847100001"), listOf(dial.text("caller"), dial.text("receiver")))
        // A 45-second masked call offers group 24's reasons. The SIM call below, about a second
        // long, gets group 12's, as the 20-second call does in the short-call test.
        assertEquals(reasonsOf("24"), reasons())
        pick(R.id.spinner_feedback, "Not interested")
        app.tap("Save")
        app.waitUntil("the saved message") { app.shows(app.activity.getString(R.string.feedback_save)) }
        val feedback = sent("Click2CallFocusWinbackFeedbackSave").last()
        // The save carries the campaign's allocation type, the customer's id, the chosen reason's
        // status code and the server-reported call length.
        assertEquals(listOf("7", "SS7001", "242", maskedSeconds()), listOf(feedback.text("AllocationType"), feedback.text("TopupCustId"),
            feedback.text("FeedbackStatus"), feedback.text("CallDuration")))
        // The save is tied to the masked call by the reference key the server issued for that
        // call.
        assertEquals(app.server.maskedCalls.keys.single(), feedback.text("CallMaskingReferenceKey"))
        app.tap("OK")
        // After OK the list reloads, and the customer just given feedback is no longer listed.
        app.waitUntil("the refreshed list") { !app.shows("ARUN MENON") }

        tapInRow("BEENA THOMAS", R.id.tv_call)
        // The SIM call shows up as a started activity. Waiting with peek leaves the intent in
        // place for the next line to take.
        app.waitUntil("the SIM call") { shadowOf(app.activity).peekNextStartedActivity() != null }
        val call = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:9847100002", call.action to call.dataString)
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // Held off-hook for 1100 ms, which the save records as 1 second.
        Thread.sleep(1100)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        app.waitUntil("the feedback sheet") { app.dialog()?.findViewById<View>(R.id.spinner_feedback) != null }
        assertEquals(reasonsOf("12"), reasons())
        pick(R.id.spinner_feedback, "Switched off")
        app.tap("Save")
        app.waitUntil("the second save") { sent("Click2CallFocusWinbackFeedbackSave").size == 2 }
        val simFeedback = sent("Click2CallFocusWinbackFeedbackSave").last()
        assertEquals(listOf("SS7002", "", "1"), listOf(simFeedback.text("TopupCustId"), simFeedback.text("CallMaskingReferenceKey"), simFeedback.text("CallDuration")))
    }

    @Test
    fun interestedInTakeoverSavesTheFeedbackAndTheCrmLeadThenOpensTheLeadForm() {
        openListing()
        maskedCall("ARUN MENON", 45)
        pick(R.id.spinner_feedback, "Interested in takeover")
        // Picking this reason fills the sheet's lead fields from the customer's data before
        // anything is saved.
        assertEquals("ARUN", app.view<EditText>(R.id.edt_fist_name).text.toString())
        assertEquals("arun.menon@example.com", app.view<EditText>(R.id.edt_email_Id).text.toString())
        app.tap("Save")
        app.waitUntil("the saved message") { app.shows(app.activity.getString(R.string.feedback_save)) }
        assertEquals("241", sent("Click2CallFocusWinbackFeedbackSave").last().text("FeedbackStatus"))
        // The CRM lead is read from the server's seeded data, where the save stored it with the
        // customer's details.
        val crm = app.server.seed("surgicalStrike").getAsJsonArray("crmLeads").rows().single()
        assertEquals(listOf("ARUN", "MENON", "9847100001", "682011", "SS7001"),
            listOf("FirstName", "LastName", "MobileNumber", "Pincode", "TopUpCustomerID").map { crm.text(it) })
        app.tap("OK")
        app.waitFor<SurgicalStrikeGoldLoanLeadCreationFragment>()
        app.waitUntil("the lists") { app.view<Spinner>(R.id.spinner_gender).count > 0 }
        assertEquals("ARUN", app.view<EditText>(R.id.et_first_name).text.toString())
    }

    @Test
    fun theLeadFormCreatesTheLeadAndShowsTheServersRefusals() {
        openLeadForm()
        // The activity spinner opens with the item carrying ACTIVITY_ID=12 preselected.
        assertTrue(items(R.id.spinner_activity).single { it.contains("ACTIVITY_ID=12") } == app.view<Spinner>(R.id.spinner_activity).selectedItem.toString())
        assertEquals(3, items(R.id.spinner_name_of_institution).size)
        // Salutation and gender master values are fetched for ValueId 2 and 22, each listed once
        // in order of first request.
        assertEquals(listOf("2", "22"), sent("BingoFetchSalutationGenderMasterValues").map { it.text("ValueId") }.distinct())
        type(R.id.et_required_amount, "50000")
        // Weight follows the amount: 50000 gives 10.000, a rate of 5000 per unit shown to three
        // decimals.
        assertEquals("10.000", app.view<EditText>(R.id.et_approximate_weight_of_gold).text.toString())
        // Ticking takeover shows the loan-info fields, which are filled next.
        app.view<CheckBox>(R.id.cb_take_over).performClick()
        assertEquals(View.VISIBLE, app.view<View>(R.id.ll_loan_info).visibility)
        type(R.id.et_name_of_institution, "KSFE")
        type(R.id.et_loan_amount, "40000")
        type(R.id.et_weight_of_gold, "9")
        pick(R.id.spinner_name_of_institution, "NBFC")
        type(R.id.et_mobile_number, "9847199999")
        type(R.id.et_address, "MG Road")
        type(R.id.et_employee_accompanied, "MF99999")
        app.view<View>(R.id.et_expected_date_of_avail).performClick()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        (app.dialog() as DatePickerDialog).run {
            updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        app.idle()
        // Submit is refused first for the employee code, then for a mobile number already in use.
        // Each refusal is dismissed and only that field is changed, and the third submit saves.
        app.tap("Submit")
        app.waitUntil("the employee-code refusal") { app.shows(app.activity.getString(R.string.emp_code_fail)) }
        app.tap("OK")
        type(R.id.et_employee_accompanied, "MF10231")
        app.tap("Submit")
        app.waitUntil("the duplicate-mobile refusal") { app.shows(app.activity.getString(R.string.mobile_duplication)) }
        app.tap("OK")
        type(R.id.et_mobile_number, "9847100001")
        app.tap("Submit")
        app.waitUntil("the saved lead") { app.shows(app.activity.getString(R.string.lead_save)) }
        val lead = app.server.seed("surgicalStrike").getAsJsonObject("bingo").getAsJsonArray("leads").rows().last()
        // The stored lead carries the form's values along with the call's server-reported length
        // and the customer and org unit ids.
        assertEquals(listOf("ARUN", "9847100001", "1", "3", "12", maskedSeconds(), "SS7001", "301", "50000", "10.000"),
            listOf("FirstName", "Mobile", "IsTakeOver", "NatureInstitution", "ActivityId", "CallDuration", "Customerid", "OrgUnitid",
                "RequiredAmount", "ApproxWeight").map { lead.text(it) })
        app.tap("OK")
        app.waitFor<SurgicalStrikeCustomerListing>()
    }

    @Test
    fun theTakeoverFieldsAreCheckedBeforeAnythingIsSaved() {
        openListing()
        maskedCall("ARUN MENON", 45)
        pick(R.id.spinner_feedback, "Interested in takeover")
        // Each field is broken on its own and restored after its check, so each toast comes from
        // that field alone; none of the attempts sends feedback.
        for ((field, value, message) in listOf(Triple(R.id.edt_fist_name, "", "First Name can't be empty."),
                Triple(R.id.edt_email_Id, "arun.menon@", "Enter a valid Email."), Triple(R.id.edt_pincode, "68201", "Enter a valid Pincode."))) {
            val before = app.view<EditText>(field).text.toString()
            app.view<EditText>(field).setText(value)
            app.tap("Save")
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            app.view<EditText>(field).setText(before)
        }
        assertTrue(sent("Click2CallFocusWinbackFeedbackSave").isEmpty())
    }

    @Test
    fun theRateKeepsAmountAndWeightInStepAndTheFormChecksItsFields() {
        openLeadForm()
        type(R.id.et_approximate_weight_of_gold, "2.3333")
        // The amount follows the weight at the same rate: 2.3333 × 5000 = 11666.5, shown as 11666,
        // so the fraction is dropped. An empty amount gives 0.000, and 7500 gives 1.500.
        assertEquals("11666", app.view<EditText>(R.id.et_required_amount).text.toString())
        type(R.id.et_required_amount, "")
        assertEquals("0.000", app.view<EditText>(R.id.et_approximate_weight_of_gold).text.toString())
        type(R.id.et_required_amount, "7500")
        assertEquals("1.500", app.view<EditText>(R.id.et_approximate_weight_of_gold).text.toString())
        // The date is set directly, without the picker, so the submits below reach the other
        // checks.
        app.view<EditText>(R.id.et_expected_date_of_avail).setText("31/12/2026")
        // Nine digits fail the mobile check. Next, Mr. with Female fails the salutation and gender
        // pairing. Last, takeover ticked with no institution fails that check, and no lead request
        // is ever sent.
        type(R.id.et_mobile_number, "984710000")
        app.tap("Submit")
        assertEquals("Please enter 10 digit mobile number", ShadowToast.getTextOfLatestToast())
        type(R.id.et_mobile_number, "9847100001")
        pick(R.id.spinner_salutation, "Mr.")
        pick(R.id.spinner_gender, "Female")
        app.tap("Submit")
        assertEquals("salutation and gender mismatch", ShadowToast.getTextOfLatestToast())
        pick(R.id.spinner_gender, "Male")
        type(R.id.et_address, "MG Road")
        type(R.id.et_employee_accompanied, "MF10231")
        app.view<CheckBox>(R.id.cb_take_over).performClick()
        app.tap("Submit")
        assertEquals("Please enter Name of Institution", ShadowToast.getTextOfLatestToast())
        assertTrue(sent("BingoNewLeadSaveClick2Call").isEmpty())
    }

    @Test
    fun aCallUnderThirtySecondsGetsTheShortCallReasons() {
        openListing()
        maskedCall("ARUN MENON", 20)
        assertEquals(reasonsOf("12"), reasons())
    }

    @Test
    fun theBranchManagerGetsTheBranchManagerReasonsWhateverTheCallsLength() {
        // Changed before launch, so the signed-in user has role 2. A 5-second call then still gets
        // group 23's reasons rather than the short-call list.
        app.server.seed("core").getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("cbs").addProperty("ROLEID", 2)
        openListing()
        maskedCall("ARUN MENON", 5)
        assertEquals(reasonsOf("23"), reasons())
    }
}
