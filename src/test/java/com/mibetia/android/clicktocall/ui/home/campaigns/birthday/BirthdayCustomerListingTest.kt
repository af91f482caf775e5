/*
 * Exercises the HNI birthday campaign: the day's customer list for the user, a masked call through
 * the stub dial service, and the feedback sheet that follows it. open goes from launch through the
 * dashboard to the list. call taps a card's call view and waits for the masking answer. It then
 * plays the phone going off-hook and then idle, tells the stub how long the masked call lasted,
 * and advances the main looper until the sheet's spinner is shown. Tests then check what the stub
 * server recorded: the dial request, the saved feedback, and how often reasons and call status
 * were fetched.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.birthday

import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Spinner
import com.mibetia.android.clicktocall.AppHarness
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.ui.home.dashboard.DashBoardFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.text

/** The HNI birthday campaign (dashboard campaign 20): list, masked call, feedback. */
@RunWith(RobolectricTestRunner::class)
class BirthdayCustomerListingTest {
    private val app = AppHarness()

    @After
    fun close() = app.close()

    private fun open() {
        app.launch().waitFor<DashBoardFragment>()
        app.waitUntil("the campaigns") { app.reveal("HNI Birthday") != null }
        app.tap("HNI Birthday")
        app.waitFor<BirthdayCustomerListing>()
        app.waitUntil("the customers") { app.reveal("Mariamma Thomas") != null }
    }

    /** Calls [name] through the masking service; the call lasts [seconds]; returns once the sheet is up. */
    private fun call(name: String, seconds: Int) {
        app.tapOnCard(name, R.id.tv_call)
        // The calling animation shows once this call's answer is handled (the toast may be the last call's).
        app.waitUntil("the masked call") { app.activity.findViewById<View>(R.id.callGif)!!.isShown &&
            ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.answer_call_msg) }
        // Off-hook then idle plays one call from start to end. The length is reported to the stub
        // only after the phone is idle again.
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        app.maskedCallLasted(seconds)
        // idleFor runs main-looper tasks posted up to three seconds ahead, so delayed work between
        // the end of the call and the sheet runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        app.waitUntil("the feedback sheet") { app.dialog()?.findViewById<Spinner>(R.id.spinner_feedback)?.isShown == true }
    }

    @Test
    fun listsTheDaysBirthdayCustomersOfTheUser() {
        open()
        assertTrue(app.reveal("Abdul Rahman") != null)
        // This customer is in the seed data, so the check proves that filtering took place.
        assertTrue(app.reveal("Harpreet Singh") == null)
        val request = app.server.calls("HNIBirthdayDataListing").last().body
        assertEquals("10101", request.text("UserId"))
        // AllocationType carries the campaign number, 20.
        assertEquals("20", request.text("AllocationType"))
    }

    @Test
    fun callIsMaskedFromTheAgentsNumberAndTheSheetOffersGroup47() {
        open()
        call("Mariamma Thomas", 42)
        // single() fails on zero or several dial requests, so exactly one masked call was placed.
        val dial = app.server.calls("dial.click2call").single().body
        assertEquals("9847000001", dial.text("caller"))
        assertEquals("9847200011", dial.text("receiver"))
        val reasons = app.view<Spinner>(R.id.spinner_feedback)
        assertEquals(listOf("Wishes conveyed", "Call not answered", "Wrong number"),
            (0 until reasons.count).map { (reasons.getItemAtPosition(it) as GetDDLValuesResponse).LIST_VALUE })
    }

    @Test
    fun saveStoresTheFeedbackWithTheCallsTimesAndMaskingIdAndClosesTheSheet() {
        open()
        call("Mariamma Thomas", 42)
        app.pick(R.id.spinner_feedback, "Call not answered")
        app.view<View>(R.id.btn_save_bottomsheet).performClick()
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.feedback_save)) }
        val saved = app.server.feedbacks.single()
        assertEquals("20", saved.campaignId)
        assertEquals("200001", saved.customerId)
        assertEquals("472", saved.body.text("FeedbackStatus"))
        val masked = app.server.maskedCalls.values.single()
        // The saved duration must equal the stub's end minus start in whole seconds. For example,
        // 42 500 ms gives "42", because Long division drops the remainder.
        assertEquals(((masked.end!!.time - masked.start.time) / 1000).toString(), saved.body.text("CallDuration"))
        assertEquals(masked.id, saved.body.text("CallMaskingReferenceKey"))
        assertFalse(saved.body.text("CallStartTime").isNullOrEmpty() || saved.body.text("CallEndTime").isNullOrEmpty())
        // The listing calls are counted before OK, so the reload that follows the saved alert
        // shows up as exactly one more.
        val lists = app.server.calls("HNIBirthdayDataListing").size
        app.tap(app.activity.getString(R.string.ok))
        app.waitUntil("the list again, no sheet") { app.server.calls("HNIBirthdayDataListing").size == lists + 1 && app.dialog() == null }
        // One call means one status lookup. The later save does not fetch the status again.
        assertEquals(1, app.server.calls("dial.c2cstatus").size)
    }

    @Test
    fun reasonsAreFetchedOnceADayOnlyTenDigitMobilesAreCalledAndAReopenedScreenCallsAlone() {
        open()
        app.tapOnCard("Abdul Rahman", R.id.tv_call)
        // A customer whose number is not ten digits gets this toast and no dial request.
        assertEquals(app.activity.getString(R.string.invalid_mobile_num), ShadowToast.getTextOfLatestToast())
        assertTrue(app.server.calls("dial.click2call").isEmpty())
        call("Mariamma Thomas", 5)
        app.view<View>(R.id.btn_close_bottomsheet).performClick()
        app.activity.onBackPressed()
        app.waitFor<DashBoardFragment>()
        app.waitUntil("the campaigns") { app.reveal("HNI Birthday") != null }
        app.tap("HNI Birthday")
        app.waitUntil("the customers again") { app.server.calls("HNIBirthdayDataListing").size == 2 }
        // The screen was opened twice, but reason group 47 was fetched once. The second opening
        // read the cached list.
        assertEquals(listOf("47"), app.server.calls("D2DC2CGetDDLValues").map { it.body.text("GroupID") })
        call("Mariamma Thomas", 5)
        // Each call makes its own status lookup, however, so two calls give two.
        assertEquals(2, app.server.calls("dial.c2cstatus").size)
    }
}
