/*
 * Drives the ZilZip campaign screens under Robolectric against the stub server and checks both the
 * UI and the requests the server recorded. openList goes from the campaign list into the "Gold
 * coin leads" bucket, and every test starts from there. maskedCall plays one masked call by
 * waiting for the provider's toast, then sending off-hook, a duration and idle in that order, and
 * it returns only once the feedback sheet offers the expected reason. The one AppHarness is closed
 * after each test.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.zilzip

import android.content.Intent
import android.telephony.TelephonyManager
import android.widget.EditText
import android.widget.Spinner
import com.mibetia.android.clicktocall.AppHarness
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.util.currentDate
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

/** ZilZip (dashboard campaign 22): buckets, list, call and feedback, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ZilZipTest {
    private val app = AppHarness()

    @After
    fun close() = app.close()

    /**
     * Each tap waits first for its label or fragment to appear, so a step never runs ahead of the
     * screen the server's answer fills.
     */
    private fun openList() {
        app.launch().waitUntil("the campaigns") { app.reveal("ZilZip") != null }
        app.tap("ZilZip")
        app.waitFor<ZilZipBucketFragment>()
        app.waitUntil("the buckets") { app.reveal("Gold coin leads") != null }
        app.tap("Gold coin leads")
        app.waitFor<ZilZipCustomerListingFragment>()
        app.waitUntil("the customers") { app.reveal("Nisha Kurian") != null }
    }

    /** A masked call to [name] of [seconds]; the sheet opens with the reasons, [reason] among them. */
    private fun maskedCall(name: String, seconds: Int = 40, reason: String = "Interested to buy") {
        // The count is taken before the tap, so only a toast raised by this call can end the wait.
        val toasts = ShadowToast.shownToastCount()
        app.tapOnCard(name, "Call")
        // the provider rings the agent once the app has its answer (the toast asks to take the call)
        app.waitUntil("the masked call") { ShadowToast.shownToastCount() > toasts }
        // Off-hook and then idle stand for a call that was answered and ended. The duration set
        // between them picks the reasons: a 20 s call is expected to offer "Not reachable".
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        app.maskedCallLasted(seconds)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        app.waitUntil("the feedback sheet with \"$reason\"") {
            // The closing parenthesis anchors the match at the end of the item's text, so
            // "LIST_VALUE=Interested to buy)" cannot match a longer value that starts with the
            // same words.
            app.dialog()?.findViewById<Spinner>(R.id.spinner_feedback)?.let { s -> (0 until s.count).any { "LIST_VALUE=$reason)" in s.getItemAtPosition(it).toString() } } == true
        }
    }

    /**
     * Counts the reason fetches sent for one GroupID. The cache test uses it to see whether a call
     * fetched the reasons again.
     */
    private fun groupCalls(group: String) = app.server.calls("D2DC2CGetDDLValues").count { it.body.text("GroupID") == group }

    @Test
    fun aBucketOpensItsCustomers() {
        openList()
        assertTrue(app.reveal("Rahul Nambiar") != null)
        assertNull(app.reveal("Fathima Beevi"))
        assertNull(app.reveal("Vivek Sharma"))
        // The bucket that was tapped must reach the server as MenuBucketId 221.
        assertEquals("221", app.server.calls("GetZIPCustomerDetails").last().body.text("MenuBucketId"))
    }

    @Test
    fun callGoesMaskedForNorthAndFromTheSimForSouthAndTheSheetHasGroup50() {
        openList()
        // Rahul Nambiar is dialled straight from the SIM with an ACTION_CALL intent, while Nisha
        // Kurian goes through the masked provider.
        app.tapOnCard("Rahul Nambiar", "Call")
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:9447022222", intent.action to intent.dataString)
        maskedCall("Nisha Kurian")
        val call = app.server.maskedCalls.values.single()
        // The caller is the agent's own mobile and the receiver is the customer's number.
        assertEquals("9847000001" to "9447011111", call.caller to call.receiver)
        app.pick(R.id.spinner_feedback, "Interested to buy")
        // under 30 s the short-call reasons
        app.tap("Close")
        maskedCall("Nisha Kurian", 20, "Not reachable")
    }

    @Test
    fun aRefusedMaskedCallShowsTheProvidersMessageAndNoSheet() {
        // Cutting the agent's MOBILE_NUMBER in the seed to five digits makes the provider refuse
        // with "Invalid caller or receiver".
        app.server.seed("core").getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("cbs").addProperty("MOBILE_NUMBER", "98470")
        openList()
        app.tapOnCard("Nisha Kurian", "Call")
        app.waitUntil("the provider's message") { app.shows("Invalid caller or receiver") }
        app.tap(app.activity.getString(R.string.ok))
        // Going idle after a refused call must neither record a masked call nor open the feedback
        // sheet.
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertTrue(app.server.maskedCalls.isEmpty() && app.dialog()?.findViewById<Spinner>(R.id.spinner_feedback) == null)
    }

    @Test
    fun savingAPurchaseStoresProductAndAmountAndReloadsTheList() {
        openList()
        maskedCall("Nisha Kurian")
        app.pick(R.id.spinner_feedback, "Interested to buy")
        app.pick(R.id.spinner_product, "Gold coin")
        app.view<EditText>(R.id.approximate_amount_edt).setText("25000")
        app.tap("Save")
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.feedback_save)) }
        val stored = app.server.feedbacks.single().body
        // The expected values pair up in order with the keys below, for example AllocationType 22
        // and InvestedAmount 25000.
        assertEquals(listOf("22", "99201", "366", "491", "25000", "10101"),
            listOf("AllocationType", "TopupCustId", "FeedbackStatus", "CategoryId", "InvestedAmount", "CalledBy").map { stored.text(it) })
        app.tap(app.activity.getString(R.string.ok))
        // After the save the list is reloaded: Nisha Kurian has left it and Rahul Nambiar remains.
        app.waitUntil("the reload") { app.reveal("Nisha Kurian") == null && app.reveal("Rahul Nambiar") != null }
    }

    @Test
    fun eachReasonAsksForWhatItNeeds() {
        openList()
        maskedCall("Nisha Kurian")
        // Each failed save must leave exactly the given message as the latest toast.
        fun save(toast: Int) {
            app.tap("Save")
            assertEquals(app.activity.getString(toast), ShadowToast.getTextOfLatestToast())
        }
        // Validation runs in order: the reason first, then the product, then the amount. "Not
        // interested" asks for a written reason instead.
        save(R.string.select_feedback)
        app.pick(R.id.spinner_feedback, "Interested to buy")
        save(R.string.select_product)
        app.pick(R.id.spinner_product, "Gold coin")
        save(R.string.enter_amount)
        app.pick(R.id.spinner_feedback, "Not interested")
        save(R.string.enter_reason)
        // None of the refused saves may reach the server.
        assertTrue(app.server.calls("Click2CallTopUpFeedbacksave").isEmpty())
        app.pick(R.id.spinner_feedback, "Already purchased")
        app.tap("Save")
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.feedback_save)) }
        // "Already purchased" needs nothing more. It sends FeedbackStatus 150 with CategoryId 0,
        // and the amount and remarks are left empty.
        assertEquals(listOf("150", "0", "", ""), listOf("FeedbackStatus", "CategoryId", "InvestedAmount", "FeedbackRemarks")
            .map { app.server.feedbacks.single().body.text(it) })
    }

    @Test
    fun reasonsAreFetchedOncePerDayUnderTheirOwnKeys() {
        // the birthday campaign's cache of today must not pass for ZilZip's
        app.settings { saveBirthdayCampaignDate(currentDate); saveBirthdaySpinnerValues("[]") }
        openList()
        assertEquals(1, groupCalls("50"))
        maskedCall("Nisha Kurian")
        // A second call on the same day reuses the cached reasons.
        assertEquals(1, groupCalls("50"))
        app.tap("Close")
        // Backdating ZilZip's own cache date forces the next call to fetch the reasons again,
        // which makes two fetches.
        app.settings { saveZilZipCampaignDate("2020-01-01") }
        maskedCall("Nisha Kurian")
        assertEquals(2, groupCalls("50"))
    }
}
