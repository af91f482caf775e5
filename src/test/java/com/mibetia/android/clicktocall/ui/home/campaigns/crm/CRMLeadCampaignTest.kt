/*
 * Covers the CRM leads campaign: which leads a user sees, the lead-status button, and the feedback
 * sheet after a masked or SIM call, including the fields that each reason requires. open launches
 * with a given token and waits for a given first lead. cardShows climbs from a name to the
 * RecyclerView's direct child and reads every text inside it. The sheet is captured once it shows,
 * because an alert or date picker over it becomes app.dialog(). pick and save act on that captured
 * sheet, and saved waits for the stub server's feedback count, so waitForSheet must run before any
 * of them.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.crm

import android.app.DatePickerDialog
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.mibetia.android.clicktocall.AppHarness
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.text

/** CRM leads (dashboard campaign 12), from the start against the stub server. */
@RunWith(RobolectricTestRunner::class)
class CRMLeadCampaignTest {
    private val app = AppHarness()

    @After
    fun close() = app.close()

    /**
     * The defaults are the ordinary field user and the first lead in that user's list. The
     * digital-leads test passes its own pair.
     */
    private fun open(token: String = "tok-field-01", firstLead: String = "Meera Nair") {
        app.launch(app.loginIntent(token)).waitUntil("the campaigns") { app.reveal("CRM Leads") != null }
        app.tap("CRM Leads")
        app.waitFor<CRMLeadCampaign>()
        app.waitUntil("the leads") { app.reveal(firstLead) != null }
    }

    private fun cardShows(name: String, text: String): Boolean {
        // Returning false when the name is not shown lets a waitUntil predicate keep polling.
        var row = app.reveal(name) ?: return false
        // Climbing stops at the RecyclerView's child, so row is the whole item view and not just
        // the name label.
        while (row.parent !is RecyclerView) row = row.parent as View
        return textsOf(row).contains(text)
    }

    /**
     * Texts are collected depth-first. For example, a card holding a name and a status TextView
     * yields both strings, and views that are neither TextView nor ViewGroup add nothing.
     */
    private fun textsOf(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { textsOf(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A SIM call to [name]; returns once the feedback sheet is up. */
    private fun simCall(name: String) {
        app.tapOnCard(name, R.id.tv_call)
        // peek leaves the intent in place, so the next line can still take it and check that it is
        // ACTION_CALL.
        app.waitUntil("the SIM call") { shadowOf(app.activity).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CALL, shadowOf(app.activity).nextStartedActivity.action)
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // Real time passes between the two phone states, so the call spans more than a second of
        // wall-clock time.
        Thread.sleep(1100)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        waitForSheet()
    }

    /** The feedback sheet, kept: a dismissed alert or date picker over it hides it from app.dialog(). */
    private var sheet: android.app.Dialog? = null

    private fun waitForSheet() {
        app.waitUntil("the feedback sheet") { app.dialog()?.findViewById<View>(R.id.spinner_feedback)?.isShown == true }
        // The dialog is captured at the moment the spinner shows, before any alert can take its
        // place as the latest dialog.
        sheet = app.dialog()
    }

    /**
     * Both !! operators throw if the sheet was never captured or the id is not in it, which makes
     * the test fail at that point.
     */
    private fun <T : View> inSheet(id: Int): T = sheet!!.findViewById<T>(id)!!

    private fun pick(id: Int, reason: String) {
        val spinner = inSheet<android.widget.Spinner>(id)
        // first() throws if no item's LIST_VALUE matches, so a missing reason fails here instead
        // of selecting the wrong item.
        spinner.setSelection((0 until spinner.count).first { (spinner.getItemAtPosition(it) as GetDDLValuesResponse).LIST_VALUE == reason })
        app.idle()
    }

    private fun save() = inSheet<View>(R.id.btn_save_bottomsheet).performClick().also { app.idle() }

    /**
     * This waits for an exact total. The second save in a test therefore waits for 2, not for 1
     * more.
     */
    private fun saved(count: Int) = app.waitUntil("feedback $count saved") { app.server.feedbacks.size == count }

    @Test
    fun listsTheUsersNonDigitalLeadsAndTheStatusButtonShowsTheCrmStatus() {
        open()
        assertTrue(app.shows("Non Digital Leads"))
        assertTrue(app.reveal("Rahul Verma") != null && app.reveal("Sara Thomas") != null)
        // These leads exist in the seed but belong to another list or user.
        assertTrue(app.reveal("Deepa Menon") == null && app.reveal("Arjun Pillai") == null)
        assertTrue(cardShows("Rahul Verma", "Assigned to call Centre"))
        app.tapOnCard("Rahul Verma", R.id.btn_get_lead_status)
        app.waitUntil("the new status on the card") { cardShows("Rahul Verma", "Not Interested") }
        // The status request names the lead by its CRM lead id.
        assertEquals("7002", app.server.calls("GetCRMLeadStatus").last().body.text("CRMLeadId"))
        app.tapOnCard("Sara Thomas", R.id.btn_get_lead_status)
        app.waitUntil("the no-status alert") { app.shows(app.activity.getString(R.string.no_lead_status)) }
    }

    @Test
    fun maskedCallOpensTheSheetAndAnAppointmentSavesWithItsDate() {
        open()
        app.tapOnCard("Rahul Verma", R.id.tv_call)
        app.waitUntil("the masked call") { app.server.maskedCalls.isNotEmpty() }
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // Here the masked call's length is reported while the phone is still off-hook, which is
        // the reverse of the birthday test's order.
        app.maskedCallLasted(42)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        waitForSheet()
        // The one status lookup has already happened by the time the sheet is up.
        assertEquals(1, app.server.calls("dial.c2cstatus").size)
        pick(R.id.spinner_feedback, "Appointment Fixed")
        save()
        // An appointment with no date is not saved. The date field gets an error instead.
        assertTrue(inSheet<EditText>(R.id.edt_date).error != null)
        inSheet<View>(R.id.edt_date).performClick()
        app.idle()
        (app.dialog() as DatePickerDialog).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        app.idle()
        save()
        saved(1)
        val body = app.server.feedbacks.last().body
        assertEquals("234", body.text("FeedbackStatus"))
        // The duration comes from the masked call's reported 42 seconds, so it is at least that.
        assertTrue(body.text("CallDuration")!!.toInt() >= 42)
        assertEquals(app.server.maskedCalls.keys.single(), body.text("CallMaskingReferenceKey"))
        assertFalse(body.text("FollowupDate").isNullOrEmpty())
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.feedback_save)) }
        app.tap(app.activity.getString(R.string.ok))
        app.waitUntil("the reloaded list") { cardShows("Rahul Verma", "Appointment Fixed") }
        // the reasons were fetched once today and read from the cache when the sheet opened
        assertEquals(1, app.server.calls("C2CGetMasterValues").count { it.body.text("GroupID") == "28" })
    }

