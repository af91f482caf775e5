/*
 * Drives the app under Robolectric from the dashboard through a gold-loan top-up call and its
 * saved feedback into the referral forms that follow, then checks what the stub server received or
 * stored. saveThenAnswer does the shared navigation, SIM call and feedback save, then answers the
 * referral prompts in the order given, and each test goes on to work one form. choose, fill and
 * back imitate user input and idle the harness, so listeners and follow-on work run before the
 * next step. Saved referrals and surveys are read back from the server's "topup" seed, so
 * assertions see the rows that the app's requests wrote.
 */
package com.mibetia.android.clicktocall.ui.home.campaigns.topup

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.mibetia.android.clicktocall.AppHarness
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.ui.home.campaigns.ncd.NcdInactiveBaseCustomerListingFragment
import com.mibetia.android.clicktocall.ui.home.dashboard.DashBoardFragment
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.rows
import stubserver.text

/** The referral forms (product interested, personal loan, two-wheeler), reached after a top-up save, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ReferralFormsTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with its own harness and stub
     * server state.
     */
    private val app = AppHarness()


    /**
     * Releases the harness after every test, whether it passed or failed.
     */
    @After
    fun close() = app.close()

    /** Calls Joseph Kurian (SIM), saves the call's feedback, then answers the referral prompts with [answers] ("Yes"/"No"). */
    private fun saveThenAnswer(vararg answers: String) {
        app.launch().waitFor<DashBoardFragment>()
        app.waitUntil("the campaigns") { app.reveal("Gold Loan Top-up") != null }
        app.tap("Gold Loan Top-up")
        app.waitUntil("the buckets") { app.reveal("Eligible 10K - 50K") != null }
        app.tap("Eligible 10K - 50K")
        app.waitFor<TopUpSubBucketFragment>()
        app.tap("57 paisa scheme")
        app.waitFor<TopUpCustomerListing>()
        app.waitUntil("the customers") { app.reveal("Joseph Kurian") != null }
        app.tapOnCard("Joseph Kurian", R.id.btn_loan_details)
        val preferences = UserPreferences(app.activity)
        // The call is tapped only once the stored loan-clicked customer id reads Joseph's "7002",
        // so the app has recorded the loan view; a call tapped before that is refused with an
        // alert instead.
        app.waitUntil("the loans") { runBlocking { preferences.loanClickedTopUpCustomerID.first() } == "7002" }
        app.tapOnCard("Joseph Kurian", R.id.tv_call)
        app.tap("Send OTP")
        // Joseph's Send OTP leads to a SIM dial, which shows up as a started activity rather than
        // as a masked call.
        app.waitUntil("the SIM call") { shadowOf(app.activity).peekNextStartedActivity() != null }
        // OFFHOOK and then IDLE play out the call; the 1100 ms sleep between them makes a call
        // just over one second long, and the feedback sheet is timed from that.
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        Thread.sleep(1100)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        app.waitUntil("the feedback sheet") { app.reveal("Save") != null }
        app.tap("Save")
        // The saved alert must be acknowledged before the first referral prompt can be looked for.
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.feedback_save)) }
        app.tap(app.activity.getString(R.string.ok))
        // Each prompt appears only after the previous one is answered, so each answer waits for
        // its own button. With ("No", "Yes") the first prompt is declined and the second accepted,
        // which is how the personal-loan tests reach that form.
        for (answer in answers) {
            app.waitUntil("a referral prompt") { app.reveal(answer) != null }
            app.tap(answer)
        }
    }

    /**
     * Fails the test with a NullPointerException when the id is not in the current layout.
     */
    private fun field(id: Int) = app.activity.findViewById<EditText>(id)!!

    /** Picks [position] of the spinner [id] as a tap does (its listener gets the laid-out row). */
    private fun choose(id: Int, position: Int) {
        // The false turns off the animated jump; idle lets the spinner's listener run before the
        // caller's next step.
        app.activity.findViewById<Spinner>(id)!!.setSelection(position, false)
        app.idle()
    }

    /**
     * Sets the six text fields of the product form in one fixed order; every call overwrites all
     * six, so no earlier text survives.
     */
    private fun fill(first: String, last: String, mobile: String, email: String, city: String, pincode: String) {
        listOf(R.id.et_fist_name to first, R.id.et_last_name to last, R.id.et_mobile_no to mobile, R.id.et_email to email,
            R.id.et_city to city, R.id.et_pincode to pincode).forEach { (id, text) -> field(id).setText(text) }
    }

    /**
     * Read afresh on each call, so it reflects every survey saved since the last read.
     */
    private fun surveys() = app.server.seed("topup").getAsJsonArray("surveys").rows()

    /** Presses back as the device does: the key goes to the focused view, then to the activity. */
    private fun back() {
        // A full press sends both key actions; idle then lets any dialog the press opens appear
        // before the next check.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { app.activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        app.idle()
    }

    @Test
    fun afterATopUpSaveTheReferralFormLoadsTheCrmProductsAndSavesACrmReferralForCampaign3() {
        // One Yes accepts the first referral prompt, which opens the product form for campaign 3.
        saveThenAnswer("Yes")
        app.waitFor<ProductInterestedCustomersFragment>()
        app.waitUntil("the sub-products") { app.reveal("Salaried PL") != null }
        // The sub-products are fetched for CRM product "4", the product shown before any choice is
        // made.
        assertEquals("4", app.server.calls("FetchSubProductDetails").last().body.text("CrmProductId"))
        choose(R.id.spinner_sub_products, 1)
        fill("Asha", "Nair", "9847300041", "asha.nair@example.com", "Kochi", "682001")
        // back while a text field has focus asks before leaving
        app.waitUntil("focus") { field(R.id.et_fist_name).requestFocus() }
        back()
        assertTrue(app.shows(app.activity.getString(R.string.go_back_product)))
        // Cancel keeps the form with its entries, so the Save that follows sends them.
        app.tap("Cancel")
        app.tap("Save")
        app.waitUntil("the next-referral question") { app.shows(app.activity.getString(R.string.add_new_referral)) }
        // single() also fails the test unless exactly one referral row was stored.
        val saved = app.server.seed("topup").getAsJsonArray("referrals").rows().single()
        // FirstName is stored as "ASHA" although "Asha" was typed; CreatedBy "10101" is the same
        // user id that the top-up list request carries.
        assertEquals(listOf("3", "7002", "4", "42", "ASHA", "9847300041", "682001", "10101"), listOf("CampaignID", "CustomerID", "CRMProductID",
            "CRMSubProductID", "FirstName", "MobileNumber", "Pincode", "CreatedBy").map { saved.text(it) })
        // Another referral: the form is cleared.
        app.tap("Yes")
        assertEquals("", field(R.id.et_fist_name).text.toString())
    }

    @Test
    fun aProductWithoutSubProductsIsSavedWithNoneAfterAnotherProductsSubProductShowed() {
        saveThenAnswer("Yes")
        app.waitFor<ProductInterestedCustomersFragment>()
        app.waitUntil("the sub-products") { app.reveal("Salaried PL") != null }
        // Position 1 of the products spinner is a product with no sub-products, so the sub-product
        // row is hidden; the wait confirms this before the form is filled.
        choose(R.id.spinner_products, 1)
        app.waitUntil("the sub-products hidden") { app.activity.findViewById<View>(R.id.ll_sub_product_layout)!!.visibility == View.GONE }
        fill("Asha", "Nair", "9847300041", "asha.nair@example.com", "Kochi", "682001")
        app.tap("Save")
        app.waitUntil("the next-referral question") { app.shows(app.activity.getString(R.string.add_new_referral)) }
        val saved = app.server.seed("topup").getAsJsonArray("referrals").rows().single()
        // Although a sub-product was shown for the first product, the saved row carries product
        // "6", sub-product id "0" and an empty SubProduct name.
        assertEquals(listOf("6", "0", ""), listOf("CRMProductID", "CRMSubProductID", "SubProduct").map { saved.text(it) })
    }

    @Test
    fun theProductFormRefusesEachWrongFieldWithItsMessage() {
        saveThenAnswer("Yes")
        app.waitFor<ProductInterestedCustomersFragment>()
        app.waitUntil("the products") { app.reveal("Personal Loan") != null }
        // Each case holds the six field values in fill's order, the field that must show the
        // error, and the error's text: an empty first name, a nine-digit mobile, an email without
        // a dot in its domain, and a five-digit pincode.
        val cases = listOf(
            Triple(listOf("", "Nair", "9847300041", "a@b.com", "Kochi", "682001"), R.id.et_fist_name, "First name can't be empty."),
            Triple(listOf("Asha", "Nair", "984730004", "a@b.com", "Kochi", "682001"), R.id.et_mobile_no, "Enter a valid Mobile."),
            Triple(listOf("Asha", "Nair", "9847300041", "a@b", "Kochi", "682001"), R.id.et_email, "Enter a valid Email ID."),
            Triple(listOf("Asha", "Nair", "9847300041", "a@b.com", "Kochi", "68200"), R.id.et_pincode, "Enter a valid Pincode."))
        for ((values, id, message) in cases) {
            fill(values[0], values[1], values[2], values[3], values[4], values[5])
            app.tap("Save")
            assertEquals(message, field(id).error?.toString())
            // The error is cleared so that the next case's check cannot pass on a stale message.
            field(id).error = null
        }
        // No case reaches the CRM save request.
        assertTrue(app.server.calls("Click2CallCRMSave").isEmpty())
    }

    @Test
    fun thePersonalLoanFormWithoutAVehicleLoanSavesThePlAnswers() {
        // Declining the first prompt and accepting the second opens the personal-loan form.
        saveThenAnswer("No", "Yes")
        app.waitFor<PersonalLoanInterestedFragment>()
        app.tap("Save")
        // Save with no answers is refused with a toast, not with a field error.
        assertEquals("Specify whether working or not ?", ShadowToast.getTextOfLatestToast())
        listOf(R.id.spinner_1, R.id.spinner_2, R.id.spinner_3).forEach { choose(it, 1) }
        app.tap("Save")
        app.waitUntil("the vehicle loan question") { app.shows(app.activity.getString(R.string.need_vehicle_loan)) }
        app.tap("No")
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.reference_success)) }
        // Position 1 of each of the three spinners is saved as "1", and the vehicle-loan "No" is
        // saved as VlInterested "0".
        assertEquals(listOf("7002", "3", "10101", "1", "1", "1", "0"), listOf("CustomerId", "CampaignId", "CalledBy", "PlInterested",
            "plIsWorking", "IsSalaryEligibleForpl", "VlInterested").map { surveys().single().text(it) })
        app.tap(app.activity.getString(R.string.ok))
        // OK on the success alert starts HomeActivity.
        assertEquals(HomeActivity::class.java.name, shadowOf(app.activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theTwoWheelerFormSavesThePlAndVlAnswers() {
        saveThenAnswer("No", "Yes")
        app.waitFor<PersonalLoanInterestedFragment>()
        choose(R.id.spinner_1, 1)
        // spinner_2 at position 2 is saved as IsSalaryEligibleForpl "0", as the row checked below
        // shows.
        choose(R.id.spinner_2, 2)
        app.tap("Save")
        app.waitUntil("the vehicle loan question") { app.shows(app.activity.getString(R.string.need_vehicle_loan)) }
        app.tap("Yes")
        app.waitFor<TwoWheelerLoanInterestedFragment>()
        choose(R.id.spinner_profession, 2)
        choose(R.id.spinnerItFiling, 1)
        choose(R.id.spinnerProfit, 1)
        choose(R.id.spinnerPresAdd, 1)
        app.tap("Save")
        // Even with every spinner answered, Save still demands the purchase date.
        assertEquals("Select approximate date of purchasing of vehicle", ShadowToast.getTextOfLatestToast())
        app.tap(app.activity.getString(R.string.hint_purchasing_date))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // A date one month ahead is picked; because it depends on today, the saved date is checked
        // only for being non-empty.
        val next = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
        picker.updateDate(next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idle lets the picker's callback fill in the date before Save.
        app.idle()
        app.tap("Save")
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.reference_success)) }
        assertEquals(listOf("1", "1", "0", "1", "2", "1", "0", "1"), listOf("PlInterested", "plIsWorking", "IsSalaryEligibleForpl",
            "VlInterested", "vlOccupationType", "VlItrFiled", "VlIsPropertyAvailable", "VlIsLongTermStay").map { surveys().single().text(it) })
        assertTrue(surveys().single().text("VehiclePurchaseDate")!!.isNotEmpty())
    }

    @Test
    fun aNotWorkingAnswerNeedsOnlyTheFirstQuestionAndBackOnTheVehicleFormSavesThePlAnswersOnly() {
        saveThenAnswer("No", "Yes")
        app.waitFor<PersonalLoanInterestedFragment>()
        // Position 2 of the first spinner is the not-working answer: Save passes with the other
        // two spinners untouched, and both of them are saved as "0".
        choose(R.id.spinner_1, 2)
        app.tap("Save")
        app.waitUntil("the vehicle loan question") { app.shows(app.activity.getString(R.string.need_vehicle_loan)) }
        app.tap("Yes")
        app.waitFor<TwoWheelerLoanInterestedFragment>()
        // Back on the two-wheeler form asks before leaving, and its OK saves the survey with only
        // the personal-loan answers, VlInterested "0" and no purchase date.
        back()
        app.tap(app.activity.getString(R.string.ok))
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.reference_success)) }
        assertEquals(listOf("1", "0", "0", "0", ""), listOf("PlInterested", "plIsWorking", "IsSalaryEligibleForpl", "VlInterested",
            "VehiclePurchaseDate").map { surveys().single().text(it) })
        app.tap(app.activity.getString(R.string.ok))
        assertEquals(HomeActivity::class.java.name, shadowOf(app.activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun fromTheNcdInactiveBaseTheProductIsFixed() {
        // The NCD inactive base reaches the same referral form by another path.
        app.launch().waitFor<DashBoardFragment>()
        app.waitUntil("the campaigns") { app.reveal("NCD") != null }
        app.tap("NCD")
        app.waitUntil("the menu") { app.reveal("Inactive base") != null }
        app.tap("Inactive base")
        app.waitUntil("the inactive buckets") { app.reveal("Matured, not reinvested") != null }
        app.tap("Matured, not reinvested")
        val screen = app.waitFor<NcdInactiveBaseCustomerListingFragment>()
        app.waitUntil("the customers") { app.reveal("Rahul Varma") != null }
        app.tapOnCard("Rahul Varma", R.id.tv_call)
        app.phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // The screen's start_time field is set 45 s back after OFFHOOK and before IDLE, so the
        // call counts as 45 s long without the test waiting that long.
        screen.javaClass.getDeclaredField("start_time").apply { isAccessible = true }.setLong(screen, System.currentTimeMillis() - 45000L)
        app.phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        app.waitUntil("the feedback sheet") { app.dialog()?.findViewById<View>(R.id.spinner_feedback) != null }
        val spinner = app.view<Spinner>(R.id.spinner_feedback)
        // The reason is found by the item's text; first() fails the test if no item contains
        // "=Interested)".
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString().contains("=Interested)") }, false)
        app.idle()
        app.view<EditText>(R.id.edt_amount).setText("60000")
        app.view<EditText>(R.id.edt_comment).setText("Will reinvest")
        app.view<View>(R.id.btn_save_bottomsheet).performClick()
        app.waitUntil("the saved alert") { app.shows(app.activity.getString(R.string.feedback_save)) }
        app.tap(app.activity.getString(R.string.ok))
        app.waitUntil("the referral question") { app.reveal("Yes") != null }
        app.tap("Yes")
        app.waitFor<ProductInterestedCustomersFragment>()
        // The product row is hidden because this path arrives with the product already fixed.
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.rl_spinner_product_layout)!!.visibility)
        fill("Rahul", "Varma", "9847300042", "rahul.varma@example.com", "Kochi", "682002")
        app.tap("Save")
        app.waitUntil("the next-referral question") { app.shows(app.activity.getString(R.string.add_new_referral)) }
        val saved = app.server.seed("topup").getAsJsonArray("referrals").rows().single()
        // The referral is saved for campaign "4" with CRM product "10", no sub-product, and the
        // layout and product keys listed here.
        assertEquals(listOf("4", "10", "0", "101163", "101320", "28"), listOf("CampaignID", "CRMProductID", "CRMSubProductID", "LayoutKey",
            "LayoutKey2", "CRMProductkey").map { saved.text(it) })
    }
}
