/*
 * Common base for the order job tests. Every test starts logged in as a consumer, and the default
 * EventBus is dropped after each test. Helpers read visible texts and find showing dialogs by a
 * view id or by a text.
 */
package com.torrelin.benben.order

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.login.JobTest
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.benben.utils.sp.Role
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.robolectric.shadows.ShadowDialog

/** Base of the order, payment and refund job tests: logged in as user 7 in the given role. */
abstract class OrderJobTest : JobTest() {

    /**
     * Runs before each test; a subclass calls loginAs again to switch to another role.
     */
    @Before
    fun consumer() = loginAs(Role.CONSUMER, 1)

    /** Screens are never destroyed between tests: a fresh default bus keeps old screens from hearing new events. */
    @After
    fun freshEventBus() = EventBus::class.java.getDeclaredField("defaultInstance").run { isAccessible = true; set(null, null) }

    fun loginAs(role: Role, roleType: Int) {
        CommonPreferences.getInstance().run { login("t"); setCurrentRole(role); setRealyRole(role) }
        // userId and aid are both 7; roleType is the number passed in.
        SaveUserInfo.getInstance().run { this.roleType = roleType; userId = 7; aid = 7 }
    }

    /** The visible texts under a view, top to bottom. */
    fun texts(v: View): List<String> = when {
        // Any view that is not VISIBLE drops its subtree. ViewGroups are checked before TextViews,
        // and blank texts are left out.
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }
    val Activity.texts get() = texts(window.decorView)

    /** The showing dialog that holds a view with this id. */
    fun dialogWith(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /** The showing dialog whose texts include this one. */
    fun dialogSaying(text: String): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && texts(it.window!!.decorView).contains(text) }

    /**
     * The first request starting with the prefix, such as "POST /api/order/evaluate", or null when
     * there is none, which tests assert with assertNull.
     */
    fun requested(prefix: String) = backend.requests.firstOrNull { it.startsWith(prefix) }
}
