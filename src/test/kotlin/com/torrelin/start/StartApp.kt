/*
 * Starts the app under Robolectric the way Android would and records what its final screen shows.
 * The companion starts BackendStandIn on a data folder and publishes its URL as benben.baseUrl
 * before the Application exists. start() builds the launcher activity, then follows each activity
 * the app starts in turn. Between hops, settle() runs the main looper until the backend's request
 * count stops changing or another activity is queued. shot() saves the last screen as a PNG and
 * texts() lists its visible texts; both include a dialog if one is showing.
 */
package com.torrelin.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torrelin.backend.BackendStandIn
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The start: the backend stand-in on the data folder `backend.data` (default data/backend), then the app as
 * Android starts it (Application, then the launcher activity and the activities it starts), and what the last
 * screen shows: target/screenshots/start.png and its visible texts.
 *   mvn -B -ntp test -Dtest=StartApp -Dbackend.data=data/backend
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    companion object {
        /**
         * Set in startBackend and read by settle and stopBackend; reading it before startBackend
         * runs throws.
         */
        lateinit var backend: BackendStandIn

        // Runs before Robolectric creates the Application, so the app reads the stand-in's URL at its start.
        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(File(System.getProperty("backend.data", "data/backend")))
            System.setProperty("benben.baseUrl", backend.url)
            println("backend stand-in: ${backend.url} on ${System.getProperty("backend.data", "data/backend")}")
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Resolves the activity the manifest declares as MAIN/LAUNCHER; null means the package has
        // none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no MAIN/LAUNCHER activity of ${app.packageName}")
        var screen = open(launch) ?: error("no class for the launcher activity: $launch")
        // Follows at most ten further activities. It stops early when nothing new is queued or
        // open returns null, and screen then keeps the last activity that was built.
        for (hop in 1..10) {
            settle()
            // nextStartedActivity removes the intent from the queue, so each started activity is
            // followed once.
            screen = open(shadowOf(app).nextStartedActivity ?: break) ?: break
        }
        println("screen: ${screen.javaClass.name}")
        shot(screen)
        texts(screen).forEach { println("  text: $it") }
        ShadowToast.getTextOfLatestToast()?.let { println("  toast: $it") }
    }

    /** Builds the activity an intent names, as Android would start it; null for one outside the app. */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity? {
        val app = RuntimeEnvironment.getApplication()
        // An explicit component wins; otherwise an implicit intent is resolved through the package
        // manager, and if neither gives a name the result is null.
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        println("start: ${name ?: intent}")
        // A class that cannot be loaded from the test classpath yields null, which ends the hop
        // loop in start().
        val type = name?.let { runCatching { Class.forName(it) }.getOrNull() } ?: return null
        return Robolectric.buildActivity(type as Class<Activity>, intent).setup().get()
    }

    /** Runs the main looper (its clock too) until the backend has been quiet for 5 s of app time or a screen starts. */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var seen = -1
        var quiet = 0
        val end = System.currentTimeMillis() + 60_000
        // Each round advances the looper 250 ms of app time, so 20 unchanged rounds make 5 s of
        // quiet. The 60 s wall-clock cap stops a backend that never goes quiet.
        while (quiet < 20 && app.peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(250))
            // The real sleep gives the backend's own threads time to answer, since their requests
            // are counted outside the looper.
            Thread.sleep(50)
            // seen starts at -1, so the first round always records the count and resets quiet.
            if (backend.requests.size == seen) quiet++ else { seen = backend.requests.size; quiet = 0 }
        }
    }

    /** The activity's window, with a showing dialog drawn over it in the middle. */
    private fun shot(screen: Activity) {
        val decor = screen.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
            canvas.save()
            // For example, a 720×1280 window and a 600×400 dialog give a translation of (60, 440),
            // which centres the dialog.
            canvas.translate((decor.width - it.width) / 2f, (decor.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        // The screenshot.dir system property overrides the output folder.
        val file = File(System.getProperty("screenshot.dir", "target/screenshots"), "start.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }

    private fun texts(screen: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // isShown is false when this view or any ancestor is hidden, so a hidden subtree is
            // skipped entirely.
            if (!v.isShown) return
            if (v is TextView) {
                // A blank text falls back to the hint, so empty input fields still report their
                // placeholder.
                val text = v.text?.takeIf { it.isNotBlank() } ?: v.hint
                // getGlobalVisibleRect returns false for a view that is fully clipped, which drops
                // text scrolled out of view.
                if (!text.isNullOrBlank() && v.getGlobalVisibleRect(Rect())) out += text.toString()
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(screen.window.decorView)
        // Texts of a showing dialog are appended after the activity's own texts.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { walk(it) }
        return out
    }
}
