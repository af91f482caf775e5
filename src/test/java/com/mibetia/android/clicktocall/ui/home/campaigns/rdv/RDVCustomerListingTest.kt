/*
 * Exercises the RDV listing from app launch: which customers show, loan details, previous
 * follow-up, and the call-to-feedback path for masked and SIM calls. A call needs the row's loans
 * viewed first, which the tests confirm through the loan-clicked customer ID in UserPreferences.
 * After IDLE the sheet's reasons must equal a seeded dropdown group: 27 after a 45 s masked call
 * and 12 after a short SIM call. A save then sends one feedback per loan.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.rdv

import android.app.DatePickerDialog
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Spinner
import com.mibetia.android.clicktocall.AppHarness
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.responses.GetDDLValuesResponse
import java.util.Calendar
import com.mibetia.android.clicktocall.data.UserPreferences
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.seeded
import stubserver.text
import stubserver.today

/** RDV (dashboard campaign 11), from the start against the stub server. */
@RunWith(RobolectricTestRunner::class)
class RDVCustomerListingTest {
    private val app = AppHarness()

    @After
    fun close() = app.close()

    private fun open() {
        app.launch().waitUntil("the campaigns") { app.reveal("RDV") != null }
        app.tap("RDV")
        app.waitFor<RDVCustomerListing>()
        app.waitUntil("the customers") { app.reveal("Lakshmi Devi") != null }
    }

    private fun viewLoans(name: String, amount: String) {
        app.tapOnCard(name, R.id.btn_loan_details)
        app.waitUntil("the loans") { app.cardShows(name, amount) }
        // Besides the loans on screen, the helper waits until the stored customer ID's first value
        // is non-empty, so a call that follows finds it set.
        app.waitUntil("the viewed customer stored") { runBlocking { UserPreferences(app.activity).loanClickedCustomerID.first() }.isNullOrEmpty().not() }
    }

    /**
     * The sheet dialog found by sheetReasons. Later steps click its views through this reference
     * rather than through whatever dialog is on top.
     */
    private var sheet: android.app.Dialog? = null

    private fun sheetReasons(): List<String> {
        // The wait needs at least one item, because an empty adapter would return an empty list.
        // The elvis gives 0 when there is no dialog, spinner or adapter, and LIST_VALUE!! fails
        // the test on a null value.
        app.waitUntil("the feedback sheet") { app.dialog()?.findViewById<Spinner>(R.id.spinner_feedback)?.adapter?.count ?: 0 > 0 }
        sheet = app.dialog()
        val spinner = sheet!!.findViewById<Spinner>(R.id.spinner_feedback)!!
        return (0 until spinner.count).map { (spinner.getItemAtPosition(it) as GetDDLValuesResponse).LIST_VALUE!! }
    }

    /**
     * The listing shows one seeded customer and leaves out another. The row then shows both loan
     * amounts, 85000 and 40000, and its previous follow-up with status and name.
     */
    @Test
    fun listsTheCustomersAndARowShowsItsLoansAndPreviousFollowUp() {
        open()
        assertTrue(app.reveal("Mohan Das") != null && app.reveal("Farhan Ali") == null)
        viewLoans("Lakshmi Devi", "85000")
        assertTrue(app.cardShows("Lakshmi Devi", "40000"))
        app.tapOnCard("Lakshmi Devi", R.id.btn_previous_followup)
        app.waitUntil("the previous follow-up") { app.cardShows("Lakshmi Devi", "Promised to Pay") }
        assertTrue(app.cardShows("Lakshmi Devi", "Anita Joseph"))
    }

    /**
     * Calling before the loans are viewed only raises an alert, and no activity starts.
     */
    @Test
    fun callWaitsForTheLoansAndALongMaskedCallSavesAPromiseForEachLoan() {
        open()
        app.tapOnCard("Lakshmi Devi", R.id.tv_call)
        app.waitUntil("the view-loans alert") { app.shows(app.activity.getString(R.string.view_loan_details_before_call)) }
        assertNull(shadowOf(app.activity).nextStartedActivity)
        app.tap(app.activity.getString(R.string.ok))
        viewLoans("Lakshmi Devi", "85000")
        app.tapOnCard("Lakshmi Devi", R.id.tv_call)
        // With the loans viewed, this call goes through call masking, seen as a masked call
        // recorded by the server.
        app.waitUntil("the masked call") { app.server.maskedCalls.isNotEmpty() }
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // A 45 s masked call gets the group 27 reasons.
        app.maskedCallLasted(45)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertEquals(app.server.seeded("dropdowns", "27").map { it.text("LIST_VALUE") }, sheetReasons())
        app.pick(R.id.spinner_feedback, "Promised to Pay")
        sheet!!.findViewById<View>(R.id.edt_date)!!.performClick()
        app.idle()
        val picker = app.dialog() as DatePickerDialog
        // The picker must allow today and end two days ahead: maxDate's day of year must equal
        // today's plus two.
        val twoDaysOn = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
        assertTrue(picker.datePicker.minDate <= System.currentTimeMillis())
        assertEquals(twoDaysOn.get(Calendar.DAY_OF_YEAR), Calendar.getInstance().apply { timeInMillis = picker.datePicker.maxDate }.get(Calendar.DAY_OF_YEAR))
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        app.idle()
        sheet!!.findViewById<View>(R.id.btn_save_bottomsheet)!!.performClick()
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.feedback_save)) }
        val saved = app.server.feedbacks.map { it.body }
        // One feedback per loan, LA9001 then LA9002. Each carries status 271, today as PtpDate and
        // a duration of at least the 45 s played.
        assertEquals(listOf("LA9001", "LA9002"), saved.map { it.text("LoanAdvanceId") })
        assertTrue(saved.all { it.text("FeedbackStatus") == "271" && it.text("PtpDate") == today() && it.text("CallDuration")!!.toInt() >= 45 })
        app.tap(app.activity.getString(R.string.ok))
        // OK must close the sheet and trigger a second GetRDVCustomerDetails fetch.
        app.waitUntil("the sheet to close and the list to reload") {
            !sheet!!.isShowing && app.server.calls("GetRDVCustomerDetails").size == 2
        }
    }

    /**
     * This customer's call goes out as an ACTION_CALL intent. A real pause of about one second
     * between OFFHOOK and IDLE makes a short call, which gets the group 12 reasons.
     */
    @Test
    fun aShortSimCallGetsTheShortCallReasons() {
        open()
        viewLoans("Mohan Das", "120000")
        app.tapOnCard("Mohan Das", R.id.tv_call)
        app.waitUntil("the SIM call") { shadowOf(app.activity).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CALL, shadowOf(app.activity).nextStartedActivity.action)
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        Thread.sleep(1100)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertEquals(app.server.seeded("dropdowns", "12").map { it.text("LIST_VALUE") }, sheetReasons())
    }
}
