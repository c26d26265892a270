/*
 * Robolectric tests of SettingsActivity: they press its bound views, then check the intent the app
 * started, read back through nextStarted (null when there is none), the latest toast and whether
 * the activity finishes. The rating test drives the dialog through rate and uses Robolectric's
 * package manager to leave the market link with no handler.
 */
package com.cyvero.videoimagesmo

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SettingsTest : AppTestBase() {
    private val store = "https://play.google.com/store/apps/details?id=com.cyvero.videoimagesmo"

    /**
     * Opens the rating dialog from the settings row, sets the stars and presses the dialog's own
     * rateLayout, which is found in the dialog even though the settings row has the same ID; idle
     * then runs posted work before the caller checks anything.
     */
    private fun rate(activity: SettingsActivity, stars: Float): AlertDialog {
        activity.binding.rateLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<RatingBar>(R.id.ratingbar)!!.rating = stars
        dialog.findViewById<android.view.View>(R.id.rateLayout)!!.performClick()
        idle()
        return dialog
    }

    /** J10: Share, privacy policy and Change language open their screens; back closes. */
    @Test
    fun sharePrivacyLanguageBack() {
        val activity = start<SettingsActivity>()
        activity.binding.shareLayout.performClick()
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Choose one", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT))

        activity.binding.privacyPolicyLayout.performClick()
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy_link)), nextStarted()!!.data)
        activity.binding.changeLanguageLayout.performClick()
        assertEquals(LanguageSelectionActivity::class.java.name, nextStarted()!!.component!!.className)
        activity.binding.backIcon.performClick()
        assertTrue(activity.isFinishing)
    }

    /** The rating dialog: 3 stars or fewer thank; more open the store page, by https when no market app is there. */
    @Test
    fun ratingDialog() {
        val activity = start<SettingsActivity>()
        val dialog = rate(activity, 3f)
        assertEquals("Thanks for your valuable rating!", ShadowToast.getTextOfLatestToast())
        // Three stars is at the threshold, so only the toast appears and no intent is started.
        assertNull(nextStarted())
        assertFalse(dialog.isShowing)

        rate(activity, 5f)
        assertEquals(Uri.parse("market://details?id=com.cyvero.videoimagesmo"), nextStarted()!!.data)

        // From here an intent with no resolving activity fails to start, and only the https page
        // has one, so four stars, being above three, must fall back from the market link to the
        // store page.
        shadowOf(app).checkActivities(true)
        val browser = Intent(Intent.ACTION_VIEW, Uri.parse(store))
        shadowOf(app.packageManager).addResolveInfoForIntent(browser, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        rate(activity, 4f)
        assertEquals(Uri.parse(store), nextStarted()!!.data)
    }
}
