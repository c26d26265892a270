/*
 * Tests the screen that lists files already recovered under Utils.rootFolder. The first test seeds
 * two photos, one in a subfolder, and one video. It checks the two tabs, that each tab's grid
 * lists its files with checkboxes hidden, and that a tap opens the viewer with a "where" extra of
 * "recover". The second test destroys the screen while its background scans are held up, and
 * checks that no exception reaches the main thread.
 */
package com.cyvero.videoimagesmo

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.cyvero.videoimagesmo.models.PhotoModel
import com.cyvero.videoimagesmo.utils.Utils
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class RecoveredFilesTest : AppTestBase() {
    /** J9: Photos and Videos tabs, each a grid of every recovered file (subfolders too); a tap opens the viewer without Recover. */
    @Test
    fun tabsListRecoveredFiles() {
        // Starts from an empty recovery folder, so the grids hold only the files made here.
        Utils.rootFolder.deleteRecursively()
        for (path in listOf("photos/a.jpg", "photos/old/b.jpg", "videos/v.mp4")) {
            File(Utils.rootFolder, path).apply { parentFile!!.mkdirs(); writeText(path) }
        }
        val activity = start<RecoveredFilesActivity>()
        val tabs = activity.binding.tabLayout
        assertEquals(listOf("Photos", "Videos"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // The grid belongs to whichever tab's fragment is resumed, so it is looked up again after
        // each tab change.
        fun grid(): RecyclerView = activity.supportFragmentManager.fragments
            .first { it.isResumed }.requireView().findViewById(R.id.recyclerView)
        // Two photos, including old/b.jpg, shows that files in subfolders are listed.
        waitFor { grid().childCount == 2 }
        val photos = grid()
        assertEquals(View.GONE, photos.getChildAt(0).findViewById<CheckBox>(R.id.checkBox).visibility)
        photos.getChildAt(0).performClick()
        val intent = nextStarted()!!
        assertEquals(PhotoVideoViewActivity::class.java.name, intent.component!!.className)
        assertEquals("photos" to "recover", intent.getStringExtra("type") to intent.getStringExtra("where"))

        tabs.getTabAt(1)!!.select()
        // The identity check ensures the grid seen is the Videos tab's new one, not the Photos
        // grid still attached.
        waitFor { grid() !== photos && grid().childCount == 1 }
        grid().getChildAt(0).performClick()
        assertEquals("v.mp4", (nextStarted()!!.getSerializableExtra("model") as PhotoModel).name)
    }

    /** Leaving while the tabs still scan: the scans end with the screen, and nothing fails. */
    @Test
    fun leavingWhileScanning() {
        File(Utils.rootFolder, "photos/a.jpg").apply { parentFile!!.mkdirs(); writeText("a") }
        // every Dispatchers.IO thread waits at the gate, so the scans are still running when the screen goes
        val gate = CountDownLatch(1)
        // Dispatchers.IO by default runs up to 64 threads, or more on machines with more cores, so
        // this many blocked coroutines occupy all of them.
        repeat(maxOf(64, Runtime.getRuntime().availableProcessors())) { CoroutineScope(Dispatchers.IO).launch { gate.await() } }
        val errors = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Exceptions thrown on the test thread while the looper runs are collected instead of
        // failing the run.
        thread.setUncaughtExceptionHandler { _, e -> errors.add(e) }
        try {
            // The screen is taken through its whole lifecycle to destroy while its scans cannot
            // yet run.
            Robolectric.buildActivity(RecoveredFilesActivity::class.java).setup().pause().stop().destroy()
            gate.countDown()
            // After the gate opens, the scans get 300 ms of real time to finish, then idle runs
            // whatever they posted back to the destroyed screen.
            Thread.sleep(300)
            idle()
        } finally {
            // The previous handler is restored even when the steps above throw.
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), errors)
    }
}
