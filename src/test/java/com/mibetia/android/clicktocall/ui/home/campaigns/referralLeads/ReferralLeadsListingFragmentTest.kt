/*
 * Tests the referral leads listing from app launch against the stub server: which leads show,
 * their follow-ups, a SIM call through feedback save and list reload, and refusal of a bad number.
 * open() returns only once the leads show and UserPreferences holds a referralLeadDate. The last
 * assertion of the call test then shows that the group 14 reasons were fetched from the server
 * just once.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.referralLeads

import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Spinner
import com.mibetia.android.clicktocall.AppHarness
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

/** Referral leads (dashboard campaign 9), from the start against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ReferralLeadsListingFragmentTest {
    private val app = AppHarness()

    @After
    fun close() = app.close()

    private fun open() {
        app.launch().waitUntil("the campaigns") { app.reveal("Referral Leads") != null }
        app.tap("Referral Leads")
        app.waitFor<ReferralLeadsListingFragment>()
        app.waitUntil("the leads") { app.reveal("Nisha Kurian") != null }
        // As on a device, the day's reasons are cached before a call ends.
        app.waitUntil("the cached reasons") { runBlocking { UserPreferences(app.activity).referralLeadDate.first() } != null }
    }

    @Test
    fun listsTheAgentsLeadsAndExpandingOneShowsItsFollowUps() {
        open()
        // The list includes one seeded lead and leaves out another.
        assertTrue(app.reveal("Vivek Shenoy") != null && app.reveal("Geetha Rao") == null)
        app.tapOnCard("Nisha Kurian", R.id.btn_previous_followup)
        app.waitUntil("the follow-ups") { app.cardShows("Nisha Kurian", "Call back later") }
        // The follow-up fetch must carry the tapped lead's ID, L6001.
        assertEquals("L6001", app.server.calls("FetchFeedbackDetailsByLead").last().body.text("LeadId"))
    }

    @Test
    fun aSimCallOpensGroup14AndTheSavedFeedbackShowsAfterTheReload() {
        open()
        app.tapOnCard("Nisha Kurian", R.id.tv_call)
        assertEquals(Intent.ACTION_CALL, shadowOf(app.activity).nextStartedActivity.action)
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // Just over one real second passes between OFFHOOK and IDLE.
        Thread.sleep(1100)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        // The sheet is ready when its spinner holds three reasons.
        app.waitUntil("the feedback sheet") { app.dialog()?.findViewById<Spinner>(R.id.spinner_feedback)?.adapter?.count == 3 }
        app.pick(R.id.spinner_feedback, "Interested")
        app.view<View>(R.id.btn_save_bottomsheet).performClick()
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.feedback_save)) }
        // The single saved feedback carries the lead, FeedbackID 141 for Interested and the
        // agent's user ID 10101.
        app.server.feedbacks.single().body.let {
            assertEquals("L6001", it.text("LeadId"))
            assertEquals("141", it.text("FeedbackID"))
            assertEquals("10101", it.text("AllocatedUserID"))
        }
        app.tap(app.activity.getString(R.string.ok))
        // OK closes the dialog and reloads the leads, seen as a second FetchLeadDetailsAgentWise
        // call. The new follow-up then shows on the card.
        app.waitUntil("the reloaded list") { app.dialog() == null && app.server.calls("FetchLeadDetailsAgentWise").size == 2 }
        app.tapOnCard("Nisha Kurian", R.id.btn_previous_followup)
        app.waitUntil("the new follow-up") { app.cardShows("Nisha Kurian", "Interested") }
        // the reasons were fetched once today; the sheet took them from the daily cache
        assertEquals(1, app.server.calls("D2DC2CGetDDLValues").count { it.body.text("GroupID") == "14" })
    }

    /**
     * This card's number is expected to fail the ten-digit check: the invalid-number toast shows
     * and no call intent starts.
     */
    @Test
    fun aNumberThatIsNotTenDigitsIsNotDialled() {
        open()
        app.tapOnCard("Vivek Shenoy", R.id.tv_call)
        assertEquals(app.activity.getString(R.string.invalid_mobile_num), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app.activity).nextStartedActivity)
    }
}
