package com.mibetia.android.clicktocall

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import com.mibetia.android.clicktocall.data.UserPreferences
import com.mibetia.android.clicktocall.data.network.CMDataSource
import com.mibetia.android.clicktocall.data.network.RemoteDataSource
import com.mibetia.android.clicktocall.ui.HomeActivity
import com.mibetia.android.clicktocall.util.AppConstantsC2C
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import stubserver.rows
import stubserver.text

/**
 * Plays the company's login app: starts the stub server, points the app's settings at it, grants the phone
 * permissions as the OS would and launches HomeActivity with the seven extras a login gives.
 */
class AppHarness(val server: StubServer = StubServer()) {
    lateinit var controller: ActivityController<HomeActivity>
    val activity: HomeActivity get() = controller.get()

    init {
        val url = server.start()
        System.setProperty(RemoteDataSource.ENDPOINT_SETTING, url)
        System.setProperty(CMDataSource.ENDPOINT_SETTING, url)
    }

    /** The seven extras of the seeded user with [token]. */
    fun loginIntent(token: String = "tok-field-01"): Intent {
        val user = server.seed("core").getAsJsonArray("users").rows().first { it.text("token") == token }
        return Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra(AppConstantsC2C.USER_TOKEN, user.text("token"))
            .putExtra(AppConstantsC2C.UNIT_ID, user.text("unitId"))
            .putExtra(AppConstantsC2C.UNIT_NAME, user.text("unitName"))
            .putExtra(AppConstantsC2C.USER_ID, user.text("userId"))
            .putExtra(AppConstantsC2C.DISPLAY_NAME, user.text("displayName"))
            .putExtra(AppConstantsC2C.UNIT_CODE, user.text("unitCode"))
            .putExtra(AppConstantsC2C.ROLE_ID, user.get("roleId").asInt)
    }

    fun launch(intent: Intent = loginIntent()): AppHarness {
        newPreferencesStore()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        return this
    }

    /**
     * Each test is a new install. The app's preferences store is a process-wide singleton (preferencesDataStore):
     * it would carry one test's values into the next, and an edit the app queued on a finished test's main looper
     * would block it for good. Dropping the instance makes the app open a new store in this test's files dir.
     */
    private fun newPreferencesStore() {
        val delegate = Class.forName("com.mibetia.android.clicktocall.data.UserPreferencesKt")
            .getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    }

