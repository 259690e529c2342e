/*
 * Starts one local backend for the whole class and points the app at it through the benben.baseUrl
 * system property. answer writes a canned JSON body into the backend's data directory under
 * GET/<path>.json, so a later write replaces the earlier answer. The test calls
 * HttpUtils.onResultWithLoading from a live activity and pumps the main looper so the failure
 * callback can run before the assertions.
 */
package com.torrelin.benben

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.torrelin.backend.BackendStandIn
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.utils.sp.CommonPreferences
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/** HttpUtils' failure handling, with the backend stand-in answering. */
@RunWith(RobolectricTestRunner::class)
class HttpUtilsTest {

    companion object {
        private lateinit var data: File
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            data = Files.createTempDirectory("backend").toFile()
            backend = BackendStandIn.start(data)
            // Set in BeforeClass, so it is in place before any test builds its first call.
            System.setProperty("benben.baseUrl", backend.url)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()

        /** Runs the main looper while the HTTP call goes on in the background. */
        fun idleWhileTheCallRuns() {
            // Up to about two seconds: 100 rounds of idling the main looper and sleeping 20 ms, so
            // results posted back from the background thread get delivered; there is no early exit
            // once the callback has run.
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }

    private fun answer(path: String, json: String) =
        File(data, "GET/$path.json").apply { parentFile.mkdirs() }.writeText(json)

    @Test
    fun failedAnswerReachesTheCallerAndA401LogsOut() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var failed: String? = null
        answer("api/user/profile", """{"code":500,"msg":"服务繁忙","data":null}""")
        HttpUtils.onResultWithLoading(activity, HttpManager.api().profile(), { }, { _, msg -> failed = msg })
        idleWhileTheCallRuns()
        assertEquals("服务繁忙", failed)

        // A stored token makes the user logged in, so the 401 below has a login to clear.
        CommonPreferences.getInstance().setToken("token-1")
        answer("api/user/profile", """{"code":401,"msg":"登录过期","data":null}""")
        HttpUtils.onResultWithLoading(activity, HttpManager.api().profile(), { }, { _, msg -> failed = msg })
        idleWhileTheCallRuns()
        assertFalse(CommonPreferences.getInstance().isLogin())
        // The 401 is expected to log out without calling the failure callback, so failed still
        // holds the message from the 500.
        assertEquals("服务繁忙", failed)
    }
}
