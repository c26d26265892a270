/*
 * Checks where the launcher's splash screen sends the user, based on what is saved. With no
 * language it goes to language selection. With a language but no intro flag it goes to the intro.
 * With both it goes to main.
 */
package com.cyvero.videoimagesmo

import android.app.Activity
import com.cyvero.videoimagesmo.utils.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class LaunchTest : AppTestBase() {
    /** J1: the launcher's splash goes on once the ad attempt ends and 500 ms pass, then finishes. */
    private fun launchAndRoute(): Pair<Activity, String?> {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Ads are at no fill, so the ad attempt ends at once; at 400 ms the 500 ms wait still
        // holds everything back.
        idle(400)
        assertNull(nextStarted())
        // By 600 ms the wait has passed and the next screen has been started.
        idle(200)
        return splash to nextStarted()?.component?.className
    }

    @Test
    fun splashRoutesByWhatIsSaved() {
        val (splash, first) = launchAndRoute()
        assertEquals(LanguageSelectionActivity::class.java.name, first)
        assertTrue(splash.isFinishing)

        PreferencesManager(app).setLanguage("en")
        assertEquals(IntroActivity::class.java.name, launchAndRoute().second)

        PreferencesManager(app).setIntroScreen(true)
        assertEquals(MainActivity::class.java.name, launchAndRoute().second)
    }
}
