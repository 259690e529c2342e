/*
 * Shared setup for Robolectric screen tests: one BackendStandIn per test class serves JSON answers
 * from files under a temporary folder, and its URL goes into the benben.baseUrl system property
 * before any screen is built. Before each test the folder, the recorded requests, the saved user
 * and the stored log-in are wiped, so a test calls login and writes its answers after that reset.
 * Screens are built with start or next, and every start and click ends in settle, which runs the
 * main looper until the backend's request count stops changing. tap, texts and allViews then find
 * views by the text they show.
 */
package com.torrelin.benben.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torrelin.backend.BackendStandIn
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
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** The backend stand-in on a folder each test fills, and the log-in the login screens make. */
abstract class MineTestBase {

    /**
     * The companion's backend and folder are shared by every test of a class; both are lateinit,
     * so reading them before startBackend throws.
     */
    companion object {
        lateinit var backend: BackendStandIn
        lateinit var data: File

        @BeforeClass @JvmStatic
        fun startBackend() {
            // A new temporary directory for each test class, so no answers carry over from an
            // earlier class.
            data = Files.createTempDirectory("mine-backend").toFile()
            backend = BackendStandIn.start(data)
            // Set once per class, before any test builds a screen, so code that reads
            // benben.baseUrl reaches this backend.
            System.setProperty("benben.baseUrl", backend.url)
        }

        /**
         * Runs once after the last test of the class and stops the backend.
         */
        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    @Before
    fun clean() {
        // Deleting and then recreating the folder removes the last test's answers and leaves an
        // empty folder that answer can write into.
        data.deleteRecursively()
        data.mkdirs()
        // Clearing the recorded requests means requested and settle only see this test's calls.
        backend.requests.clear()
        SaveUserInfo.getInstance().cleanUserInfo()
        // The preferences outlive a test (the app keeps its first context), so each starts logged out.
        CommonPreferences.getInstance().logout()
    }

    /** As the login screens do: the token, then the role (a consumer role needs the token first). */
    fun login(role: Role = Role.CONSUMER) {
        // The token carries the role's text, so each role logs in with its own token.
        val prefs = CommonPreferences.getInstance()
        prefs.login("token-$role")
        // The real role and the current role are both set to the same value, so the app sees no
        // switched role.
        prefs.setRealyRole(role)
        prefs.setCurrentRole(role)
    }

    /** The server's answer to METHOD /path: {"code":200,"msg":"操作成功","data":<json>}. */
    fun answer(path: String, json: String, method: String = "GET") =
        File(data, "$method/$path.json").apply { parentFile.mkdirs() }
            .writeText("""{"code":200,"msg":"操作成功","data":$json}""")

    /**
     * buildActivity(...).setup() takes the screen through create, start and resume, and settle
     * then lets its first requests come back; by default the intent only names the activity class.
     */
    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { settle() }

    /** The activity the app started last, built as Android starts it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(): T {
        // Settling first lets looper work that is still pending start its activity, so that start
        // is recorded before it is read.
        settle()
        // nextStartedActivity takes the oldest start not yet read; if there is none, the test
        // fails with "no activity started".
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: error("no activity started")
        // The class is loaded from the intent's component name; the cast is unchecked, so a wrong
        // T only fails where the caller uses the result.
        return start(Class.forName(intent.component!!.className) as Class<T>, intent)
    }

    /**
     * Like next, but it hands back the intent without building the screen, and null when nothing
     * was started.
     */
    fun nextIntent(): Intent? {
        settle()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** Runs the main looper until the backend has been quiet a while (HTTP answers come back on it). */
    fun settle() {
        // seen starts at -1, so the first pass always resets the count. After that, eight passes
        // in a row with no new request end the loop, which means at least nine passes of 100 ms
        // looper time plus 30 ms real sleep each.
        var seen = -1
        var quiet = 0
        while (quiet < 8) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
            if (backend.requests.size == seen) quiet++ else { seen = backend.requests.size; quiet = 0 }
        }
    }

    fun waitFor(what: String, cond: () -> Boolean) {
        // A 20-second deadline in real time. On timeout the assertion message lists every recorded
        // request.
        val end = System.currentTimeMillis() + 20_000
        while (!cond()) {
            assertTrue("timed out waiting for $what; requests: ${backend.requests}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    fun click(a: Activity, id: Int) = click(a.findViewById<View>(id))

    /**
     * Each test gets its own instance under JUnit 4, so the first click in a test never waits.
     */
    private var lastClick = 0L

    /** A tap a second after the last one, as the app's click-debounced views expect. */
    fun click(v: View) {
        // For example, with the last click at 10 000 ms and the time now at 10 400 ms, the wait is
        // 10 000 + 1100 − 10 400 = 700 ms of sleep before the tap.
        val wait = lastClick + 1100 - System.currentTimeMillis()
        if (wait > 0) Thread.sleep(wait)
        v.performClick()
        // The time is taken after the click, so the next gap is measured from when this click
        // ended.
        lastClick = System.currentTimeMillis()
        settle()
    }

    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // Any view that is not VISIBLE hides its whole subtree, so INVISIBLE and GONE children
            // are both skipped.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun texts(a: Activity) = texts(a.window.decorView)

    /**
     * Lists views in pre-order, each parent before its children, which tap relies on to find the
     * innermost match.
     */
    fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(it.let(v::getChildAt)) } else emptyList()

    /** Taps the innermost clickable view that shows the text, as the user does. */
    fun tap(root: View, text: String) {
        // Measuring at 1080 wide (height capped at 4000) and laying out makes lists such as
        // RecyclerView create their rows, so text inside rows can be found.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        // Because allViews is pre-order, last picks the deepest clickable view that holds the
        // text. If none matches, last throws NoSuchElementException.
        click(allViews(root).last { it.hasOnClickListeners() && it.isShown && texts(it).contains(text) })
    }

    fun tap(a: Activity, text: String) = tap(a.window.decorView, text)

    /**
     * The most recent dialog; the !! makes the test fail at once if no dialog has been shown.
     */
    fun dialogView(): View = ShadowDialog.getLatestDialog()!!.window!!.decorView

    /**
     * A substring match against each recorded request line.
     */
    fun requested(what: String) = backend.requests.any { it.contains(what) }
}
