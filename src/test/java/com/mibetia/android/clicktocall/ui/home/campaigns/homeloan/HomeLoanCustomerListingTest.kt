/*
 * Robolectric tests of the home loan customer list, driven through AppHarness against the stub
 * server. They cover which customers are listed, region-based routing between masked and SIM
 * calls, the fields a save stores, and a masked call the provider refuses. openList must run
 * before maskedCall, which leaves the feedback sheet open with its four reasons. Assertions read
 * the stub server's recorded calls and feedback rows.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.homeloan

import android.content.Intent
import android.telephony.TelephonyManager
import android.widget.Spinner
import com.mibetia.android.clicktocall.AppHarness
import com.mibetia.android.clicktocall.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.text

/** Home loan (dashboard campaigns 23 and 24): list, call and feedback, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class HomeLoanCustomerListingTest {
    /**
     * JUnit builds a new instance per test, so each test has its own harness, closed after it.
     */
    private val app = AppHarness()

    @After
    fun close() = app.close()

    private fun openList() {
        app.launch().waitUntil("the campaigns") { app.reveal("Home Loan") != null }
        app.tap("Home Loan")
        app.waitFor<HomeLoanCustomerListingFragment>()
        // Returns once the first customer's row can be revealed, so cards can be tapped.
        app.waitUntil("the customers") { app.reveal("Meera Pillai") != null }
    }

    /** Calls Meera (North, masked) and ends the call; the sheet opens with group 52's reasons. */
    private fun maskedCall() {
        app.tapOnCard("Meera Pillai", "Call")
        // the provider rings the agent once the app has its answer (the toast asks to take the call)
        app.waitUntil("the masked call") { ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.answer_call_msg) }
        // Here the length is set between off-hook and idle, so it is in place before the call
        // ends.
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        app.maskedCallLasted(35)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        // Waits for four reasons, the size of this campaign's reason group, rather than for any
        // dialog.
        app.waitUntil("the feedback sheet") { app.dialog()?.findViewById<Spinner>(R.id.spinner_feedback)?.count == 4 }
    }

    @Test
    fun listsTheCampaignsCustomersWithTheirLoanStatus() {
        openList()
        assertTrue(app.reveal("ACTIVE") != null && app.reveal("George Varghese") != null && app.reveal("INACTIVE") != null)
        // The two absent names are seeded customers the list must not show.
        assertNull(app.reveal("Sanjay Iyer"))
        assertNull(app.reveal("Priya Das"))
    }

    @Test
    fun callGoesMaskedForNorthAndFromTheSimForSouthThenTheSheetOpens() {
        openList()
        app.tapOnCard("George Varghese", "Call")
        // A South customer is dialled straight from the SIM with an ACTION_CALL intent, before any
        // masked call is placed.
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:9895022222", intent.action to intent.dataString)
        maskedCall()
        val call = app.server.maskedCalls.values.single()
        // The masked call made for the North customer has the agent's number as caller and the
        // customer's number as receiver.
        assertEquals("9847000001" to "9895011111", call.caller to call.receiver)
        app.pick(R.id.spinner_feedback, "Call back later")
    }

    @Test
    fun saveStoresTheFeedbackWithWhoCalledAndReloadsTheList() {
        openList()
        maskedCall()
        app.pick(R.id.spinner_feedback, "Interested in home loan")
        app.tap("Save")
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.feedback_save)) }
        val stored = app.server.feedbacks.single().body
        // The stored row carries allocation type 23, the customer id, the status code of the
        // chosen reason and the calling user's id.
        assertEquals(listOf("23", "87101", "521", "10101"),
            listOf("AllocationType", "TopupCustId", "FeedbackStatus", "CalledBy").map { stored.text(it) })
        // The stored length must be 35 to 45 seconds: the harness's 35 seconds plus whatever time
        // passes before the app reads the call's end.
        assertTrue(stored.text("CallDuration")!!.toInt() in 35..45)
        app.tap(app.activity.getString(R.string.ok))
        // After the save the reloaded list no longer shows the customer who got feedback.
        app.waitUntil("the reload") { app.reveal("Meera Pillai") == null && app.reveal("George Varghese") != null }
    }

    @Test
    fun aRefusedMaskedCallShowsItsMessageAndNoSheetAndThePlaceholderIsRefused() {
        // A five-digit agent number makes the masking provider reject the call with its own
        // message.
        app.server.seed("core").getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("cbs").addProperty("MOBILE_NUMBER", "98470")
        openList()
        app.tapOnCard("Meera Pillai", "Call")
        app.waitUntil("the provider's message") { app.shows("Invalid caller or receiver") }
        app.tap(app.activity.getString(R.string.ok))
        // An idle phone state after the refusal must not open the sheet, because no call was
        // placed.
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertTrue(app.server.maskedCalls.isEmpty() && app.dialog()?.findViewById<Spinner>(R.id.spinner_feedback) == null)
        app.tapOnCard("George Varghese", "Call")
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // A real second passes for the SIM call, whose end then opens the sheet.
        Thread.sleep(1100)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        app.waitUntil("the feedback sheet") { app.dialog()?.findViewById<Spinner>(R.id.spinner_feedback)?.count == 4 }
        app.tap("Save")
        // Saving with no reason chosen is refused by a toast, and no save request reaches the
        // server.
        assertEquals(app.activity.getString(R.string.select_feedback), ShadowToast.getTextOfLatestToast())
        assertTrue(app.server.calls("Click2CallTopUpFeedbacksave").isEmpty())
    }
}
