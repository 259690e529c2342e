package com.torrelin.zhaishop.area

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.benben.R
import org.robolectric.shadows.ShadowDialog
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.login.JobTest
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.benben.utils.sp.Role
import org.junit.Before

/** A business account logged in (store unless a test says otherwise); screens opened by the names the app starts them with. */
abstract class AreaJobTest : JobTest() {
    @Before
    fun logIn() {
        SaveUserInfo.getInstance().cleanUserInfo()
        CommonPreferences.getInstance().run { login("t"); setCurrentRole(Role.STORE); setRealyRole(Role.STORE) }
        SaveUserInfo.getInstance().apply { roleType = 2; aid = 7 }
    }

    /** Starts a screen by name as the app's TUICore calls do and opens it. */
    fun <T : Activity> tui(name: String, vararg extras: Pair<String, Any?>): T {
        TUICore.startActivity(name, bundle(*extras))
        return open(started())
    }

    fun bundle(vararg extras: Pair<String, Any?>) = Bundle().apply {
        for ((k, v) in extras) when (v) {
            is Int -> putInt(k, v); is String -> putString(k, v); is Double -> putDouble(k, v)
            is Boolean -> putBoolean(k, v); is Long -> putLong(k, v); else -> putSerializable(k, v as java.io.Serializable?)
        }
    }

    /** Row pos of the list listId, once the list has laid it out. */
    fun Activity.row(listId: Int, pos: Int = 0): View = findViewById<View>(android.R.id.content).row(listId, pos)
    fun View.row(listId: Int, pos: Int = 0): View {
        var v: View? = null
        until { v = findViewById<RecyclerView>(listId)?.findViewHolderForAdapterPosition(pos)?.itemView; v != null }
        return v!!
    }

    /** Hosts a fragment as a tab of the business main screen would. */
    fun host(fragment: Fragment): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply {
            setTheme(R.style.AppTheme)
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }

    /** Taps a view of the dialog shown last. */
    fun dialogTap(id: Int = R.id.btn_commit) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    fun sent(part: String) = backend.requests.any { it.contains(part) }
    fun waitSent(part: String) = until { sent(part) }
}
