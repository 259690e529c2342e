/*
 * Gives the home tests ways to wait for the main looper and recorded backend requests, to reach
 * fragments one level below an activity's, and to find and click views by their shown text or list
 * position.
 */
package com.torrelin.benben.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.torrelin.benben.login.JobTest
import org.robolectric.Shadows.shadowOf

/** Base of the home job tests: JobTest with the tab fragments of a screen, taps in them and waits for requests. */
abstract class HomeTest : JobTest() {

    /** Lets answers already on their way arrive. */
    override fun settle() {
        // Thirty idle passes with 10 ms sleeps between them give other threads about 300 ms to
        // post work, which the next idle then runs.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        answered()
    }

    /**
     * Matches by substring, so part of a path or query string is enough.
     */
    fun requested(path: String) { until { backend.requests.any { it.contains(path) } }; answered() }

    inline fun <reified T : Fragment> FragmentActivity.fragment(): T =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().first()

    /** Taps the view showing text, or the nearest parent that takes clicks. */
    fun View.tap(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(this)!!
        // Climbs from the matched text to the first view, itself included, that has a click
        // listener.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** Row i of a list, once the list has laid it out. */
    override fun RecyclerView.row(i: Int): View {
        until { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}
