/*
 * Checks how ActivityManager's exit calls finish pages on its stack. stack registers n fresh
 * activities through onActivityCreated in list order, so index 0 is the bottom of the stack and
 * the last index is the top.
 */
package com.torrelin.benben

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityManagerTest {

    private fun stack(n: Int): List<Activity> = List(n) {
        Robolectric.buildActivity(Activity::class.java).get().also { a -> ActivityManager.onActivityCreated(a, null) }
    }

    @Test
    fun exitWithCountFinishesOnlyThePagesAboveTheGivenOne() {
        val pages = stack(5)
        // With five pages, exit(3, pages[1]) finishes indices 2 and 3 but leaves the given page
        // and index 4 open; exit(pages[0]) then finishes every page above the bottom one.
        ActivityManager.exit(3, pages[1])
        assertEquals(listOf(false, false, true, true, false), pages.map { it.isFinishing })
        ActivityManager.exit(pages[0])
        assertEquals(listOf(false, true, true, true, true), pages.map { it.isFinishing })
    }

    @Test
    fun exitWithCountIgnoresAPageThatIsNotInTheStack() {
        val pages = stack(2)
        // This activity never went through onActivityCreated, so the manager doesn't know it and
        // no page in the stack may be finished.
        ActivityManager.exit(2, Robolectric.buildActivity(Activity::class.java).get())
        assertEquals(listOf(false, false), pages.map { it.isFinishing })
    }
}
