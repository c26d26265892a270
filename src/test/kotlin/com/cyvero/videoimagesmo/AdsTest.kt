/*
 * Robolectric tests of the ad flow, driven through StandInAdService. The tests tell it whether the
 * next loads fill, and it counts how many ads were shown. One test watches the native ad slot on
 * the results screen go from its shimmer placeholder to a filled NativeAdView. The other steps
 * through interstitial shows with and without the interval check. The dismissal time stored in
 * PreferencesManager decides whether each interval-checked show may go ahead.
 */
package com.cyvero.videoimagesmo

import android.view.View
import com.cyvero.videoimagesmo.ads.Ads
import com.cyvero.videoimagesmo.utils.PreferencesManager
import com.google.android.gms.ads.StandInAdService
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class AdsTest : AppTestBase() {
    /** J11: the ad box shows the shimmer while an ad loads; with no ad the screen goes on as it is. */
    @Test
    fun shimmerWhileNativeAdLoads() {
        val screen = Robolectric.buildActivity(ScanResultsActivity::class.java).create()
        // Only created so far, not started; the shimmer must already be running at this point.
        val activity = screen.get()
        // (Robolectric plays an endless animation twice only, so the shimmer runs until it is shown.)
        assertTrue(activity.binding.shimmerLayout.isShimmerStarted)
        screen.start().resume().visible()
        // AppTestBase leaves ads at no fill, so five seconds of looper time pass with nothing
        // loaded and the placeholder still shown.
        idle(5000)
        assertEquals(View.VISIBLE, activity.binding.shimmerLayout.visibility)
        assertEquals(0, activity.binding.nativeLayout.childCount)

        StandInAdService.fillNextLoads(true)
        Ads.loadAndShowNative(activity, activity.binding.nativeLayout, activity.binding.shimmerLayout, true)
        idle()
        assertEquals(View.GONE, activity.binding.shimmerLayout.visibility)
        val ad = activity.binding.nativeLayout.getChildAt(0) as NativeAdView
        assertEquals("Test ad", (ad.headlineView as android.widget.TextView).text.toString())
    }

    /** withIntervals shows at most once per 60 s: only a dismissal with checkTime records the time. */
    @Test
    fun interstitialAtMostOncePerMinute() {
        val activity = start<MainActivity>()
        val prefs = PreferencesManager(activity)
        StandInAdService.fillNextLoads(true)
        var closed = 0
        // Each call loads a fresh interstitial, then asks to show it; closed counts every onClose
        // callback, including the ones for skipped shows.
        fun show(withIntervals: Boolean) {
            Ads.loadInterstitial(activity)
            idle()
            assertNotNull(Ads.interstitialAd)
            Ads.showInterstitial(activity, withIntervals) { closed++ }
            idle()
        }

        val shown = StandInAdService.shownCount()
        show(false)
        assertEquals(shown + 1, StandInAdService.shownCount())
        // A show without the interval check still counts as shown but leaves the stored time at
        // its default 0.
        assertEquals(0L, prefs.lastInterTime)

        show(true)
        assertEquals(shown + 2, StandInAdService.shownCount())
        // An interval-checked dismissal records the current time, so the stored value is within a
        // few seconds of now.
        assertTrue(System.currentTimeMillis() - prefs.lastInterTime < 5000)

        // Same minute: nothing is shown (count stays at 2), yet the callback still runs, which
        // makes closed 3.
        show(true)
        assertEquals(shown + 2, StandInAdService.shownCount())
        assertEquals(3, closed)

        // Backdating the stored time by 60 000 ms puts the last show a full minute back, so the
        // next interval-checked show goes through.
        prefs.setInterShowTime(System.currentTimeMillis() - 60_000)
        show(true)
        assertEquals(shown + 3, StandInAdService.shownCount())
        assertEquals(4, closed)
    }
}
