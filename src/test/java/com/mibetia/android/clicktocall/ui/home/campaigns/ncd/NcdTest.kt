/*
 * Drives the NCD campaign end to end through AppHarness against the stub server: dashboard, NCD
 * menu, bucket screens, and the active and inactive customer listings. Each test navigates by
 * tapping visible text and waiting on conditions, then checks the requests the server recorded,
 * such as the CampaignID of each bucket fetch or the fields a feedback save sent. A call is played
 * in three steps: read the ACTION_CALL intent, send OFFHOOK, then send IDLE. Between them the
 * screen's private start_time is backdated so the feedback sheet sees the wanted duration. The
 * helpers assume the order call, talk, pick, save.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.ncd

import android.app.DatePickerDialog
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.mibetia.android.clicktocall.AppHarness
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.ui.home.campaigns.renewal.PnpaNpaBucketFragment
import com.mibetia.android.clicktocall.ui.home.campaigns.topup.ProductInterestedCustomersFragment
import com.mibetia.android.clicktocall.ui.home.dashboard.DashBoardFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.rows
import stubserver.text

/** NCD (dashboard 18, 10, 15): menu, buckets, active and inactive base listings, call and feedback. */
@RunWith(RobolectricTestRunner::class)
class NcdTest {
    private val app = AppHarness()


    @After
    fun close() = app.close()

    private fun open(campaign: String) {
        // The campaign tile is tapped only after reveal finds a view with that text, so the tap
        // never runs against a list that has not arrived yet.
        app.launch().waitFor<DashBoardFragment>()
        app.waitUntil("the campaigns") { app.reveal(campaign) != null }
        app.tap(campaign)
    }

    /**
     * Returns the CampaignID of every GetCampaignMenuDetails request, in request order. For
     * example, opening active, inactive and call back from the menu gives 10, 15, 2.
     */
    private fun bucketsAsked() = app.server.calls("GetCampaignMenuDetails").map { it.body.text("CampaignID") }

