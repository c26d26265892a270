/*
 * Robolectric tests of PhotoVideoViewActivity opened on a file under external storage. viewer
 * wraps the file in a PhotoModel and passes it with the type and the optional where extras;
 * recover presses Recover and waits, since the copy completes after the click. Recovered files are
 * read back from the type's folder, photos or videos, under Utils.rootFolder.
 */
package com.cyvero.videoimagesmo

import android.content.Intent
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.cyvero.videoimagesmo.models.PhotoModel
import com.cyvero.videoimagesmo.utils.Utils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ViewerTest : AppTestBase() {
    private fun viewer(path: String, type: String, where: String? = null): PhotoVideoViewActivity {
        val file = File(android.os.Environment.getExternalStorageDirectory(), path)
        // For a file that does not exist, as in the failure test, File.length gives 0;
        // parentFile!! needs the path to have a folder, which every path here has.
        val model = PhotoModel(file.name, file.path, file.length(), 1, file.parentFile!!.name, file.parent!!)
        return start(Intent(app, PhotoVideoViewActivity::class.java)
            .putExtra("model", model).putExtra("type", type).apply { if (where != null) putExtra("where", where) })
    }

    private fun PhotoVideoViewActivity.recover() {
        binding.recoverBtn.performClick()
        waitFor { binding.recoveryCompletedLayout.visibility == View.VISIBLE }
    }

    /** J8: a photo shows in the image view; Recover copies it and shows success; Continue closes. */
    @Test
    fun photoRecoverThenContinue() {
        phoneFile("DCIM/Camera/p.jpg")
        val activity = viewer("DCIM/Camera/p.jpg", "photos")
        assertEquals("p.jpg", activity.binding.title.text.toString())
        assertEquals(View.VISIBLE, activity.binding.image.visibility)
        assertEquals(View.GONE, activity.binding.playerView.visibility)

        activity.recover()
        assertEquals("DCIM/Camera/p.jpg", File(Utils.rootFolder, "photos/p.jpg").readText())
        assertEquals("Your photos have been recovered successfully", activity.binding.recoverySuccessText.text.toString())
        assertEquals(View.GONE, activity.binding.recoverBtn.visibility)
        activity.binding.continueBtn.performClick()
        assertTrue(activity.isFinishing)
    }

    /** A video goes to ExoPlayer in the player view, and gets a new one back after a pause; after Recover, View opens the recovered files. */
    @Test
    fun videoPlaysRecoverThenView() {
        phoneFile("Movies/v.mp4")
        val activity = viewer("Movies/v.mp4", "videos")
        assertEquals(View.GONE, activity.binding.image.visibility)
        val player = activity.binding.playerView.player
        assertNotNull(player)
        // The check below holds only if the activity builds a fresh player when it resumes rather
        // than keeping the old one.
        InstrumentationRegistry.getInstrumentation().apply { callActivityOnPause(activity); callActivityOnResume(activity) }
        assertNotSame(player, activity.binding.playerView.player)

        activity.recover()
        assertTrue(File(Utils.rootFolder, "videos/v.mp4").isFile)
        activity.binding.viewBtn.performClick()
        assertEquals(RecoveredFilesActivity::class.java.name, awaitStarted().component!!.className)
        assertTrue(activity.isFinishing)
    }

    /** A failed copy toasts; opened from recovered files ("where") there is no Recover button. */
    @Test
    fun failedCopyToastsAndWhereHidesRecover() {
        // No phoneFile call comes first, so the file is missing and the copy fails; the toast
        // comes after the click, hence the wait, and the completed layout stays hidden.
        val activity = viewer("DCIM/missing.jpg", "photos")
        activity.binding.recoverBtn.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Failed to copy file", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.binding.recoveryCompletedLayout.visibility)

        phoneFile("DCIM/Camera/p.jpg")
        // With where set to recover, the button is hidden from the start.
        assertEquals(View.GONE, viewer("DCIM/Camera/p.jpg", "photos", "recover").binding.recoverBtn.visibility)
    }
}
