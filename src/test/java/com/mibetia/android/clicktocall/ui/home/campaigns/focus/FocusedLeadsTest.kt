/*
 * Covers focused leads: the lead-type screen and its routing, the listing for each type with its
 * follow-ups, and calls by masking or by SIM depending on the lead. It also covers the feedback
 * sheet, which can create a CRM lead. maskedCall taps a card, waits for the masking toast, plays
 * off-hook and idle, and reports the call length to the stub. It then advances the looper until
 * the sheet shows and keeps that dialog in sheet. text, type and save all read that field, so they
 * may run only after maskedCall. Tests check the stub server's recorded requests, the saved
 * feedbacks, and the CRM leads in its focus seed.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.focus

import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.mibetia.android.clicktocall.AppHarness
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.TopUpBucketFragment
import com.mibetia.android.clicktocall.ui.home.dashboard.DashBoardFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.text

/** Focused leads (dashboard campaign 5): lead types, list, follow-ups, call, feedback and the CRM lead. */
@RunWith(RobolectricTestRunner::class)
class FocusedLeadsTest {
    private val app = AppHarness()

    @After
    fun close() = app.close()

    private fun openLeadTypes() {
        app.launch().waitFor<DashBoardFragment>()
        app.waitUntil("the campaigns") { app.reveal("Focused Leads") != null }
        app.tap("Focused Leads")
        app.waitFor<FocusedLeadsFragment>()
    }

    private fun openTwoWheelerLeads() {
        openLeadTypes()
        app.tap("Two wheeler loan")
        app.waitFor<FocusedLeadsListingFragment>()
        app.waitUntil("the leads") { app.reveal("Nikhil Das") != null }
    }

    /**
     * The safe calls give false while there is no dialog or no feedback spinner, so the predicate
     * can be polled.
     */
    private fun sheetIsUp() = app.dialog()?.findViewById<Spinner>(R.id.spinner_feedback)?.isShown == true