    /** Taps Call on the card of [name] and returns the number the SIM call dials. */
    private fun call(name: String): String {
        // The tap must start an ACTION_CALL intent, that is, a direct SIM dial. The dialled number
        // is the tel: URI without its scheme, so tel:9847110001 gives 9847110001.
        app.tapOnCard(name, R.id.tv_call)
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, intent.action)
        return intent.data!!.schemeSpecificPart
    }

    /** Plays a SIM call of [seconds]: OFFHOOK, the time passing, IDLE. */
    private fun talk(screen: Fragment, seconds: Int) {
        // start_time is private, so it is set by reflection after OFFHOOK and before IDLE.
        // activeBase...Saved expects talk(screen, 45) to produce a CallDuration of 45.
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        screen.javaClass.getDeclaredField("start_time").apply { isAccessible = true }
            .setLong(screen, System.currentTimeMillis() - seconds * 1000L)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        // The sheet counts as shown once the top dialog contains spinner_feedback.
        app.waitUntil("the feedback sheet") { app.dialog()?.findViewById<View>(R.id.spinner_feedback) != null }
    }

    /** Picks a reason as a device does: the selection, then the layout that reports it. */
    private fun pick(text: String) {
        // An item matches when its toString contains "=text)", such as LIST_VALUE=Interested).
        // first throws NoSuchElementException if no reason matches, which fails the test.
        val spinner = app.view<Spinner>(R.id.spinner_feedback)
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString().contains("=$text)") }, false)
        app.idle()
    }

    /**
     * Keeps the text after LIST_VALUE= and drops the closing parenthesis. For example, an item
     * ending LIST_VALUE=Wrong number) gives Wrong number.
     */
    private fun reasons() = app.view<Spinner>(R.id.spinner_feedback).let { s -> (0 until s.count).map { s.getItemAtPosition(it).toString().substringAfter("LIST_VALUE=").removeSuffix(")") } }
    /**
     * Clicks the view directly and then idles, so any toast or request the click causes is in
     * place before the caller checks it.
     */
    private fun save() = app.view<View>(R.id.btn_save_bottomsheet).performClick().also { app.idle() }
    /**
     * Every recorded NCD feedback save request. Validation tests expect this list to stay empty.
     */
    private fun saves() = app.server.calls("Click2CallNCDCustomerFeedbacksave")

    /**
     * Each menu entry opens its own screen, and back returns to the menu each time: Active base
     * and Inactive base open the NCD bucket screen, Call back opens the renewal bucket fragment.
     * The fetch order 10, 15, 2 ties each entry to a CampaignID.
     */
    @Test
    fun menuOpensActiveAndInactiveBucketsAndCallBackOpensRenewalBuckets() {
        open("NCD")
        app.waitFor<NCDMenuFragment>()
        app.tap("Active base")
        app.waitFor<NcdCampaignStatusFragment>()
        app.waitUntil("the active buckets") { app.shows("Reinvestment due") && app.shows("Maturing this month") }
        app.activity.onBackPressed()
        app.waitFor<NCDMenuFragment>()
        app.tap("Inactive base")
        app.waitUntil("the inactive buckets") { app.shows("Matured, not reinvested") }
        app.activity.onBackPressed()
        app.waitFor<NCDMenuFragment>()
        app.tap("Call back")
        app.waitFor<PnpaNpaBucketFragment>()
        app.waitUntil("the renewal buckets") { app.shows("Below 50,000") }
        assertEquals(listOf("10", "15", "2"), bucketsAsked())
    }

    /**
     * The dashboard tiles skip the menu, so two backs from the listing reach the dashboard. Only
     * buckets 10 and 15 are fetched, and the two listings ask for MenuBucketId 22, then 31.
     */
    @Test
    fun dashboardIds10And15OpenTheirBucketsAndTheMatchingListing() {
        open("NCD Active Base")
        app.waitFor<NcdCampaignStatusFragment>()
        app.waitUntil("the active buckets") { app.shows("Reinvestment due") }
        app.tap("Reinvestment due")
        app.waitFor<NcdCampaignCustomerListing>()
        app.waitUntil("the customers") { app.reveal("Meera Pillai") != null }
        app.activity.onBackPressed()
        app.activity.onBackPressed()
        app.waitFor<DashBoardFragment>()
        app.waitUntil("the campaigns") { app.reveal("NCD Inactive Base") != null }
        app.tap("NCD Inactive Base")
        app.waitUntil("the inactive buckets") { app.shows("Matured, not reinvested") }
        app.tap("Matured, not reinvested")
        app.waitFor<NcdInactiveBaseCustomerListingFragment>()
        app.waitUntil("the customers") { app.reveal("Rahul Varma") != null }
        assertEquals(listOf("10", "15"), bucketsAsked())
        assertEquals(listOf("22", "31"), app.server.calls("GetNCDCustomerDetails").map { it.body.text("MenuBucketId") })
    }

    /**
     * Shared path to the active listing of Reinvestment due. It returns the fragment so talk can
     * backdate its start_time.
     */
    private fun activeListing(): NcdCampaignCustomerListing {
        open("NCD")
        app.waitFor<NCDMenuFragment>()
        app.tap("Active base")
        app.waitUntil("the active buckets") { app.shows("Reinvestment due") }
        app.tap("Reinvestment due")
        val screen = app.waitFor<NcdCampaignCustomerListing>()
        app.waitUntil("the customers") { app.reveal("Meera Pillai") != null }
        return screen
    }

    /**
     * A 45 s call with Interested and 150000 must send AllocationType 10, FeedbackStatus 262, the
     * amount and the duration. TopupCustId 97101 is read from the single stored feedback.
     */
    @Test
    fun activeBaseCallThenInterestedWithAnAmountIsSavedAndTheReferralNamesTheCalledCustomer() {
        val screen = activeListing()
        assertTrue(app.shows("250000"))
        assertEquals("9847110001", call("Meera Pillai"))
        talk(screen, 45)
        pick("Interested")
        app.view<EditText>(R.id.edt_amount).setText("150000")
        save()
        app.waitUntil("the saved alert") { app.shows("Feedback saved successfully.") }
        val sent = saves().single().body
        assertEquals("10", sent.text("AllocationType"))
        assertEquals("262", sent.text("FeedbackStatus"))
        assertEquals("150000", sent.text("LenderDisbursedAmount"))
        assertEquals("45", sent.text("CallDuration"))
        assertEquals("97101", app.server.feedbacks.single().body.text("TopupCustId"))
        // OK then Yes opens the product form. Its save stores one topup referral with CampaignID 4
        // and CustomerID 7101.
        app.tap("OK")
        app.waitUntil("the referral question") { app.shows("Do you want to add a new referral?") }
        app.tap("Yes")
        app.waitFor<ProductInterestedCustomersFragment>()
        listOf(R.id.et_fist_name to "Meera", R.id.et_last_name to "Pillai", R.id.et_mobile_no to "9847110009", R.id.et_email to "meera@example.com",
            R.id.et_city to "Kochi", R.id.et_pincode to "682003").forEach { (id, text) -> app.view<EditText>(id).setText(text) }
        app.tap("Save")
        app.waitUntil("the next-referral question") { app.shows(app.activity.getString(R.string.add_new_referral)) }
        val referral = app.server.seed("topup").getAsJsonArray("referrals").rows().single()
        assertEquals(listOf("4", "7101"), listOf("CampaignID", "CustomerID").map { referral.text(it) })
    }

    @Test
    fun activeBaseRules() {
        val screen = activeListing()
        // STATUS "1": the DID with its extension.
        assertEquals("4842100200,315", call("Joseph Kurian"))
        // Under 30 s the short-call reasons (group 12), from 30 s the NCD reasons (group 26).
        talk(screen, 20)
        assertEquals(listOf("Not reachable", "Switched off", "Call disconnected", "Wrong number"), reasons())
        // Closing without saving and calling again gives a fresh sheet. Thirty seconds is the
        // boundary value and already gets the NCD reasons.
        app.view<View>(R.id.btn_close_bottomsheet).performClick()
        call("Joseph Kurian")
        talk(screen, 30)
        assertEquals(listOf("Not interested", "Interested", "Request to call on"), reasons())
        // Interested needs an amount; Request to call on a date, picked from today on.
        pick("Interested")
        save()
        assertEquals("Please enter amount.", ShadowToast.getTextOfLatestToast())
        pick("Request to call on")
        save()
        assertEquals("Please select date.", ShadowToast.getTextOfLatestToast())
        // Neither failed validation sent a request.
        assertTrue(saves().isEmpty())
        val saveButton = app.view<View>(R.id.btn_save_bottomsheet)
        app.view<View>(R.id.edt_date).performClick()
        val picker = app.dialog() as DatePickerDialog
        // minDate must lie between one minute ago and now, so today is the earliest selectable
        // day. The minute allows for the time between the picker opening and this check.
        assertTrue(picker.datePicker.minDate in System.currentTimeMillis() - 60_000..System.currentTimeMillis())
        // Confirming without moving the picker keeps its default date, which the test expects to
        // be today in dd/MM/yyyy as FollowupDate.
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        app.idle()
        saveButton.performClick()
        app.waitUntil("the saved alert") { app.shows("Feedback saved successfully.") }
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
        assertEquals(today, saves().single().body.text("FollowupDate"))
        app.tap("OK")
        app.waitUntil("the referral question") { app.shows("Do you want to add a new referral?") }
        app.tap("No")
        // After No, the list reloads without the called customer while the others stay.
        app.waitUntil("the list without the called customer") { app.reveal("Meera Pillai") != null && app.reveal("Joseph Kurian") == null }
    }

    /**
     * The inactive row shows amount, series and date after a single detail fetch. A 45 s call with
     * Interested, an amount and a comment sends AllocationType 15 and the comment as
     * FeedbackRemarks. The form that Yes opens does not show the customer's name.
     */
    @Test
    fun inactiveBaseCallCommentSaveThenNewReferralOpensTheProductForm() {
        open("NCD")
        app.waitFor<NCDMenuFragment>()
        app.tap("Inactive base")
        app.waitUntil("the inactive buckets") { app.shows("Matured, not reinvested") }
        app.tap("Matured, not reinvested")
        val screen = app.waitFor<NcdInactiveBaseCustomerListingFragment>()
        app.waitUntil("the customers") { app.reveal("Rahul Varma") != null }
        assertTrue(app.shows("75000") && app.shows("NCD Series 24") && app.shows("2026-11-30"))
        assertEquals(1, app.server.calls("GetNCDCustomerDetails").size)
        assertEquals("9847120001", call("Rahul Varma"))
        talk(screen, 45)
        pick("Interested")
        app.view<EditText>(R.id.edt_amount).setText("60000")
        app.view<EditText>(R.id.edt_comment).setText("Will reinvest after maturity payout")
        save()
        app.waitUntil("the saved alert") { app.shows("Feedback saved successfully.") }
        val sent = saves().single().body
        assertEquals("15", sent.text("AllocationType"))
        assertEquals("Will reinvest after maturity payout", sent.text("FeedbackRemarks"))
        app.tap("OK")
        app.waitUntil("the referral question") { app.shows("Do you want to add a new referral?") }
        app.tap("Yes")
        app.waitFor<ProductInterestedCustomersFragment>()
        assertFalse(app.shows("Rahul Varma"))
    }
}
