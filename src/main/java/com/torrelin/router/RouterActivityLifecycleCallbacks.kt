/*
 * Keeps a reference to the AppCompatActivity most recently reported by any lifecycle callback,
 * once this callbacks object is registered with the Application.
 */
package com.torrelin.router

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class RouterActivityLifecycleCallbacks: Application.ActivityLifecycleCallbacks {

    /**
     * Set by every callback except destruction, including pause and stop, so it holds the latest
     * activity to report an event and not necessarily the visible one. Activities that are not
     * AppCompatActivity are ignored.
     */
    var activity: AppCompatActivity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is AppCompatActivity) {
            this.activity = activity
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is AppCompatActivity) {
            this.activity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is AppCompatActivity) {
            this.activity = activity
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is AppCompatActivity) {
            this.activity = activity
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is AppCompatActivity) {
            this.activity = activity
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (activity is AppCompatActivity) {
            this.activity = activity
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears the field whichever activity is destroyed, even one other than the stored
        // activity.
        this.activity = null
    }
}