    /**
     * This follows the same order as the birthday test. The toast means the masking answer has
     * been handled, and the looper is advanced so the delayed sheet appears.
     */
    private fun maskedCall(name: String, seconds: Int) {
        app.tapOnCard(name, R.id.tv_call)
        app.waitUntil("the masked call") { ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.answer_call_msg) }
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        app.maskedCallLasted(seconds)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        app.waitUntil("the feedback sheet") { sheetIsUp() }
        // Keeping the sheet here lets an alert shown over it become app.dialog() without losing
        // access to its fields.
        sheet = app.dialog()!!
    }

    /** The feedback sheet's views (an alert over the sheet becomes the harness's latest dialog). */
    private lateinit var sheet: android.app.Dialog
    /**
     * This reads the current text of a sheet field. A field missing from the sheet throws here.
     */
    private fun text(id: Int) = sheet.findViewById<EditText>(id)!!.text.toString()
    private fun type(id: Int, value: String) = sheet.findViewById<EditText>(id)!!.setText(value)
    /**
     * Idling after the click runs the work the click posted, so validation toasts and requests can
     * be checked at once.
     */
    private fun save() = sheet.findViewById<View>(R.id.btn_save_bottomsheet)!!.performClick().also { app.idle() }

    @Test
    fun leadTypesOpenTheirListingAndGoldLoanOpensTopUpBucketsAsCampaign13() {
        openLeadTypes()
        // Each card must send its own LeadType: 1, 2 and 3. Waiting on the latest request's
        // LeadType separates this card's listing from the previous one.
        for ((card, type) in listOf("Two wheeler loan" to "1", "Home loan" to "2", "Personal loan" to "3")) {
            app.tap(card)
            app.waitFor<FocusedLeadsListingFragment>()
            app.waitUntil("the $card leads") { app.server.calls("FocusCustomerList").lastOrNull()?.body?.text("LeadType") == type }
            // Back returns to the lead types before the next card is tapped.
            app.activity.onBackPressed()
            app.waitFor<FocusedLeadsFragment>()
        }
        app.tap("Gold loan")
        app.waitFor<TopUpBucketFragment>()
        app.waitUntil("the top-up buckets") { app.server.calls("GetCampaignMenuDetails").isNotEmpty() }
        // Gold loan does not list leads. It opens the top-up buckets and asks for campaign 13.
        assertEquals("13", app.server.calls("GetCampaignMenuDetails").last().body.text("CampaignID"))
    }

    @Test
    fun listingShowsTheUsersLeadsOfTheTypeAndTheirFollowUps() {
        openTwoWheelerLeads()
        assertTrue(app.reveal("Fathima Beevi") != null && app.reveal("George Kurian") != null)
        // These leads are in the seed but belong to another type or another user.
        assertTrue(app.reveal("Sreeja Pillai") == null && app.reveal("Amit Khanna") == null)
        assertEquals("10101", app.server.calls("FocusCustomerList").last().body.text("AllocatedUserId"))
        app.tapOnCard("Nikhil Das", R.id.btn_previous_followup)
        app.waitUntil("the follow-ups") { app.reveal("Call back later") != null }
        // The follow-up's date is shown as day-month-year.
        assertTrue(app.shows("10-12-2026"))
        // The follow-up request names the lead by its TopUpCustId.
        assertEquals("500001", app.server.calls("FocusCustomerFeedbackList").last().body.text("TopUpCustId"))
    }

    @Test
    fun callToAMaskedRegionGoesThroughMaskingAndTheSheetIsPrefilledWithGroup15() {
        openTwoWheelerLeads()
        maskedCall("Nikhil Das", 30)
        val dial = app.server.calls("dial.click2call").single().body
        assertEquals("9847000001", dial.text("caller"))
        assertEquals("9847300011", dial.text("receiver"))
        val reasons = app.view<Spinner>(R.id.spinner_feedback)
        assertEquals(listOf("Call back later", "Interested", "Not interested", "Others"),
            (0 until reasons.count).map { (reasons.getItemAtPosition(it) as GetDDLValuesResponse).LIST_VALUE })
        // The sheet comes prefilled in field order: names in capitals, then email, city and
        // pincode.
        assertEquals(listOf("NIKHIL", "DAS", "nikhil.das@example.com", "KOCHI", "682001"),
            listOf(R.id.edt_fist_name, R.id.edt_last_name, R.id.edt_email_Id, R.id.edt_city, R.id.edt_pincode).map(::text))
    }

    @Test
    fun interestedSavesTheFeedbackAndCreatesTheCrmLead() {
        openTwoWheelerLeads()
        maskedCall("Nikhil Das", 30)
        app.pick(R.id.spinner_feedback, "Interested")
        save()
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.feedback_save)) }
        val saved = app.server.feedbacks.single()
        assertEquals(listOf("5", "500001", "152", app.server.maskedCalls.keys.single()),
            listOf(saved.body.text("AllocationType"), saved.customerId, saved.body.text("FeedbackStatus"), saved.body.text("CallMaskingReferenceKey")))
        // Saving Interested adds one CRM lead to the stub's focus seed. single() fails on none or
        // several.
        val lead = app.server.seed("focus").getAsJsonArray("crmLeads").single().asJsonObject
        // LoanType "1" matches the two-wheeler LeadType, and the mobile is the number that was
        // called.
        assertEquals(listOf("5", "1", "NIKHIL", "DAS", "nikhil.das@example.com", "KOCHI", "682001", "9847300011"),
            listOf("CampaignID", "LoanType", "FirstName", "LastName", "EmailID", "City", "Pincode", "MobileNumber").map { lead.text(it) })
        app.tap(app.activity.getString(R.string.ok))
        // Two listing calls means the first opening plus the reload after OK.
        app.waitUntil("the list again") { app.server.calls("FocusCustomerList").size == 2 && app.dialog() == null }
        app.tapOnCard("Nikhil Das", R.id.btn_previous_followup)
        app.waitUntil("the saved follow-up") { app.reveal("Interested") != null }
    }

    @Test
    fun interestedFieldsAreCheckedAndOthersNeedsARemark() {
        openTwoWheelerLeads()
        maskedCall("Nikhil Das", 30)
        app.pick(R.id.spinner_feedback, "Interested")
        // Each case breaks one field, saves, checks the toast, and then restores the good value so
        // that only one field is wrong at a time. For example, the five-digit "68200" is rejected
        // as a pincode.
        for ((field, value, message) in listOf(
            Triple(R.id.edt_fist_name, "", "First Name can't be empty."),
            Triple(R.id.edt_email_Id, "nikhil.das@", "Enter a valid Email."),
            Triple(R.id.edt_city, "", "City can't be empty."),
            Triple(R.id.edt_pincode, "68200", "Enter a valid Pincode."))) {
            val good = text(field)
            type(field, value)
            save()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            type(field, good)
        }
        app.pick(R.id.spinner_feedback, "Others")
        save()
        // Others with no remark is refused with this message, shown as an alert.
        app.waitUntil("the refusal") { app.shows("FeedbackRemarks is required for Others") }
        app.tap(app.activity.getString(R.string.ok))
        type(R.id.edt_remark_focus, "Asked for a call next month")
        save()
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.feedback_save)) }
        assertEquals("Asked for a call next month", app.server.feedbacks.single().body.text("FeedbackRemarks"))
        // Only Interested creates a CRM lead. Saving Others leaves the seed's list empty.
        assertTrue(app.server.seed("focus").getAsJsonArray("crmLeads").isEmpty)
    }

    @Test
    fun unmaskedRegionsCallFromTheSimToTheDidExtensionOrMobileAndReasonsAreFetchedOncePerDay() {
        openTwoWheelerLeads()
        app.tapOnCard("Fathima Beevi", R.id.tv_call)
        app.waitUntil("the SIM call") { shadowOf(app.activity).peekNextStartedActivity() != null }
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, intent.action)
        // The comma in a dial string pauses before the extension digits that follow it, here 205.
        assertEquals("tel:04844012345,205", intent.dataString)
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // Real time passes between off-hook and idle, so the SIM call spans more than a second.
        Thread.sleep(1100)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        app.waitUntil("the feedback sheet") { sheetIsUp() }
        // The sheet is closed without saving before the second call.
        app.view<View>(R.id.btn_close_bottomsheet).performClick()
        app.tapOnCard("George Kurian", R.id.tv_call)
        app.waitUntil("the SIM call") { shadowOf(app.activity).peekNextStartedActivity() != null }
        // The second lead is dialled at a plain mobile number rather than a DID and extension.
        assertEquals("tel:9847300013", shadowOf(app.activity).nextStartedActivity.dataString)
        assertTrue(app.server.calls("dial.click2call").isEmpty())
        // Two sheets were opened, but reason group 15 was fetched only once, and neither call used
        // masking.
        assertEquals(listOf("15"), app.server.calls("D2DC2CGetDDLValues").map { it.body.text("GroupID") })
    }
}