    /** Lets the main looper run, while the server answers on its own threads, until [done] holds. */
    fun waitUntil(what: String = "the screen", timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what\n" + dump())
            Thread.sleep(20)
        }
    }

    /** The fragment the nav host shows, once there is one. */
    fun screen(): Fragment? = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
        .firstOrNull()?.childFragmentManager?.fragments?.firstOrNull()

    inline fun <reified F : Fragment> waitFor(): F {
        waitUntil(F::class.java.simpleName) { screen() is F && screen()!!.view != null }
        return screen() as F
    }

    /** The dialogs and sheets that show, the one in front (the latest shown) first. */
    fun dialogs(): List<Dialog> = (listOfNotNull(ShadowDialog.getLatestDialog()) + ShadowDialog.getShownDialogs().reversed())
        .distinct().filter { it.isShowing }

    /** The dialog or sheet in front. */
    fun dialog(): Dialog? = dialogs().firstOrNull()

    /** Every visible text, in the activity and in a showing dialog. */
    fun texts(): List<String> = buildList {
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        dialogs().forEach { d -> d.window?.decorView?.let(::walk) }
    }

    /** The visible view showing [text]: in a showing dialog first, else on the screen, scrolling its lists to it. */
    fun reveal(text: String): View? {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString().equals(text, ignoreCase = true)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        dialogs().firstNotNullOfOrNull { d -> d.window?.decorView?.let(::find) }?.let { return it }
        find(activity.window.decorView)?.let { return it }
        fun lists(v: View): List<RecyclerView> = when {
            v.visibility != View.VISIBLE -> emptyList()
            v is RecyclerView -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
            else -> emptyList()
        }
        for (list in lists(activity.window.decorView)) {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                idle()
                find(list)?.let { return it }
            }
        }
        return null
    }

    fun shows(text: String) = texts().any { it.contains(text) }

    /** Taps the view showing [text] (see [reveal]), or the row or button that holds it, once it shows. */
    fun tap(text: String) {
        var view: View? = null
        waitUntil("\"$text\"") { reveal(text)?.also { view = it } != null }
        while (!view!!.hasOnClickListeners() && view!!.parent is View) view = view!!.parent as View
        view!!.performClick()
        idle()
    }

    /** The row of the list that shows [name] (a customer's card). */
    fun card(name: String): View {
        var row = reveal(name) ?: throw AssertionError("No card for $name\n" + dump())
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /** Taps the view [id] on the card of [name]. */
    fun tapOnCard(name: String, id: Int) {
        card(name).findViewById<View>(id)!!.performClick()
        idle()
    }

    /** Taps the view showing [text] on the card of [name], or the nearest of its parents that takes the tap. */
    fun tapOnCard(name: String, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view = find(card(name))!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    /** Whether a text on the card of [name] contains [text]. */
    fun cardShows(name: String, text: String) = texts(card(name) as ViewGroup).any { it.contains(text) }

    /** Writes the settings from another thread while the main looper runs (the store may await an edit of the app's). */
    fun settings(write: suspend UserPreferences.() -> Unit) {
        @OptIn(DelicateCoroutinesApi::class)
        val done = GlobalScope.async(Dispatchers.IO) { UserPreferences(RuntimeEnvironment.getApplication()).write() }
        waitUntil("the settings written") { done.isCompleted }
    }

    /** Plays the phone: broadcasts the call's state as the device does (TelephonyManager.EXTRA_STATE_*). */
    fun phoneState(state: String) {
        activity.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))
        idle()
    }

    /** Lets the masked call the server placed last have begun [seconds] ago. */
    fun maskedCallLasted(seconds: Int) {
        server.maskedCalls.values.maxByOrNull { it.id.removePrefix("C2C").toInt() }!!.start =
            Date(System.currentTimeMillis() - seconds * 1000L)
    }

    /** The view with [id]: in a showing dialog (a sheet too) first, else on the screen. */
    fun <T : View> view(id: Int): T = (dialogs().firstNotNullOfOrNull { it.findViewById<T>(id) } ?: activity.findViewById(id))
        ?: throw AssertionError("No view ${activity.resources.getResourceEntryName(id)}\n" + dump())

    /** Picks the item showing [text] in the spinner [id]. */
    fun pick(id: Int, text: String) {
        val spinner = view<Spinner>(id)
        val position = (0 until spinner.count).firstOrNull { spinner.getItemAtPosition(it).toString().contains(text) }
            ?: (0 until spinner.count).firstOrNull { i -> spinner.adapter.getView(i, null, spinner).let { it is TextView && it.text.contains(text) || (it is ViewGroup && texts(it).any { t -> t.contains(text) }) } }
            ?: throw AssertionError("Spinner ${activity.resources.getResourceEntryName(id)} has no \"$text\"")
        spinner.setSelection(position)
        idle()
    }

    private fun texts(group: ViewGroup): List<String> = (0 until group.childCount).flatMap {
        when (val v = group.getChildAt(it)) { is TextView -> listOf(v.text.toString()); is ViewGroup -> texts(v); else -> emptyList() }
    }

    /** Runs what is due on the main looper, a frame included. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** A text dump of the visible views: class, id and text, indented by depth. */
    fun dump(): String = buildString {
        fun walk(v: View, depth: Int) {
            if (v.visibility != View.VISIBLE) return
            val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            append("  ".repeat(depth)).append(v.javaClass.simpleName)
            if (id != null) append(" #").append(id)
            if (v is TextView && v.text.isNotBlank()) append(" \"").append(v.text).append('"')
            append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        if (::controller.isInitialized) walk(activity.window.decorView, 0)
        dialogs().forEach { append("-- dialog --\n"); walk(it.window!!.decorView, 0) }
    }

    fun close() {
        if (::controller.isInitialized) runCatching { controller.pause().stop().destroy() }
        server.shutdown()
    }
}
