/*
 * Hilt application entry point that keeps a static reference to itself and registers the
 * background-timeout tracker for all activities.
 */
package com.mibetia.android.clicktocall

import android.content.ComponentName
import android.content.Intent
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication : Hilt_MyApplication()  {

    companion object {
        private lateinit var context: MyApplication
        /**
         * Valid only after onCreate has run; an earlier call throws because the lateinit field is
         * still unset.
         */
        fun getInstance(): MyApplication {
            return context
        }
    }

    override fun onCreate() {
        super.onCreate()
        context = this

        registerActivityLifecycleCallbacks(AppLifecycleTracker())
    }


    fun logout() {
        val intent = Intent(Intent.ACTION_MAIN)
        // Explicit component in another package, so only that exact activity is started.
        intent.component = ComponentName(
            "com.mibetia.digimuthoot",
            "com.mibetia.digimuthoot.view.activity.LoginActivity"
        )
        // NEW_TASK is needed because the start comes from the application context, which has no
        // task of its own.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        applicationContext.startActivity(intent)
    }

    fun restartAuthenticationActivity() {

    }

}
