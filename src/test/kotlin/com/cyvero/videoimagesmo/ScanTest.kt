package com.cyvero.videoimagesmo

import android.content.Intent
import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ScanTest : AppTestBase() {
    private fun scan(type: String) =
        start<ScanActivity>(Intent(app, ScanActivity::class.java).putExtra("type", type))

    /** J5: a photo scan reads the media store, leaves out recovered files, shows its progress, opens the results. */
    @Test
    fun photoScanShowsProgressAndOpensResults() {
        phoneFile("DCIM/Camera/a.jpg")
        phoneFile("DCIM/Camera/b.jpg")
        phoneFile("Pictures/c.png")
        phoneFile("Movies/v.mp4")
        phoneFile("Download/PhotoVideoRecovery/photos/old.jpg")
        val activity = scan("photos")
        assertEquals("Recover Photos", activity.binding.title.text.toString())
        assertEquals(View.VISIBLE, activity.binding.preparingLayout.visibility)
        assertEquals(View.GONE, activity.binding.scanningLayout.visibility)

        activity.binding.backIcon.performClick()
        // Both the back icon and the system back are ignored while the scan runs.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        waitFor { activity.binding.scanningLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.preparingLayout.visibility)
        assertEquals("1 photos", activity.binding.totalRecoveredTextView.text.toString())
        assertTrue(activity.binding.currentlyScanningText.text.startsWith("/storage/emulated/0/..."))
        // The maximum is 3 because only a, b and c count: the video is of another type, and
        // old.jpg is already recovered.
        assertEquals(3, activity.binding.progressBar.max)

        // The scan runs long enough that this waits up to 70 s for the results screen.
        val results = awaitStarted(70)
        assertEquals(ScanResultsActivity::class.java.name, results.component!!.className)
        assertEquals("photos", results.getStringExtra("type"))
        assertEquals(listOf("a.jpg", "b.jpg", "c.png"), ScanActivity.fullList.map { it.name }.sorted())
        // folderName is the name of the file's parent directory.
        assertEquals("Camera", ScanActivity.fullList.first { it.name == "a.jpg" }.folderName)
        assertTrue(activity.isFinishing)
    }

    /** No files of the type: after the preparing wait it toasts "no files" and closes; videos are read from their own collection. */
    @Test
    fun noFilesToastsAndCloses() {
        phoneFile("DCIM/Camera/a.jpg")
        val activity = scan("videos")
        assertEquals("Recover Videos", activity.binding.title.text.toString())
        // Up to 15 s, to cover the preparing wait before the empty result is known.
        waitFor(15) { activity.isFinishing }
        assertEquals("No files available in your phone", ShadowToast.getTextOfLatestToast())
        assertEquals(null, nextStarted())

        phoneFile("Movies/v.mp4")
        phoneFile("Download/PhotoVideoRecovery/videos/old.mp4")
        // Called directly on the finished screen, so this checks only the video collection's
        // contents, not the screen flow.
        val videos = runBlocking { activity.scanStorage(app, "videos") }
        assertEquals(listOf("v.mp4"), videos.map { it.name })
    }
}
