/*
 * Keeps every created activity on a stack in creation order, once registered as lifecycle
 * callbacks, and drops each one when it is destroyed. Both exit methods finish the activities
 * stacked above a given one.
 */
package com.torrelin.benben

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack
import kotlin.jvm.JvmStatic

object ActivityManager : Application.ActivityLifecycleCallbacks {

    private val activityStack = Stack<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStack.push(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The entry is removed wherever it sits. Entries already removed by exit are skipped.
        activityStack.remove(activity)
    }

    @JvmStatic
    fun exit(count: Int, activity: Activity) {
        val index = activityStack.indexOf(activity)
        if (index == -1) {
            // 指定 activity 未找到, 不移除任何 activity, 不进行任何操作
            return
        }
        // count includes the given activity. With stack [A, B, C, D] and exit(2, B), index is 1
        // and max is 3, so only C is finished. max is capped at the stack size.
        val max = index + count
        // 找出需要退出的 Activity
        val finishActivities = ArrayList<Activity>()
        for (i in index + 1 until max.coerceAtMost(activityStack.size)) {
            finishActivities.add(activityStack[i])
        }
        // finish 所有激活的 Activity
        for (finishActivity in finishActivities) {
            finishActivity.finish()
        }
        // 从 activityStack 移除 activity
        for (i in max.coerceAtMost(activityStack.size) - 1 downTo index + 1) {
            activityStack.remove(activityStack[i])
        }
    }

    @JvmStatic
    fun exit(activity: Activity) {
        // Pops and finishes until the given activity is on top. If it is absent, every activity is
        // finished and the stack ends empty.
        while (!activityStack.isEmpty() && activityStack.peek() != activity) {
            activityStack.pop().finish()
        }
    }
}
