/*
 * Runs the winback campaign under Robolectric: the amount buckets, the inactive-customer listing,
 * masked and SIM calls, the feedback sheet with its takeover details, the gold-loan lead form and
 * the referral prompts. openListing and maskedCall are the shared steps. pick, listed and type
 * imitate a user on spinners and fields, and reasonsOf gives the seeded dropdown group a spinner
 * should show. takeover builds on maskedCall, must follow openListing, and ends on the lead form
 * that two tests go on with. Checks read requests recorded by the stub server and rows in its
 * seeds.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.winback

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.mibetia.android.clicktocall.AppHarness
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.PersonalLoanInterestedFragment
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
import stubserver.rows
import stubserver.seeded
import stubserver.text

/** Winback (campaign 4): buckets, inactive customers, call, feedback and the gold-loan lead. */
@RunWith(RobolectricTestRunner::class)
class WinbackTest {
    /**
     * Each test gets its own harness, which is closed after the test.
     */
    private val app = AppHarness()

    @After
    fun close() = app.close()

    private fun openListing() {
        // Opens the "Below 50,000" bucket and waits for SUNIL KUMAR, the customer the call tests
        // use.
        app.launch().waitFor<DashBoardFragment>()
        app.waitUntil("the campaigns") { app.reveal("Winback") != null }
        app.tap("Winback")
        app.waitFor<WinbackAmountFragment>()
        app.waitUntil("the buckets") { app.reveal("Below 50,000") != null }
        app.tap("Below 50,000")
        app.waitFor<WinbackCustomerListing>()
        app.waitUntil("the customers") { app.shows("SUNIL KUMAR") }
    }

    /** Picks as the user does: the spinner reports the selection after its layout, with the selected view. */
    private fun pick(id: Int, text: String) {
        val spinner = app.view<Spinner>(id)
        // The item is found by its text; first() fails the test if no item matches.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString().contains(text) }, false)
        // Three idle passes give time for the selection report that comes after layout, and for
        // the work it starts, to finish.
        repeat(3) { app.idle() }
    }

    /**
     * Turns each item's text into its value by taking the part after "LIST_VALUE=" without the
     * last character, so text ending in "LIST_VALUE=Not interested)" gives "Not interested".
     */
    private fun listed(id: Int) = app.view<Spinner>(id).let { s -> (0 until s.count).map { s.getItemAtPosition(it).toString().substringAfter("LIST_VALUE=").dropLast(1) } }
    private fun reasonsOf(group: String) = app.server.seeded("dropdowns", group).map { it.text("LIST_VALUE") }
    private fun sent(method: String) = app.server.calls(method).map { it.body }
    /**
     * Takes focus before setting the text, as a user's typing would, and waits until requestFocus
     * succeeds.
     */
    private fun type(id: Int, text: String) = app.view<EditText>(id).run { app.waitUntil("focus") { requestFocus() }; setText(text) }
    /**
     * Gives the whole seconds of the only masked call, its end minus its start; end is read with
     * !! and is expected to be set once the call has ended.
     */
    private fun maskedSeconds() = app.server.maskedCalls.values.single().let { ((it.end!!.time - it.start.time) / 1000).toString() }

