/*
 * Covers door collection: the call-back customer list, the details view, calls by masked service
 * or by SIM, and the feedback sheet with its reasons. openList launches and opens the campaign.
 * sheetOpen waits until the sheet's reason spinner holds its three items, which tells the tests
 * the reasons are loaded. Cards are tapped by their button text. Tests then check the stub
 * server's recorded requests, the saved feedback, and the Intent or toast the app produced.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.d2d

import android.content.Intent
import android.telephony.TelephonyManager
import android.widget.EditText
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

/** Door collection (dashboard campaign 14): call-back list, details, call and feedback, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class DoorCollectionCustomerListingTest {
    private val app = AppHarness()

    @After
    fun close() = app.close()

    private fun openList() {
        app.launch().waitUntil("the campaigns") { app.reveal("Door Collection") != null }
        app.tap("Door Collection")
        app.waitFor<DoorCollectionCustomerListingFragment>()
        app.waitUntil("the call-back customers") { app.reveal("Thomas Mathew") != null }
    }

    private fun sheetOpen() = app.waitUntil("the feedback sheet") {
        // Waiting for three items, and not just a visible spinner, means the reasons are in place
        // before any pick.
        app.dialog()?.findViewById<Spinner>(R.id.spinner_feedback)?.let { it.count == 3 } == true
    }

    @Test
    fun firstVisitOfTheDayListsTheUsersCallBackCustomers() {
        openList()
        assertTrue(app.reveal("Lakshmi Menon") != null && app.reveal("GL-77001") != null)
        // This customer is in the seed but is not in this user's call-back list.
        assertNull(app.reveal("Arjun Rao"))
        assertEquals("10101", app.server.calls("GetCallBackCustomerDetails").last().body.text("AllocatedUserId"))
    }

    @Test
    fun moreInfoShowsRelationshipAndFailureReason() {
        openList()
        app.tapOnCard("Thomas Mathew", "More info")
        app.waitUntil("the details") { app.reveal("Spouse") != null }
        assertTrue(app.reveal("OTP not received") != null)
    }

    @Test
    fun callPicksTheNumberAndAMaskedCallOpensTheSheetWithGroup33() {
        openList()
        app.tapOnCard("Thomas Mathew", "Call")
        // The call dialog offers the customer's numbers. This picks the one that should be
        // dialled.
        app.pick(R.id.spinner_phone, "9846022222")
        app.tap("Save")
        // the provider rings the agent once the app has its answer (the toast asks to take the call)
        app.waitUntil("the masked call") { ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.answer_call_msg) }
        val call = app.server.maskedCalls.values.single()
        // The caller is the agent's mobile and the receiver is the number picked above.
        assertEquals("9847000001" to "9846022222", call.caller to call.receiver)
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // The masked call's length is reported between off-hook and idle.
        app.maskedCallLasted(42)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        sheetOpen()
        app.pick(R.id.spinner_feedback, "Fraud")
    }

    @Test
    fun feedbackWithoutACallAsksFirstThenOpensTheSheetWith30Seconds() {
        openList()
        app.tapOnCard("Lakshmi Menon", "Feedback")
        app.waitUntil("the question") { app.shows(app.activity.getString(R.string.save_feedback_after_calling)) }
        // OK on the question opens the sheet even though no call was made.
        app.tap(app.activity.getString(R.string.ok))
        sheetOpen()
        app.pick(R.id.spinner_feedback, "Customer not reachable")
        app.tap("Save")
        app.waitUntil("the save") { app.server.feedbacks.isNotEmpty() }
        // With no call behind it, the duration is sent as a fixed "30".
        assertEquals("30", app.server.feedbacks.single().body.text("CallDuration"))
    }

    @Test
    fun savingFraudStoresAmountRemarkAndCashThenReloadsTheList() {
        openList()
        app.tapOnCard("Thomas Mathew", "Feedback")
        app.tap(app.activity.getString(R.string.ok))
        sheetOpen()
        app.pick(R.id.spinner_feedback, "Fraud")
        app.view<EditText>(R.id.edt_amount).setText("5000")
        app.view<EditText>(R.id.edt_remark).setText("Paid to a stranger")
        app.tap("Save")
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.feedback_save)) }
        val stored = app.server.feedbacks.single()
        // The expected values follow the field names one by one. ExcessCash comes back as a
        // decimal string.
        assertEquals(listOf("D2D-5001", "332", "Paid to a stranger", "5000", "500.0", "14", "10101"),
            listOf("CustomerId", "FeedbackStatus", "FeedbackRemarks", "CashPaidFromVoice", "ExcessCash", "AllocationType", "CalledBy")
                .map { stored.body.text(it) })
        // The reloads are counted before OK, so the next list request is seen as an increase.
        val lists = app.server.calls("GetCallBackCustomerDetails").size
        app.tap(app.activity.getString(R.string.ok))
        // After the reload, the customer whose feedback was saved is gone, while the other
        // customer stays.
        app.waitUntil("the reload") { app.server.calls("GetCallBackCustomerDetails").size > lists && app.reveal("Thomas Mathew") == null }
        assertTrue(app.reveal("Lakshmi Menon") != null)
    }

    @Test
    fun fraudNeedsTheAmount() {
        openList()
        app.tapOnCard("Thomas Mathew", "Feedback")
        app.tap(app.activity.getString(R.string.ok))
        sheetOpen()
        app.pick(R.id.spinner_feedback, "Fraud")
        app.tap("Save")
        // The error sits on the amount field, and no save request reaches the server.
        assertEquals("please update Collected Amount", app.view<EditText>(R.id.edt_amount).error)
        assertTrue(app.server.calls("Click2CallTopUpFeedbacksave").isEmpty())
    }

    @Test
    fun group33IsFetchedOncePerDayAndAStaleCacheIsFetchedAgain() {
        openList()
        // Opening the list fetched the master values once. Opening the sheet on the same day
        // reuses them, so the count stays at 1.
        assertEquals(1, app.server.calls("C2CGetMasterValues").size)
        app.tapOnCard("Thomas Mathew", "Feedback")
        app.tap(app.activity.getString(R.string.ok))
        sheetOpen()
        assertEquals(1, app.server.calls("C2CGetMasterValues").size)
        app.tap("Close")
        // Back-dating the stored fetch date makes the cache stale, so the next sheet fetches again
        // and the count becomes 2.
        app.settings { saveDoorCollectionDate("2020-01-01") }
        app.tapOnCard("Thomas Mathew", "Feedback")
        app.tap(app.activity.getString(R.string.ok))
        sheetOpen()
        assertEquals(2, app.server.calls("C2CGetMasterValues").size)
    }

    @Test
    fun aSouthCustomerIsCalledFromTheSimAndOnlyTenDigitsAreDialled() {
        // The second seeded customer gets an eight-digit alternate number for the second half of
        // the test.
        app.server.seed("d2d").getAsJsonArray("customers")[1].asJsonObject.addProperty("ALTERNATE_MOB", "98460444")
        openList()
        app.tapOnCard("Lakshmi Menon", "Call")
        // Saving with no pick uses the first number. For this customer, the call leaves as
        // ACTION_CALL from the SIM.
        app.tap("Save")
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:9846033333", intent.action to intent.dataString)
        app.tapOnCard("Lakshmi Menon", "Call")
        app.pick(R.id.spinner_phone, "98460444")
        app.tap("Save")
        // The eight-digit number is refused with a toast. No activity is started and no masked
        // dial is sent.
        assertEquals(app.activity.getString(R.string.invalid_mobile_num), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app.activity).nextStartedActivity)
        assertTrue(app.server.calls("dial.click2call").isEmpty())
    }
}
