/*
 * Base class for business-flow tests that run against BackendStandIn. It answers from a temp
 * folder that each test fills through answer(). Before each test, logIn lets leftover work finish,
 * empties the folder and the recorded requests, clears the saved profile, and logs in as STORE.
 * Tests start screens with start() or next() and drive them with click, clickInDialog and
 * tapAgain. waitFor runs the main looper until a condition holds, because answers are delivered
 * there. texts, assertShows and requested check what screens show and what the backend received.
 */
package com.torrelin.zhaishop

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torrelin.backend.BackendStandIn
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.benben.utils.sp.Role
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** A store (or master) logged in as the business login does, the backend stand-in answering from a folder each test fills. */
abstract class BizTestBase {

    companion object {
        lateinit var backend: BackendStandIn
        lateinit var data: File

        @BeforeClass @JvmStatic
        fun startBackend() {
            // One temp folder per test class; logIn wipes it before every test.
            data = Files.createTempDirectory("biz-backend").toFile()
            backend = BackendStandIn.start(data)
            System.setProperty("benben.baseUrl", backend.url)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    @Before
    fun logIn() {
        // the previous test's screens may still have answers on the way: they land now, before its requests and profile are cleared
        Thread.sleep(200)
        // Running the looper here delivers late callbacks from the previous test before its state
        // is wiped.
        idle()
        // The folder is recreated empty so answer() can write into it.
        data.deleteRecursively()
        data.mkdirs()
        backend.requests.clear()
        SaveUserInfo.getInstance().cleanUserInfo()
        // Every test starts as STORE; a test can call login with another role to switch.
        login(Role.STORE)
    }

    fun login(role: Role) {
        val prefs = CommonPreferences.getInstance()
        // The real role and the current role are both set to the same value.
        prefs.setRealyRole(role)
        prefs.setCurrentRole(role)
        prefs.login("token-$role")
        SaveUserInfo.getInstance().roleType = role.roleType // a returning user's saved profile holds it
        HttpManager.getInstance().init()
    }

    /** Writes the server's answer to METHOD /path: {"code":200,"msg":"操作成功","data":<json>}. */
    fun answer(path: String, json: String, method: String = "GET") {
        // The path maps to a file, for example answer("user/info", "{}") writes
        // GET/user/info.json. Nested segments need the parent folders created first.
        val file = File(data, "$method/$path.json")
        file.parentFile.mkdirs()
        file.writeText("""{"code":200,"msg":"操作成功","data":$json}""")
    }

    /**
     * The default intent names type explicitly.
     */
    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The activity the app started last, built as Android would start it. */
    @Suppress("UNCHECKED_CAST")
    fun next(): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("an activity to start") { app.peekNextStartedActivity() != null }
        // Taking the intent removes it from the queue. The intent must name a component, or the !!
        // throws.
        val intent = app.nextStartedActivity
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Lets the main looper run for a moment (layout passes, posted work). */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** Runs the main looper until cond holds (the app's requests answer on it). */
    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!cond()) {
            // Fails after 20 s of wall-clock time. The message carries the latest toast and every
            // recorded request to show what the app got.
            assertTrue("timed out waiting for $what; toast ${ShadowToast.getTextOfLatestToast()}; requests: ${backend.requests}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // Only the view's own visibility is checked, so an INVISIBLE or GONE view and
            // everything under it are skipped.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun texts(a: Activity) = texts(a.window.decorView)

    /** Taps a view again after the app's one-second double-tap guard (ClickDelegate) has passed. */
    fun tapAgain(v: View) {
        // Waits 1100 ms in real time, just over the one-second guard, so the second performClick
        // is not dropped.
        Thread.sleep(1100)
        v.performClick()
    }

    /** Clicks the first shown view whose text is exactly this. */
    fun click(a: Activity, text: String) {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v = find(a.window.decorView) ?: error("no \"$text\" on ${a.javaClass.simpleName}: ${texts(a)}")
        // Text usually sits inside a clickable row, so the search climbs to the nearest ancestor
        // with a listener. If none has one, the topmost View ancestor is clicked.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
    }

    fun clickInDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog() ?: error("no dialog")
        assertTrue("dialog not showing", dialog.isShowing)
        fun find(v: View): View? {
            // Unlike click, hidden parents are still searched, but only a TextView that is itself
            // shown can match.
            if (v is TextView && v.text.toString() == text && v.isShown) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        (find(dialog.window!!.decorView) ?: error("no \"$text\" in the dialog: ${texts(dialog.window!!.decorView)}")).performClick()
    }

    fun assertShows(a: Activity, vararg wanted: String) {
        val shown = texts(a)
        // Needs exact text matches; order and any extra texts are ignored.
        assertTrue("${a.javaClass.simpleName} shows $shown", shown.containsAll(wanted.toList()))
    }

    /**
     * Substring match, so a short path can match several different requests.
     */
    fun requested(path: String) = backend.requests.any { it.contains(path) }
}
