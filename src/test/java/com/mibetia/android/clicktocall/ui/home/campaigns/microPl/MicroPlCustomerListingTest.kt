/*
 * Robolectric tests of the Micro PL campaign, from the dashboard against the stub server: the list
 * and its figures, masked and SIM calls, feedback saved with or without a call, a failed save, and
 * numbers that cannot be called. open waits for the masking key and the agent's number in
 * UserPreferences before entering the campaign, so calls can be routed. sheet finds the feedback
 * sheet among all shown dialogs, and waitForSheet waits for it and returns it. A test that swaps
 * the seeded customer's user id makes the server refuse a save and then accept it.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.microPl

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
import stubserver.text

/** Micro PL (campaign 21), from the dashboard, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MicroPlCustomerListingTest {
    /**
     * JUnit builds a new instance per test, so each test has its own harness, closed after it.
     */
    private val app = AppHarness()

    @After
    fun close() = app.close()

    private fun open() {
        app.launch().waitFor<DashBoardFragment>()
        val preferences = UserPreferences(app.activity)
        // Both values are read from stored preferences; until they are set, a tap on call could
        // not choose masking.
        app.waitUntil("the masking settings and the agent's number") {
            runBlocking { preferences.callMaskingApiKey.first() != null && preferences.mobileNumber.first() != null }
        }
        app.waitUntil("the campaigns") { app.reveal("Micro PL") != null }
        app.tap("Micro PL")
        app.waitFor<MicroPlCustomerListingFragment>()
        app.waitUntil("the customers") { app.reveal("Suresh Nair") != null }
    }

    /**
     * The last BottomSheetDialog still showing, or null when none is showing, so alerts shown over
     * it do not hide it.
     */
    private fun sheet(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it is BottomSheetDialog && it.isShowing }

    private fun waitForSheet(): Dialog {
        app.waitUntil("the feedback sheet") { sheet() != null }
        // Safe to unwrap, since the wait has just seen a sheet.
        return sheet()!!
    }

    private fun reasons(sheet: Dialog): List<String?> = sheet.findViewById<Spinner>(R.id.spinner_feedback)!!.let { spinner ->
        (0 until spinner.count).map { (spinner.getItemAtPosition(it) as GetDDLValuesResponse).LIST_VALUE }
    }

    @Test
    fun listShowsTheUsersCustomersWithRatesAndEligibleAmountsAndACardExpandsToItsLastFollowUp() {
        open()
        // The list request carries allocation type 21.
        assertEquals("21", app.server.calls("GetMicroPLCustomersList").last().body.text("AllocationType"))
        assertTrue(app.shows("120 Rs") && app.shows("1.1 %") && app.shows("85000 Rs") && app.shows("12 Months"))
        assertTrue(app.reveal("Lakshmi Menon") != null && app.reveal("Joseph Varghese") != null)
        // A customer seeded for another user must not be listed.
        assertNull("another user's customer", app.reveal("Ravi Sharma"))
        app.tapOnCard("Suresh Nair", R.id.btn_previous_followup)
        // The dump is the failure message, so a failing run shows what was on screen.
        assertTrue(app.dump(), app.shows("Call back later") && app.shows("10-12-2026") && app.shows("Anita Joseph"))
    }

    @Test
    fun aMaskedCallRingsTheAgentThenTheCustomerAndItsEndOpensTheSheetWithGroup48sReasons() {
        open()
        app.tapOnCard("Suresh Nair", R.id.tv_call)
        app.waitUntil("the masked call") { app.server.maskedCalls.isNotEmpty() }
        val call = app.server.maskedCalls.values.single()
        // The masking service gets the agent's number as caller and the customer's number as
        // receiver.
        assertEquals("9847000001" to "9847100021", call.caller to call.receiver)
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        app.maskedCallLasted(42)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        val sheet = waitForSheet()
        // Group 48's four reasons, in the order the spinner shows them.
        assertEquals(listOf("Interested", "Not interested", "Call back later", "Already availed elsewhere"), reasons(sheet))
        app.pick(R.id.spinner_feedback, "Interested")
        app.tap("Save")
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.feedback_save)) }
        val saved = app.server.feedbacks.single()
        val billed = ((call.end!!.time - call.start.time) / 1000).toString()  // 42 s and the 3 s until the status query
        // The saved row holds the customer id, the status code of the reason, the billed seconds
        // and the masked call's id as reference key.
        assertEquals(listOf("210001", "481", billed, call.id),
            listOf("TopupCustId", "FeedbackStatus", "CallDuration", "CallMaskingReferenceKey").map { saved.body.text(it) })
    }

    @Test
    fun saveFeedbackWithoutACallAsksFirstThenOpensTheSheetWithAThirtySecondCall() {
        open()
        app.tapOnCard("Lakshmi Menon", R.id.btn_feedback_save)
        // Asking for feedback before any call shows a confirmation first.
        assertTrue(app.shows(app.activity.getString(R.string.save_feedback_after_calling)))
        app.tap(app.activity.getString(R.string.cancel))
        // Cancelling the confirmation opens no sheet.
        assertNull(sheet())
        app.tapOnCard("Lakshmi Menon", R.id.btn_feedback_save)
        app.tap(app.activity.getString(R.string.ok))
        waitForSheet()
        app.tap("Save")
        app.waitUntil("the save") { app.server.feedbacks.isNotEmpty() }
        // Feedback given without a call is saved with a length of 30 seconds.
        assertEquals("210002" to "30", app.server.feedbacks.single().body.let { it.text("TopupCustId") to it.text("CallDuration") })
    }

    @Test
    fun saveStoresTheLoanValueShowsItAsTheLastFollowUpAndAFailedSaveLeavesTheSheetUsable() {
        open()
        app.tapOnCard("Lakshmi Menon", R.id.btn_feedback_save)
        app.tap(app.activity.getString(R.string.ok))
        val sheet = waitForSheet()
        val save = sheet.findViewById<View>(R.id.btn_save_bottomsheet)!!
        app.pick(R.id.spinner_feedback, "Not interested")
        // The loan value field is shown once this reason is picked, and is filled before saving.
        sheet.findViewById<EditText>(R.id.edt_value_loan)!!.apply { assertTrue(isShown) }.setText("25000")
        // Meanwhile the customer is allocated to another user: the server saves nothing.
        val customer = app.server.seed("microPl").getAsJsonArray("customers").rows().first { it.text("CUST_NAME") == "Lakshmi Menon" }
        customer.addProperty("userId", "10102")
        save.performClick()
        app.waitUntil("the failure alert") { app.shows(app.activity.getString(R.string.failed)) }
        app.tap(app.activity.getString(R.string.ok))
        // After the failure alert the same sheet stays open and Save is enabled again, so the
        // agent can retry.
        assertTrue("the sheet stays open with Save enabled", sheet.isShowing && save.isEnabled)
        // Giving the customer back to the logged-in user lets the retry succeed.
        customer.addProperty("userId", "10101")
        save.performClick()
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.feedback_save)) }
        assertEquals("25000", app.server.feedbacks.single().body.text("LenderDisbursedAmount"))
        // A successful save closes the sheet.
        assertFalse(sheet.isShowing)
        // The current adapter is kept so the reload can be detected by a new adapter object.
        val shown = app.view<RecyclerView>(R.id.customerlisting_recycler_view).adapter
        app.tap(app.activity.getString(R.string.ok))
        app.waitUntil("the list again") { app.view<RecyclerView>(R.id.customerlisting_recycler_view).adapter !== shown }
        app.tapOnCard("Lakshmi Menon", R.id.btn_previous_followup)
        // The expanded card now shows the saved reason as the last follow-up.
        assertTrue(app.dump(), app.shows("Not interested") && app.shows("Anita Joseph"))
    }

    @Test
    fun theRegionChoosesMaskedOrSimAndANumberOfOtherThanTenDigitsIsNotCalled() {
        open()
        app.tapOnCard("Lakshmi Menon", R.id.tv_call)
        app.waitUntil("the SIM call") { shadowOf(app.activity).peekNextStartedActivity() != null }
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:9847100022", intent.action to intent.dataString)
        // A South customer gets a SIM call, so no masked dial request is made.
        assertTrue("South is not masked", app.server.calls("dial.click2call").isEmpty())
        // The SIM call's end opens the sheet.
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        Thread.sleep(1100)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        waitForSheet()
        // The sheet is closed so the next card's call starts with none open.
        sheet()!!.findViewById<View>(R.id.btn_close_bottomsheet)!!.performClick()
        app.tapOnCard("Joseph Varghese", R.id.tv_call)
        // A number that is not ten digits gets the invalid number toast and is not called, by SIM
        // or by masking.
        assertEquals(app.activity.getString(R.string.invalid_mobile_num), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app.activity).peekNextStartedActivity())
        assertTrue(app.server.calls("dial.click2call").isEmpty())
    }
}