    private fun maskedCall(name: String, seconds: Int) {
        app.tapOnCard(name, R.id.tv_call)
        // The toast asking the agent to answer the call marks the masked call as placed.
        app.waitUntil("the masked call") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.answer_call_msg) }
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        app.maskedCallLasted(seconds)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        app.waitUntil("the feedback sheet") { app.dialog()?.findViewById<View>(R.id.spinner_feedback) != null }
    }

    /** A masked call to Sunil, "Interested in takeover" with a 40000 loan at an NBFC: saved, the lead form opens. */
    private fun takeover() {
        maskedCall("SUNIL KUMAR", 45)
        pick(R.id.spinner_feedback, "Interested in takeover")
        // Interested in takeover shows the financial-institution section.
        assertEquals(View.VISIBLE, app.view<View>(R.id.rl_financial_institution).visibility)
        app.tap("Save")
        // Save without a loan value shows the error line and sends no feedback.
        assertEquals(View.VISIBLE, app.view<View>(R.id.tv_error_msg).visibility)
        assertTrue(sent("Click2CallTopUpFeedbacksave").isEmpty())
        app.view<EditText>(R.id.edt_value_loan).setText("40000")
        pick(R.id.spinner_financial, "NBFC")
        app.tap("Save")
        app.waitUntil("the saved message") { app.shows(app.activity.getString(R.string.feedback_save)) }
        app.tap("OK")
        app.waitFor<WinbackGoldLoanLeadCreationFragment>()
        // Waits for the gender and activity lists so that the lead form can be filled.
        app.waitUntil("the lists") { app.view<Spinner>(R.id.spinner_gender).count > 0 && app.view<Spinner>(R.id.spinner_activity).count > 0 }
    }

    @Test
    fun aBucketListsItsInactiveCustomersAndARowExpands() {
        openListing()
        assertTrue(app.shows("LATHA PILLAI"))
        assertFalse(app.shows("MOHAN DAS") || app.shows("RAHUL SINGH"))
        // The listing request names menu bucket 401.
        assertEquals("401", sent("D2DC2CInActiveCustomerList").last().text("MenuBucketId"))
        app.tapOnCard("SUNIL KUMAR", R.id.btn_loan_details)
        // Expanding a row shows the last loan's amount and dates.
        app.waitUntil("the last loan") { app.shows("45000.00") }
        assertTrue(app.shows("15-03-2024") && app.shows("20-01-2025"))
        app.tapOnCard("LATHA PILLAI", R.id.btn_previous_followup)
        app.waitUntil("the follow-up") { app.shows("Loan taken elsewhere") }
        assertTrue(app.shows("Anita Joseph") && app.shows("01-12-2026"))
    }

    @Test
    fun callsGoMaskedOrBySimAndTheSheetGetsTheReasonsForTheirLength() {
        openListing()
        maskedCall("SUNIL KUMAR", 45)
        // A 45 s masked call gets the reasons of group 11, and the lenders come from group 99.
        assertEquals(reasonsOf("11"), listed(R.id.spinner_feedback))
        assertEquals(reasonsOf("99"), listed(R.id.spinner_financial))
        pick(R.id.spinner_feedback, "Not interested")
        app.tap("Save")
        app.waitUntil("the saved message") { app.shows(app.activity.getString(R.string.feedback_save)) }
        val feedback = sent("Click2CallTopUpFeedbacksave").last()
        // The feedback carries allocation type 2, customer 4001, reason 112, the masked call's
        // seconds and its reference key.
        assertEquals(listOf("2", "4001", "112", maskedSeconds(), app.server.maskedCalls.keys.single()),
            listOf("AllocationType", "TopupCustId", "FeedbackStatus", "CallDuration", "CallMaskingReferenceKey").map { feedback.text(it) })
        app.tap("OK")
        app.waitUntil("the referral prompt") { app.shows(app.activity.getString(R.string.new_referral)) }
        // Three Noes decline the referral prompts in turn.
        app.tap("No")
        app.tap("No")
        app.tap("No")

        app.tapOnCard("LATHA PILLAI", R.id.tv_call)
        app.waitUntil("the SIM call") { shadowOf(app.activity).peekNextStartedActivity() != null }
        val call = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:9847200002", call.action to call.dataString)
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // a 20 s call: under 30 s the short-call reasons
        app.screen()!!.let { it.javaClass.getDeclaredField("startTime").apply { isAccessible = true }.setLong(it, System.currentTimeMillis() - 20_000) }
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        app.waitUntil("the feedback sheet") { app.dialog()?.findViewById<View>(R.id.spinner_feedback) != null }
        assertEquals(reasonsOf("12"), listed(R.id.spinner_feedback))
        app.tap("Save")
        app.waitUntil("the second save") { sent("Click2CallTopUpFeedbacksave").size == 2 }
        // A SIM call sends an empty masking reference key.
        assertEquals(listOf("4002", ""), sent("Click2CallTopUpFeedbacksave").last().let { listOf(it.text("TopupCustId"), it.text("CallMaskingReferenceKey")) })
    }

    @Test
    fun aTakeoverNeedsTheLoanValueAndOpensTheLeadForm() {
        openListing()
        takeover()
        val feedback = sent("Click2CallTopUpFeedbacksave").single()
        // A takeover is saved as reason 111 with the loan value and with NBFC as lender type 993.
        assertEquals(listOf("111", "40000", "993"), listOf("FeedbackStatus", "LenderDisbursedAmount", "LenderType").map { feedback.text(it) })
    }

    @Test
    fun theLeadFormCreatesTheLeadWithTheCallsLengthAndTheLastCancelGoesBackToTheListing() {
        openListing()
        takeover()
        type(R.id.et_required_amount, "50000")
        // Typing a required amount of 50000 fills in the approximate gold weight as "10.000".
        assertEquals("10.000", app.view<EditText>(R.id.et_approximate_weight_of_gold).text.toString())
        type(R.id.et_mobile_number, "9847200001")
        type(R.id.et_first_name, "SUNIL")
        type(R.id.et_last_name, "KUMAR")
        type(R.id.et_address, "Market Road")
        type(R.id.et_email_id, "sunil@example.com")
        type(R.id.et_city, "KOCHI")
        type(R.id.et_pin_code, "682018")
        type(R.id.et_employee_accompanied, "MF10232")
        app.view<View>(R.id.et_expected_date_of_avail).performClick()
        // Tomorrow is picked as the expected date of availing.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        (app.dialog() as DatePickerDialog).run {
            updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        app.idle()
        app.tap("Submit")
        app.waitUntil("the saved lead") { app.shows(app.activity.getString(R.string.lead_save)) }
        val lead = app.server.seed("surgicalStrike").getAsJsonObject("bingo").getAsJsonArray("leads").rows().last()
        // The lead row carries the typed first name and mobile, customer 880011, the masked call's
        // seconds and activity 2.
        assertEquals(listOf("SUNIL", "9847200001", "880011", maskedSeconds(), "2"),
            listOf("FirstName", "Mobile", "Customerid", "CallDuration", "ActivityId").map { lead.text(it) })
        app.tap("OK")
        app.waitUntil("the referral prompt") { app.shows(app.activity.getString(R.string.new_referral)) }
        // Declining the referral, personal-loan and vehicle-loan prompts returns to the listing.
        app.tap("No")
        app.waitUntil("the personal-loan prompt") { app.shows(app.activity.getString(R.string.need_personal_loan)) }
        app.tap("No")
        app.waitUntil("the vehicle-loan prompt") { app.shows(app.activity.getString(R.string.need_vehicle_loan)) }
        app.tap("No")
        app.waitFor<WinbackCustomerListing>()
    }

    @Test
    fun saveFeedbackWithoutACallOpensTheSheetWithAThirtySecondCallAndTheReferralNamesTheCardsCustomer() {
        openListing()
        // A card save without a call first reminds the agent to save after calling.
        app.tapOnCard("LATHA PILLAI", R.id.btn_feedback_save)
        app.waitUntil("the reminder") { app.shows(app.activity.getString(R.string.save_feedback_after_calling)) }
        app.tap("OK")
        app.waitUntil("the feedback sheet") { app.dialog()?.findViewById<View>(R.id.spinner_feedback) != null }
        // The sheet offers the group 11 reasons, the same list as after the 45 s masked call.
        assertEquals(reasonsOf("11"), listed(R.id.spinner_feedback))
        pick(R.id.spinner_feedback, "Not interested")
        app.tap("Save")
        app.waitUntil("the saved message") { app.shows(app.activity.getString(R.string.feedback_save)) }
        // The save reports 30 s for the uncalled customer 4002.
        assertEquals(listOf("4002", "30"), sent("Click2CallTopUpFeedbacksave").single().let { listOf(it.text("TopupCustId"), it.text("CallDuration")) })
        app.tap("OK")
        app.waitUntil("the referral prompt") { app.shows(app.activity.getString(R.string.new_referral)) }
        app.tap("No")
        // The referral prompt is declined and the personal-loan prompt accepted.
        app.tap("Yes")
        app.waitFor<PersonalLoanInterestedFragment>()
        listOf(R.id.spinner_1, R.id.spinner_2, R.id.spinner_3).forEach { app.view<Spinner>(it).setSelection(1, false); app.idle() }
        app.tap("Save")
        app.waitUntil("the vehicle loan question") { app.shows(app.activity.getString(R.string.need_vehicle_loan)) }
        app.tap("No")
        app.waitUntil("the saved survey") { app.server.seed("topup").getAsJsonArray("surveys").size() == 1 }
        // The survey is saved for 880012, the customer of the card that was tapped.
        assertEquals("880012", app.server.seed("topup").getAsJsonArray("surveys").rows().single().text("CustomerId"))
    }
}
