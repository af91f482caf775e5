/*
 * Drives the home screen from a cold launch, the way the login app starts it, against the stub
 * server that AppHarness holds. The tests cover the campaign listing, the stored masking settings,
 * the optional and forced update dialogs, campaign taps, the bottom-nav refresh and logout, the
 * back toast, a server error and an expired token. Each test launches through the harness and
 * waits for the dashboard or a dialog. It then acts by tapping visible text and checks one of
 * three things: what the stub server recorded, what UserPreferences now holds, or the Intent that
 * was started. The harness is closed after every test.
 */
package com.mibetia.android.clicktocall.ui

import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mibetia.android.clicktocall.AppHarness
import com.mibetia.android.clicktocall.R
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.ui.home.campaigns.winback.WinbackAmountFragment
import com.mibetia.android.clicktocall.ui.home.dashboard.DashBoardFragment
import com.mibetia.android.clicktocall.util.AppConstantsC2C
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
import stubserver.text

/** The start, as the login app starts the app, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val app = AppHarness()

    @After
    fun close() = app.close()

    /**
     * A new UserPreferences is built on each call. The tests read it with first() inside
     * runBlocking, so they see the value stored at that moment.
     */
    private fun preferences() = UserPreferences(app.activity)

    /**
     * nextStartedActivity removes the intent it returns, so a second call would see the following
     * start or null.
     */
    private fun startedIntent(): Intent = shadowOf(app.activity).nextStartedActivity

    @Test
    fun startListsTheCampaignsOfTheUsersCorporateAndStoresCallMasking() {
        app.launch().waitFor<DashBoardFragment>()
        app.waitUntil("the campaigns") { app.reveal("HNI Birthday") != null }
        assertTrue(app.reveal("Winback") != null && app.reveal("Door Collection") != null)
        // The corporate id sent with the latest GetCampaign call must be the user's "1", not one
        // from another corporate.
        assertEquals("1", app.server.calls("GetCampaign").last().body.text("CorporateId"))
        // The masking settings can land after the campaigns are shown, so the test waits for the
        // key before it reads both values.
        app.waitUntil("the masking settings") { runBlocking { preferences().callMaskingApiKey.first() } != null }
        assertEquals("1", runBlocking { preferences().isMaskingEnabledNorth.first() })
        assertEquals("cm-key-7f3a", runBlocking { preferences().callMaskingApiKey.first() })
    }

    @Test
    fun skippableUpdateAsksFirstAndCancelGoesOnToTheDashboard() {
        // A newer "latest" version only offers the update, which is why the dialog can be
        // cancelled.
        app.server.seed("core").getAsJsonObject("appUpdate").addProperty("latest", "4.7")
        app.launch().waitUntil("the update dialog") { app.shows(app.activity.getString(R.string.new_update_msg)) }
        app.tap(app.activity.getString(R.string.cancel))
        app.waitFor<DashBoardFragment>()
    }

    @Test
    fun forcedUpdateSendsTheUserToTheStore() {
        // A raised "minimum" forces the update, so OK leads to the store instead of the dashboard.
        app.server.seed("core").getAsJsonObject("appUpdate").addProperty("minimum", "4.7")
        app.launch().waitUntil("the must-update dialog") { app.shows(app.activity.getString(R.string.new_update_msg)) }
        app.tap(app.activity.getString(R.string.ok))
        val intent = startedIntent()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.mibetia.android.clicktocall", intent.dataString)
    }

    @Test
    fun tappingACampaignOpensItsScreenAndOneWithoutAScreenIsComingSoon() {
        app.launch().waitFor<DashBoardFragment>()
        app.waitUntil("the campaigns") { app.reveal("Gold Loan Takeover") != null }
        app.tap("Gold Loan Takeover")
        // A campaign with no screen of its own only raises this alert. OK dismisses it before the
        // next tap.
        app.waitUntil("the coming-soon alert") { app.shows(app.activity.getString(R.string.coming_soon)) }
        app.tap(app.activity.getString(R.string.ok))
        app.tap("Winback")
        app.waitFor<WinbackAmountFragment>()
    }

    @Test
    fun refreshStartsTheActivityAgainWithTheSameExtras() {
        app.launch().waitFor<DashBoardFragment>()
        // Reselecting home restarts HomeActivity. The test checks that the new intent carries the
        // same token and CLEAR_TASK, so the old instance is dropped.
        app.activity.findViewById<BottomNavigationView>(R.id.bottomnav)!!.selectedItemId = R.id.home
        val intent = startedIntent()
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        assertEquals("tok-field-01", intent.getStringExtra(AppConstantsC2C.USER_TOKEN))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun logoutAsksThenBlanksTheCbsInfoAndOpensTheLoginApp() {
        app.launch().waitFor<DashBoardFragment>()
        // The test waits until the mobile number is stored, so the blank value checked after
        // logout shows a real change.
        app.waitUntil("the CBS info") { runBlocking { preferences().mobileNumber.first() } == "9847000001" }
        app.activity.findViewById<BottomNavigationView>(R.id.bottomnav)!!.selectedItemId = R.id.logouts
        app.waitUntil("the logout question") { app.shows(app.activity.getString(R.string.exit_message)) }
        app.tap("Yes")
        app.waitUntil("the login app") { shadowOf(app.activity).peekNextStartedActivity() != null }
        assertEquals("com.mibetia.digimuthoot.view.activity.LoginActivity", startedIntent().component!!.className)
        // The value is blanked to an empty string rather than removed, which is why the expected
        // value is "" and not null.
        assertEquals("", runBlocking { preferences().mobileNumber.first() })
    }

    @Test
    fun backOnTheDashboardAsksForASecondPress() {
        app.launch().waitFor<DashBoardFragment>()
        app.activity.onBackPressed()
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aServerErrorShowsOneDialog() {
        // This second token's stub data makes a call fail. Only one dialog may be showing at once,
        // even if several error paths run.
        app.launch(app.loginIntent("tok-field-02")).waitFor<DashBoardFragment>()
        app.waitUntil("the error dialog") { app.shows(app.activity.getString(R.string.no_cbs_data_found)) }
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
    }

    @Test
    fun anExpiredTokenSendsTheUserToTheLoginApp() {
        app.launch(app.loginIntent().putExtra(AppConstantsC2C.USER_TOKEN, "expired")).waitFor<DashBoardFragment>()
        // The login app is started from the application context, so the test reads the
        // application's shadow instead of the activity's.
        val application = shadowOf(app.activity.application)
        app.waitUntil("the login app") { application.peekNextStartedActivity() != null }
        assertEquals("com.mibetia.digimuthoot.view.activity.LoginActivity", application.nextStartedActivity.component!!.className)
    }
}