    @Test
    fun eachReasonAsksForWhatItNeedsAndFollowUpWaitsForAnAppointment() {
        open()
        simCall("Sara Thomas")
        // For this lead, a follow-up only raises an alert, and the test then switches to a reason
        // that saves directly.
        pick(R.id.spinner_feedback, "Follow-up in CRM")
        app.waitUntil("the follow-up alert") { app.shows(app.activity.getString(R.string.crm_followup_message)) }
        app.tap(app.activity.getString(R.string.ok))
        pick(R.id.spinner_feedback, "Switched off")
        save()
        saved(1)
        assertEquals("236", app.server.feedbacks.last().body.text("FeedbackStatus"))
        app.tap(app.activity.getString(R.string.ok))
        simCall("Meera Nair")
        pick(R.id.spinner_feedback, "Follow-up in CRM")
        // For this lead, a follow-up shows the date field and no alert. That is the case the test
        // name describes as having an appointment.
        app.waitUntil("the follow-up date") { inSheet<View>(R.id.edt_date).isShown }
        assertFalse(app.shows(app.activity.getString(R.string.crm_followup_message)))
        pick(R.id.spinner_feedback, "Not Interested")
        // Not Interested loads a second spinner. The test waits for its three lost reasons before
        // picking one.
        app.waitUntil("the lost reasons") { inSheet<android.widget.Spinner>(R.id.spinner_feedback_not_interested).count == 3 }
        pick(R.id.spinner_feedback_not_interested, "Others")
        save()
        // The lost reason Others needs a remark, so this save is refused with an error on the
        // remark field.
        assertTrue(inSheet<EditText>(R.id.edt_remark).error != null)
        inSheet<EditText>(R.id.edt_remark).setText("Moved abroad")
        save()
        saved(2)
        // The expected status, lost reason and remark are given in the same order as the field
        // names.
        assertEquals(listOf("233", "100199", "Moved abroad"), app.server.feedbacks.last().body.let { b ->
            listOf("FeedbackStatus", "LostReason", "ReasonForClosing").map { b.text(it) } })
    }

    @Test
    fun aDigitalLeadsUserGetsGroup30AndAssignedToBranchNeedsABranchCode() {
        // a user of role 625 in the same unit
        app.server.seed("core").getAsJsonArray("users").add(JsonParser.parseString("""{"token": "tok-lfe-01", "userId": "10101",
            "unitId": "301", "unitName": "Kochi Main", "displayName": "Anita Joseph", "unitCode": "KCH01", "roleId": 625,
            "cbs": {"ROLEID": 12, "MOBILE_NUMBER": "9847000001", "CORPORATE_ID": "1"}}"""))
        // The user added to the seed above shares the unit but has role 625. That user is expected
        // to see the digital list, whose first lead differs.
        open("tok-lfe-01", "Deepa Menon")
        assertTrue(app.shows("Digital Leads") && app.reveal("Meera Nair") == null)
        simCall("Deepa Menon")
        // These four reasons, in this order, are the group 30 list that a digital-leads user gets.
        assertEquals(listOf("Assigned to branch", "Not Interested", "Switched off", "Not Reachable"),
            inSheet<android.widget.Spinner>(R.id.spinner_feedback).let { s -> (0 until s.count).map { (s.getItemAtPosition(it) as GetDDLValuesResponse).LIST_VALUE } })
        pick(R.id.spinner_feedback, "Switched off")
        pick(R.id.spinner_feedback, "Assigned to branch")
        // Choosing the branch reason sends nothing on its own. Only save stores anything.
        assertEquals(0, app.server.calls("Click2CallCRMIntegrationFeedbackSave").size)
        save()
        // Without a branch code, the save is refused with an error on that field.
        assertTrue(inSheet<EditText>(R.id.edt_branchCode).error != null)
        inSheet<EditText>(R.id.edt_branchCode).setText("KCH07")
        save()
        saved(1)
        // Status and branch code are compared as one pair, so a mismatch shows both values.
        assertEquals("253" to "KCH07", app.server.feedbacks.single().body.let { it.text("FeedbackStatus") to it.text("BranchCode") })
    }
}
