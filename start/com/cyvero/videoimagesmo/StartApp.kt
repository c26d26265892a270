/*
 * A one-test Robolectric runner that walks the app's start-up chain screen by screen rather than
 * testing it: each loop builds the screen an intent names, lets three seconds of main-looper time
 * pass, and takes the next started intent until none is left.
 */
package com.cyvero.videoimagesmo

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.providers.media.MediaProviderStandIn
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app on the phone that Robolectric plays (README: "Start the app"): registers the
 * phone's media provider stand-in, launches the launcher activity that the manifest declares, as a
 * launcher resolves it, follows every screen the app opens while it runs, and prints the screen it
 * lands on: its class and visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        Robolectric.setupContentProvider(MediaProviderStandIn::class.java, "media")
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(screen, intent).setup().get()
            // Work a screen posts with a delay of up to three seconds runs here; anything later is
            // not followed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            intent = shadowOf(app).nextStartedActivity
        }
        println("Screen: ${activity!!.javaClass.simpleName}")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // Hidden views and everything under them are skipped, so only what is on screen prints.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
