/*
 * Covers the gold-loan top-up campaign under Robolectric: the bucket and scheme screens, the
 * customer listing, calls with their OTP, feedback saves and the top-up OTP check. open walks from
 * the dashboard to a listing. viewLoans opens a customer's loans and waits until both stored ids
 * match, which the app requires before a call or a card save. callAndSendOtp then picks a loan in
 * the call sheet and sends its OTP, after which the call runs masked or by SIM. Checks read the
 * stub server's recorded requests, its "topup" seed, its masked calls and its feedbacks.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import android.app.Dialog
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mibetia.android.clicktocall.AppHarness
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.ui.home.dashboard.DashBoardFragment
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.rows
import stubserver.seeded
import stubserver.text

/** Gold loan top-up (campaign 3), from the dashboard, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class TopUpTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own harness, which close
     * releases afterwards.
     */
    private val app = AppHarness()


    @After
    fun close() = app.close()

    /** Dashboard -> top-up -> [bucket] -> the scheme card [scheme] -> the customer listing. */
    private fun open(bucket: String = "Eligible 10K - 50K", scheme: String = "57 paisa scheme", first: String = "Meera Pillai") {
        app.launch().waitFor<DashBoardFragment>()
        val preferences = UserPreferences(app.activity)
        // The call flow reads the masking key and the agent's number from preferences, so
        // navigation waits until both are stored.
        app.waitUntil("the masking settings and the agent's number") {
            runBlocking { preferences.callMaskingApiKey.first() != null && preferences.mobileNumber.first() != null }
        }
        app.waitUntil("the campaigns") { app.reveal("Gold Loan Top-up") != null }
        app.tap("Gold Loan Top-up")
        app.waitFor<TopUpBucketFragment>()
        app.waitUntil("the buckets") { app.reveal(bucket) != null }
        app.tap(bucket)
        app.waitFor<TopUpSubBucketFragment>()
        app.tap(scheme)
        app.waitFor<TopUpCustomerListing>()
        app.waitUntil("the customers") { app.reveal(first) != null }
    }

    /** Opens the customer's loans and waits until the app has stored them as viewed. */
    private fun viewLoans(name: String, customerId: String, topupCustId: String) {
        app.tapOnCard(name, R.id.btn_loan_details)
        val preferences = UserPreferences(app.activity)
        app.waitUntil("the loans of $name") {
            // Both stored ids must match, for example "7001" and "3101" for Meera Pillai; checking
            // only one of them could pass on a previous customer's value.
            runBlocking { preferences.loanClickedTopUpCustomerID.first() == customerId && preferences.topUpLoanClickedCustomerID.first() == topupCustId }
        }
    }

    /** Picks [position] in the spinner [id] of [sheet] as a tap does (the listener gets the laid-out row). */
    private fun choose(sheet: Dialog, id: Int, position: Int) {
        // The spinner is looked up in the sheet, not in the activity; idle lets its listener run.
        sheet.findViewById<Spinner>(id)!!.setSelection(position, false)
        app.idle()
    }

    private fun choose(sheet: Dialog, id: Int, text: String) =
        choose(sheet, id, reasons(sheet).indexOf(text).also { assertTrue("no reason $text", it >= 0) })

    /**
     * Shown dialogs stay in the list after they close, so only a BottomSheetDialog that is still
     * showing counts, and the latest such one is used.
     */
    private fun sheet(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it is BottomSheetDialog && it.isShowing }

    private fun waitForSheet(): Dialog {
        app.waitUntil("a sheet") { sheet() != null }
        return sheet()!!
    }

    /**
     * Reads each item's LIST_VALUE; the cast fails if the spinner holds any other item type.
     */
    private fun reasons(sheet: Dialog): List<String?> = sheet.findViewById<Spinner>(R.id.spinner_feedback)!!.let { spinner ->
        (0 until spinner.count).map { (spinner.getItemAtPosition(it) as GetDDLValuesResponse).LIST_VALUE }
    }

    /** Calls [name] (loans viewed) and sends the OTP for the loan at [loan] in the sheet. */
    private fun callAndSendOtp(name: String, loan: Int = 0) {
        app.tapOnCard(name, R.id.tv_call)
        val sheet = waitForSheet()
        // The loan is chosen before the OTP is sent: index 0 is the customer's first loan and
        // index 1 the second, LA-31011 and LA-31012 for Meera.
        choose(sheet, R.id.spinner_loan_details, loan)
        sheet.findViewById<View>(R.id.btn_send_otp)!!.performClick()
        app.idle()
    }

    /**
     * Read afresh on each call, so it holds every OTP sent up to now.
     */
    private fun otps() = app.server.seed("topup").getAsJsonArray("otps").rows()

    @Test
    fun theBucketsOpenTheTwoSchemeCardsEachListingTheUsersCustomersOfThatScheme() {
        open()
        // The list request carries the user, bucket 31, scheme 1 and allocation type 1.
        val request = app.server.calls("D2DC2CTopUpCustomerList").last().body
        assertEquals(listOf("10101", "31", "1", "1"), listOf("UserId", "BucketId", "SchemeBucketId", "AllocationType").map { request.text(it) })
        assertTrue(app.reveal("Joseph Kurian") != null && app.reveal("Anil Kumar") != null)
        // Only customers of the chosen scheme who are assigned to this user are listed.
        assertNull("the other scheme's customer", app.reveal("Fathima Beevi"))
        assertNull("another user's customer", app.reveal("Ravi Sharma"))
        // Back returns to the scheme cards; the other card lists Fathima Beevi and not Meera
        // Pillai.
        app.activity.onBackPressed()
        app.waitFor<TopUpSubBucketFragment>()
        app.tap("Other schemes")
        app.waitFor<TopUpCustomerListing>()
        app.waitUntil("the other scheme's customers") { app.reveal("Fathima Beevi") != null }
        assertNull(app.reveal("Meera Pillai"))
    }

    @Test
    fun aCallSendsTheOtpForTheChosenLoanThenGoesThroughMaskingOrTheSimByRegion() {
        open()
        viewLoans("Meera Pillai", "7001", "3101")
        // Meera is called for her second loan, so the OTP row carries LA-31012.
        callAndSendOtp("Meera Pillai", loan = 1)
        app.waitUntil("the masked call") { app.server.maskedCalls.isNotEmpty() }
        assertEquals(listOf("3101", "9847200031", "LA-31012", "10101"),
            listOf("TopUpCustomerID", "MobileNumber", "LoanAdvancedId", "CreatedBy").map { otps().last().text(it) })
        assertTrue(ShadowToast.showedToast("OTP send successfully"))
        val call = app.server.maskedCalls.values.single()
        // The masked call links the agent's number to the customer's number.
        assertEquals("9847000001" to "9847200031", call.caller to call.receiver)
        // South is not masked: the SIM dials.
        viewLoans("Joseph Kurian", "7002", "3102")
        callAndSendOtp("Joseph Kurian")
        app.waitUntil("the SIM call") { shadowOf(app.activity).peekNextStartedActivity() != null }
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:9847200032", intent.action to intent.dataString)
        // Across both calls, only one dial.click2call request is recorded.
        assertEquals(1, app.server.calls("dial.click2call").size)
    }

    @Test
    fun theCallsEndOpensTheReasonsSaveStoresTheFeedbackAndTheNextCallIsTimedAfresh() {
        open()
        viewLoans("Meera Pillai", "7001", "3101")
        callAndSendOtp("Meera Pillai")
        app.waitUntil("the masked call") { app.server.maskedCalls.isNotEmpty() }
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // The masked call is made 45 s long on the server side.
        app.maskedCallLasted(45)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        app.waitUntil("the feedback sheet") { sheet()?.findViewById<View>(R.id.spinner_feedback)?.isShown == true }
        // 30 s or more: the master list (group 8).
        assertEquals(listOf("Call back later", "Not interested", "Interested - OTP shared"), reasons(sheet()!!))
        choose(sheet()!!, R.id.spinner_feedback, "Call back later")
        app.tap("Save")
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.feedback_save)) }
        val call = app.server.maskedCalls.values.single()
        // The expected duration is the masked call's end minus its start in whole seconds, so
        // 45000 ms gives "45"; the feedback's CallDuration must match it.
        val billed = ((call.end!!.time - call.start.time) / 1000).toString()
        assertEquals(listOf("3101", "81", billed, "LA-31011", "1"), listOf("TopupCustId", "FeedbackStatus", "CallDuration", "LoanAdvncId",
            "AllocationType").map { app.server.feedbacks.single().body.text(it) })
        val list = app.activity.findViewById<RecyclerView>(R.id.customerlisting_recycler_view)!!
        // The current adapter is kept so that the wait below can tell the list was rebuilt.
        val before = list.adapter
        app.tap(app.activity.getString(R.string.ok))
        // The referral prompts, declined, end with the list again, which shows the stored feedback.
        repeat(3) { app.waitUntil("a referral prompt") { app.reveal("No") != null }; app.tap("No") }
        // OK and the last No each load the list: the second answer, handled, gives the list the follow-ups open on.
        app.waitUntil("the list again") { app.server.calls("D2DC2CTopUpCustomerList").size == 3 && app.dialogs().isEmpty() &&
            list.adapter !== before && app.reveal("Meera Pillai") != null }
        app.tapOnCard("Meera Pillai", R.id.btn_previous_followup)
        // The follow-ups show the reason just saved and the name Anita Joseph.
        app.waitUntil("the follow-ups") { app.shows("Call back later") && app.shows("Anita Joseph") }
        // The next call, by SIM, is timed from its own start: 1 s, so the short-call list (group 12).
        viewLoans("Joseph Kurian", "7002", "3102")
        callAndSendOtp("Joseph Kurian")
        app.waitUntil("the SIM call") { shadowOf(app.activity).peekNextStartedActivity() != null }
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // About 1.1 s passes between OFFHOOK and IDLE, and the saved CallDuration is "1", in whole
        // seconds.
        Thread.sleep(1100)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        app.waitUntil("the feedback sheet") { sheet()?.findViewById<View>(R.id.spinner_feedback)?.isShown == true }
        // The reasons must equal the seeded group 12 list, in its order.
        assertEquals(app.server.seeded("dropdowns", "12").map { it.text("LIST_VALUE") },
            reasons(sheet()!!))
        // Save with the default reason still records a second feedback.
        app.tap("Save")
        app.waitUntil("the second save") { app.server.feedbacks.size == 2 }
        assertEquals("3102" to "1", app.server.feedbacks.last().body.let { it.text("TopupCustId") to it.text("CallDuration") })
    }

    @Test
    fun aCardSaveInTheOtpSentBucketAsksForNoLoan() {
        // This bucket's listing begins with Sunil Varma, so open waits for him.
        open(bucket = "OTP sent - top-up pending", first = "Sunil Varma")
        viewLoans("Sunil Varma", "7006", "3106")
        app.tapOnCard("Sunil Varma", R.id.btn_feedback_save)
        // The store applies edits in order, so one more lets any edit of the tap's land first.
        app.settings { saveBirthdayCampaignDate("") }
        app.waitUntil("the question") { app.shows(app.activity.getString(R.string.save_feedback_after_calling)) }
        app.tap(app.activity.getString(R.string.ok))
        val sheet = waitForSheet()
        // The reasons are loaded first, so the sheet is filled in before the loan spinner is
        // checked.
        app.waitUntil("the reasons") { reasons(sheet).isNotEmpty() }
        // In this bucket the sheet hides the loan choice.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.spinner_loan_details)!!.visibility)
    }

    @Test
    fun theTopUpButtonVerifiesTheCustomersOtpAndAmountWithTheServer() {
        open(bucket = "OTP sent - top-up pending", first = "Sunil Varma")
        viewLoans("Sunil Varma", "7006", "3106")
        app.tapOnCard("Sunil Varma", R.id.tv_topup)
        val sheet = waitForSheet()
        sheet.findViewById<EditText>(R.id.edt_amount)!!.setText("25000")
        sheet.findViewById<EditText>(R.id.edt_otp)!!.setText("111111")
        sheet.findViewById<View>(R.id.btn_verify_otp)!!.performClick()
        // A wrong OTP is refused by the server, and the sheet stays open for a retry.
        app.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        assertTrue(sheet.isShowing)
        sheet.findViewById<EditText>(R.id.edt_otp)!!.setText("482913")
        sheet.findViewById<View>(R.id.btn_verify_otp)!!.performClick()
        app.waitUntil("the top-up") { ShadowToast.getTextOfLatestToast() == "Success" }
        // The verification request carries both customer ids, the loan, the amount typed and the
        // user.
        assertEquals(listOf("3106", "7006", "LA-31061", "25000", "10101"), listOf("TopUpCustomerID", "CustomerId", "LoanAdvancedId",
            "Topup_Amount", "CreatedBy").map { app.server.calls("SMSTopUpOTPVerification").last().body.text(it) })
        // The list is loaded again: the topped-up customer has left it.
        app.waitUntil("the list again") { app.server.calls("D2DC2CTopUpCustomerList").size == 2 && app.reveal("Sunil Varma") == null }
        // The sheet is closed after a successful top-up.
        assertFalse(sheet.isShowing)
    }

    @Test
    fun callsAndSavesNeedTheLoansViewedATenDigitNumberAndInterestedNeedsTheOtpSent() {
        open()
        // Without the loans viewed, a call is refused with an alert, and so is a card save.
        app.tapOnCard("Meera Pillai", R.id.tv_call)
        assertTrue(app.shows(app.activity.getString(R.string.view_loan_details_before_call)))
        app.tap(app.activity.getString(R.string.ok))
        app.tapOnCard("Meera Pillai", R.id.btn_feedback_save)
        app.waitUntil("the refusal") { app.shows(app.activity.getString(R.string.view_loan_details_before_saving_feedback)) }
        app.tap(app.activity.getString(R.string.ok))
        viewLoans("Anil Kumar", "7003", "3103")
        // Anil Kumar's loans are viewed, yet his call is refused with a toast because of his
        // number.
        app.tapOnCard("Anil Kumar", R.id.tv_call)
        assertEquals(app.activity.getString(R.string.invalid_mobile_num), ShadowToast.getTextOfLatestToast())
        // A save from the card, without a call: "Interested" is refused until an OTP was sent.
        viewLoans("Meera Pillai", "7001", "3101")
        app.tapOnCard("Meera Pillai", R.id.btn_feedback_save)
        app.waitUntil("the question") { app.shows(app.activity.getString(R.string.save_feedback_after_calling)) }
        app.tap(app.activity.getString(R.string.ok))
        val sheet = waitForSheet()
        // From this bucket the sheet shows the loan choice.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.spinner_loan_details)!!.visibility)
        choose(sheet, R.id.spinner_feedback, "Interested - OTP shared")
        app.tap("Save")
        // Interested needs an OTP sent first; the refusal sends neither the feedback nor an OTP
        // lookup.
        assertTrue(app.shows("Please call the customer before saving Interested"))
        app.tap(app.activity.getString(R.string.ok))
        assertTrue(app.server.calls("Click2CallTopUpFeedbacksave").isEmpty())
        assertTrue(app.server.calls("SMSTopUpOTPRetrieval").isEmpty())
        // Another reason saves; the referral that follows is the card's customer's.
        choose(sheet, R.id.spinner_feedback, "Call back later")
        sheet.findViewById<View>(R.id.btn_save_bottomsheet)!!.performClick()
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.feedback_save)) }
        // With no call made, the save reports a duration of "30" seconds.
        assertEquals("30", app.server.feedbacks.single().body.text("CallDuration"))
        app.tap(app.activity.getString(R.string.ok))
        app.tap("Yes")
        app.waitFor<ProductInterestedCustomersFragment>()
        // The referral form's private customerId is read by reflection and must be the card's
        // customer, "7001".
        assertEquals("7001", app.screen()!!.let { it.javaClass.getDeclaredField("customerId").apply { isAccessible = true }.get(it) })
    }
}
