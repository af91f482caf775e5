/*
 * Counts started activities to tell when the app has no visible activity, and ends the whole
 * process once it stays hidden for a fixed delay. When the count drops to zero, onActivityStopped
 * schedules a delayed exit on the main looper. When the count rises from zero, onActivityStarted
 * cancels it. The counter and handler are shared between the two callbacks.
 */
package com.mibetia.android.clicktocall

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import kotlin.system.exitProcess

class AppLifecycleTracker : Application.ActivityLifecycleCallbacks {
    private var numStarted = 0
    private var isAppOnBackground = false
    /**
     * Delay in milliseconds before the exit runs: 300000 ms is five minutes.
     */
    private var timeOut = 300000L;
    private val handler = Handler(Looper.getMainLooper())

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        if (numStarted == 0) {
            // Passing null clears every pending task on this handler, so returning to the
            // foreground within the delay cancels the scheduled exit.
            handler.removeCallbacksAndMessages(null)
            isAppOnBackground = false;
        }
        numStarted++
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        numStarted--
        if (numStarted == 0) {
            // After the timeout in the background the app counts as backgrounded and is closed
            handler.postDelayed( {
                isAppOnBackground = true;
                // Finishes each activity in the stopped activity's task, then ends the process
                // with status 0.
                ActivityCompat.finishAffinity(activity)
                exitProcess(0)
            }, timeOut)

            if(isAppOnBackground){
                ActivityCompat.finishAffinity(activity)
                exitProcess(0)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
