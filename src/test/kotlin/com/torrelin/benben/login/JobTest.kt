/*
 * Base class for Robolectric job tests. A companion starts one backend per test class on a
 * temporary folder, and answer() writes the files it replies from, keyed by method and path. Rx
 * scheduling is wrapped so that answered() can see when background requests and their main-thread
 * answers have finished. until(), settle() and answered() pump the main looper while HTTP runs on
 * other threads. clearData() resets the folder, the request log, the pending set and the
 * preferences before each test. Screens are reached through route(), started() and open(), and
 * taps go through tap(), which spaces out repeat taps on the same view.
 */
package com.torrelin.benben.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.therouter.router.Navigator
import com.torrelin.backend.BackendStandIn
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.benben.utils.sp.Role
import com.torrelin.router.RouterUtils
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.File
import java.nio.file.Files
import java.util.concurrent.ConcurrentHashMap

/** Base of the login and entry job tests: the backend stand-in on a data folder the tests write, and the screens as the app starts them. */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {
    companion object {
        /**
         * One folder serves every test of the class. It is wiped before each test, so replies
         * written by one test never answer the next.
         */
        private val dataDir: File = Files.createTempDirectory("backend").toFile()
        lateinit var backend: BackendStandIn

        /** Rx work scheduled and not run yet: a request on its io thread, or its answer on the way to the main thread. */
        private val pending: MutableSet<Runnable> = ConcurrentHashMap.newKeySet()

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(dataDir)
            System.setProperty("benben.baseUrl", backend.url)
            // Every scheduled Rx task is wrapped: it is added to pending when scheduled and
            // removed in finally once it has run, even if it threw. The lateinit lets the wrapper
            // refer to itself.
            RxJavaPlugins.setScheduleHandler { work ->
                lateinit var tracked: Runnable
                tracked = Runnable { try { work.run() } finally { pending.remove(tracked) } }
                tracked.also { pending.add(it) }
            }
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    @Before
    fun clearData() {
        // Deleting the folder removes every reply; answer() recreates the directories with mkdirs.
        dataDir.deleteRecursively()
        backend.requests.clear()
        // Tasks left from the previous test would otherwise keep answered() waiting.
        pending.clear()
        // the preferences object outlives the Application between tests: start logged out as a consumer
        CommonPreferences.getInstance().run { cleanToken(); setCurrentRole(Role.CONSUMER); setRealyRole(Role.CONSUMER) }
    }

    /** The stand-in answers METHOD path with the server's envelope around data. */
    fun answer(method: String, path: String, data: String = "null", code: Int = 200, msg: String = "ok") =
        File(dataDir, "$method/$path.json").apply { parentFile!!.mkdirs() }.writeText("""{"code":$code,"msg":"$msg","data":$data}""")

    /** Runs the main looper (requests answer on io threads) until check holds; fails after 30 s, naming what the backend was asked. */
    fun until(check: () -> Boolean) {
        // check is run again after each idle of the main looper. On timeout, check() throws
        // IllegalStateException with the logged requests and the latest toast.
        val end = System.currentTimeMillis() + 30_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out; requests: ${backend.requests}; last toast: $toast" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The next screen the app starts (route, TUICore name or Intent), waited for. */
    fun started(): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the Intent from the queue, so each start is returned once
        // and a second call waits for the next one.
        until { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        return intent!!
    }

    /** Builds the activity an intent names, as Android starts it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** Navigates to a route the way the app's callers do and opens the screen it starts. */
    fun <T : Activity> route(path: String, with: Navigator.() -> Navigator = { this }): T {
        // The lambda runs on the navigator so that callers can add extras; the default returns it
        // unchanged.
        RouterUtils.navigation(RouterUtils.navigator(path).with())
        return open(started())
    }

    /** Runs the main looper until the backend has been quiet a while (HTTP goes on in the background). */
    open fun settle() {
        // seen starts at -1, so the first round never counts as quiet. quiet counts 30 ms rounds
        // in which the request count did not change. Ten such rounds in a row (about 300 ms) end
        // the loop, as does the 15 s limit.
        var seen = -1
        var quiet = 0
        val end = System.currentTimeMillis() + 15_000
        while (quiet < 10 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
            if (backend.requests.size == seen) quiet++ else { seen = backend.requests.size; quiet = 0 }
        }
        // A quiet log does not mean the replies have reached the main thread, so pending is
        // drained as well.
        answered()
    }

    /** Runs the main looper until no request is on its way and no answer waits for the main thread (at most 15 s). */
    fun answered() {
        val end = System.currentTimeMillis() + 15_000
        // The do-while idles the looper at least once, even when nothing is pending.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (pending.isNotEmpty() && System.currentTimeMillis() < end)
    }

    /** Opens the next screen the app starts and lets its first requests answer. */
    fun <T : Activity> openNext(): T = open<T>(started()).also { settle() }

    /** Row i of a list, laid out on a phone-sized screen. */
    open fun RecyclerView.row(i: Int): View {
        // measure(0, 0) passes an unspecified size. The fixed 1080×1920 layout then binds the
        // visible rows, and the !! fails if row i is not among them.
        measure(0, 0); layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The first view under this one showing exactly this text. */
    fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    /**
     * The last tap time of each view. JUnit makes a new instance for each test, so this map starts
     * empty every time.
     */
    private val tapped = mutableMapOf<View, Long>()

    /** Taps a view; the app's buttons drop a second tap within 1 s of wall time, so a repeat waits. */
    fun Activity.click(id: Int) = tap(findViewById(id))

    /** Taps a view in a fragment, as Activity.click does. */
    fun View.click(id: Int) = tap(findViewById(id))

    private fun tap(v: View) {
        // Sleeps until 1050 ms after the previous tap on the same view. For example, a last tap at
        // t=1000 and now at t=1400 gives a 650 ms sleep. maxOf keeps the sleep at zero or more.
        tapped[v]?.let { Thread.sleep(maxOf(0, it + 1050 - System.currentTimeMillis())) }
        tapped[v] = System.currentTimeMillis()
        // The tap time is recorded before this check, so a refused tap still delays the next one.
        check(v.isEnabled) { "a user cannot tap a disabled view: $v" }
        v.performClick()
    }
    fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** A pull past the list's end: the load-more listener the screen set on its refresh layout. */
    fun SmartRefreshLayout.pullUp() = (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener")
        .apply { isAccessible = true }.get(this) as OnLoadMoreListener).onLoadMore(this)
    /**
     * The text of the most recent toast, or null if none has been shown.
     */
    val toast: String? get() = ShadowToast.getTextOfLatestToast()
}
