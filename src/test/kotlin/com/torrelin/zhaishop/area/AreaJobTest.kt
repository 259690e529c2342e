/*
 * Shared base for Robolectric tests of the business side: each test starts logged in as a store
 * account, then opens screens by their TUICore names or hosts fragments directly, and finally
 * checks the requests the fake backend recorded. Rows, dialog buttons and toasts are looked up
 * again on every pass of JobTest's until loop instead of being read once, so a helper returns only
 * after the screen has actually produced them. The dialog helpers search ShadowDialog's shown
 * dialogs newest first and skip dismissed ones, so they act on the dialog raised most recently.
 */
package com.torrelin.zhaishop.area

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.benben.R
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.login.JobTest
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.benben.utils.sp.Role
import org.junit.Before
import org.robolectric.annotation.Config

/** A business account logged in (store unless a test says otherwise); screens opened by the names the app starts them with. */
@Config(qualifiers = "h1400dp") // several business layouts stack many rows above their lists
abstract class AreaJobTest : JobTest() {
    @Before
    fun logIn() {
        // The saved user is cleared before any role or id is set, so a value changed by an earlier
        // test, such as roleType 3, does not carry over into this one.
        SaveUserInfo.getInstance().cleanUserInfo()
        // Both the current role and the real role are set to STORE.
        CommonPreferences.getInstance().run { login("t"); setCurrentRole(Role.STORE); setRealyRole(Role.STORE) }
        // roleType 2 and aid 7 are the defaults. The deposit test expects "merchantId":7 in its
        // request, and the master tests switch roleType to 3.
        SaveUserInfo.getInstance().apply { roleType = 2; aid = 7 }
    }

    /** Starts a screen by name as the app's TUICore calls do and opens it. */
    fun <T : Activity> tui(name: String, vararg extras: Pair<String, Any?>): T {
        // Extras go into a Bundle the same way the app's own TUICore calls pass them; the intent
        // that was started is then picked up and opened.
        TUICore.startActivity(name, bundle(*extras))
        return open(started())
    }

    fun bundle(vararg extras: Pair<String, Any?>) = Bundle().apply {
        // Each value goes to the put that matches its runtime type. Anything else, including null,
        // goes through putSerializable, so a value that is not Serializable fails on the cast. For
        // example, "type" to 0 becomes putInt and "money" to "0" becomes putString.
        for ((k, v) in extras) when (v) {
            is Int -> putInt(k, v); is String -> putString(k, v); is Double -> putDouble(k, v)
            is Boolean -> putBoolean(k, v); is Long -> putLong(k, v); else -> putSerializable(k, v as java.io.Serializable?)
        }
    }

    /** Row pos of the list listId, once the list has laid it out. */
    fun Activity.row(listId: Int, pos: Int = 0): View = findViewById<View>(android.R.id.content).row(listId, pos)
    fun View.row(listId: Int, pos: Int = 0): View {
        var v: View? = null
        // findViewById is null-safe because the list may not be inflated yet.
        // findViewHolderForAdapterPosition stays null until the adapter has data and has laid out
        // row pos, so the loop waits for the list to load.
        until { v = findViewById<RecyclerView>(listId)?.findViewHolderForAdapterPosition(pos)?.itemView; v != null }
        // The loop only ends once v is non-null, so the !! cannot fail here.
        return v!!
    }

    /** Hosts a fragment as a tab of the business main screen would. */
    fun host(fragment: Fragment): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply {
            // The app theme is applied before the fragment inflates its views.
            setTheme(R.style.AppTheme)
            // commitNow makes sure the fragment's view exists when host returns, so row() can find
            // its list under android.R.id.content.
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }

    /** Confirms the option picker shown last at its first option. */
    fun pickFirst() {
        // Depth-first search that returns the first TextView whose text is the confirm label.
        fun find(v: View): View? = if (v is TextView && v.text == "确定") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var ok: View? = null
        // Newest dialogs are checked first, and dismissed ones are skipped. The search is repeated
        // until a showing picker contains the label.
        until { ok = ShadowDialog.getShownDialogs().reversed().firstNotNullOfOrNull { d -> d.takeIf { it.isShowing }?.let { find(it.window!!.decorView) } }; ok != null }
        ok!!.performClick()
    }

    /** A toast with this text was shown (a later one may have replaced it). */
    fun toasted(text: String) = ShadowToast.showedToast(text)

    /** Some showing dialog has a text containing part. */
    fun dialogShows(part: String): Boolean {
        fun has(v: View): Boolean = (v is TextView && v.text.contains(part)) ||
            (v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) })
        // Only dialogs that are still showing count, and any TextView at any depth may hold the
        // text.
        return ShadowDialog.getShownDialogs().any { it.isShowing && has(it.window!!.decorView) }
    }

    /** Lets answers already on their way reach the screen. */
    override fun settle() {
        val end = System.currentTimeMillis() + 500
        // Polls for a fixed half second of wall-clock time before handing over to answered().
        until { System.currentTimeMillis() > end }
        answered()
    }

    /** Taps a view of the newest showing dialog that has it. */
    fun dialogTap(id: Int = R.id.btn_commit) {
        var v: View? = null
        // Works like pickFirst but matches by view id. The default, btn_commit, is the confirm
        // button that most dialogs in these tests use.
        until { v = ShadowDialog.getShownDialogs().reversed().firstNotNullOfOrNull { d -> d.takeIf { it.isShowing }?.findViewById<View>(id) }; v != null }
        v!!.performClick()
    }

    /**
     * Plain substring match over every recorded request line. For example, sent("getInfo") is true
     * for any request whose path or body contains that text.
     */
    fun sent(part: String) = backend.requests.any { it.contains(part) }
}
