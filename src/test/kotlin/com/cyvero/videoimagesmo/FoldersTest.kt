/*
 * Tests the path from scan results to recovery. Before each test it fills the static
 * ScanActivity.fullList with three photo models, the way a scan would leave them, and removes the
 * photos recovery folder. The tests check the results summary and its folder rows, then the
 * per-folder grid with its checkboxes and Recover count. They also check copying checked files
 * into Utils.rootFolder, the screens opened afterwards, and a copy that fails partway through.
 */
package com.cyvero.videoimagesmo

import android.content.Intent
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvero.videoimagesmo.models.PhotoModel
import com.cyvero.videoimagesmo.utils.Utils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class FoldersTest : AppTestBase() {
    @Before
    fun scanned() {
        // as ScanActivity leaves them: b is the newest, in Camera
        for ((path, date) in listOf("DCIM/Camera/a.jpg" to 100L, "Pictures/c.jpg" to 200L, "DCIM/Camera/b.jpg" to 300L)) {
            val file = phoneFile(path)
            // The fourth argument is the list date from the loop, not the file's mtime, so
            // ordering follows these numbers: b at 300, then c at 200, then a at 100.
            ScanActivity.fullList.add(PhotoModel(file.name, file.path, file.length(), date, file.parentFile!!.name, file.parent!!))
        }
        // Removes copies left by earlier tests, so the folder's presence and contents reflect only
        // this test.
        File(Utils.rootFolder, "photos").deleteRecursively()
    }

    /**
     * Only children the RecyclerView has laid out are returned, which here covers every row.
     */
    private fun RecyclerView.items(): List<View> = (0 until childCount).map { getChildAt(it) }

    /** J6: the count, enlarged and blue; OK lists one row per folder, newest first; folders and items open the folder view. */
    @Test
    fun resultsListFoldersAndOpenThem() {
        val activity = start<ScanResultsActivity>(Intent(app, ScanResultsActivity::class.java).putExtra("type", "photos"))
        val found = activity.binding.foundItemsForRecoveryText.text as SpannedString
        assertEquals("3 photos found for recovery", found.toString())
        val size = found.getSpans(0, found.length, RelativeSizeSpan::class.java).single()
        val colour = found.getSpans(0, found.length, ForegroundColorSpan::class.java).single()
        // The enlarged span covers only the first character, the digit 3.
        assertEquals(0 to 1, found.getSpanStart(size) to found.getSpanEnd(size))
        assertEquals(activity.getColor(R.color.blue), colour.foregroundColor)
        assertEquals(0 to 1, found.getSpanStart(colour) to found.getSpanEnd(colour))

        activity.binding.okBtn.performClick()
        idle()
        assertEquals(View.GONE, activity.binding.scanCompletedLayout.visibility)
        val rows = activity.binding.recyclerView.items()
        // Camera comes first because it holds b at 300, newer than Pictures' c at 200.
        assertEquals(listOf("Camera", "Pictures"), rows.map { it.findViewById<TextView>(R.id.folderName).text.toString() })
        val cameraItems = rows[0].findViewById<RecyclerView>(R.id.itemsRecyclerView)
        assertEquals(2, cameraItems.adapter!!.itemCount)

        // A tap on the whole row opens the folder view with the folder name and type as extras.
        rows[1].performClick()
        idle()
        var intent = nextStarted()!!
        assertEquals(MainFileViewActivity::class.java.name, intent.component!!.className)
        assertEquals("Pictures" to "photos", intent.getStringExtra("folder") to intent.getStringExtra("type"))

        // A tap on an item in a row's inner grid opens that item's folder the same way.
        cameraItems.items()[0].performClick()
        idle()
        intent = nextStarted()!!
        assertEquals("Camera", intent.getStringExtra("folder"))
    }

    private fun folderView(type: String): MainFileViewActivity {
        val activity = start<MainFileViewActivity>(
            Intent(app, MainFileViewActivity::class.java).putExtra("folder", "Camera").putExtra("type", type))
        // The folder list fills in the background, so the test waits until both Camera files are
        // laid out.
        waitFor { activity.binding.recyclerView.childCount == 2 }
        return activity
    }

    /** Checks the item at position and waits for the count the Recover button shows. */
    private fun MainFileViewActivity.check(position: Int, count: Int) {
        binding.recyclerView.items()[position].findViewById<CheckBox>(R.id.checkBox).performClick()
        // The test polls the label for up to waitFor's 10 s rather than asserting right after the
        // click.
        waitFor { binding.recoverText.text.toString() == "Recover ($count)" }
    }

    /** J7: newest first in 3 columns; checking counts; Recover copies the checked files; Continue and View. */
    @Test
    fun recoverCheckedFiles() {
        val activity = folderView("photos")
        assertEquals(3, (activity.binding.recyclerView.layoutManager as GridLayoutManager).spanCount)
        // b.jpg is first because its date of 300 is newer than a.jpg's 100.
        assertEquals(listOf("b.jpg", "a.jpg"), activity.mainList.map { it.name })
        assertEquals("Recover (0)", activity.binding.recoverText.text.toString())

        activity.binding.recoverLayout.performClick()
        // With nothing checked, Recover should do nothing; the real sleep and the idle give any
        // background work a chance to show otherwise.
        Thread.sleep(300)
        idle()
        assertEquals(View.GONE, activity.binding.recoveryCompletedLayout.visibility)
        assertFalse(File(Utils.rootFolder, "photos").exists())

        activity.check(0, 1)
        activity.check(1, 2)
        activity.binding.recoverLayout.performClick()
        waitFor { activity.binding.recoveryCompletedLayout.visibility == View.VISIBLE }
        assertEquals("Your photos have been recovered successfully", activity.binding.recoverySuccessText.text.toString())
        // Sorted because File.list gives no order; the copies keep their source names.
        assertEquals(listOf("a.jpg", "b.jpg"), File(Utils.rootFolder, "photos").list()!!.sorted())
        // The text is the source path, proving the copy came from DCIM/Camera/a.jpg.
        assertEquals("DCIM/Camera/a.jpg", File(Utils.rootFolder, "photos/a.jpg").readText())

        activity.binding.continueBtn.performClick()
        waitFor { activity.binding.recyclerView.visibility == View.VISIBLE && activity.binding.recyclerView.childCount == 2 }
        assertEquals("Recover (0)", activity.binding.recoverText.text.toString())
        // Continue clears every check and resets the count to 0.
        assertTrue(activity.binding.recyclerView.items().none { it.findViewById<CheckBox>(R.id.checkBox).isChecked })

        // After the reset, position 1 is a.jpg again, so this recovers a.jpg alone.
        activity.check(1, 1)
        activity.binding.recoverLayout.performClick()
        waitFor { activity.binding.recoveryCompletedLayout.visibility == View.VISIBLE }
        activity.binding.viewBtn.performClick()
        assertEquals(RecoveredFilesActivity::class.java.name, awaitStarted().component!!.className)

        activity.binding.recyclerView.items()[0].performClick()
        idle()
        val viewer = nextStarted()!!
        assertEquals(PhotoVideoViewActivity::class.java.name, viewer.component!!.className)
        // The viewer receives the whole PhotoModel as a serializable extra; position 0 is b.jpg.
        assertEquals("b.jpg", (viewer.getSerializableExtra("model") as PhotoModel).name)
    }

    /** One failed copy among several is not shown as success. */
    @Test
    fun failedCopyAmongSeveral() {
        val activity = folderView("photos")
        // Deletes b.jpg's source, the first in the list, so one of the two copies must fail.
        File(activity.mainList[0].path).delete()
        activity.check(0, 1)
        activity.check(1, 2)
        activity.binding.recoverLayout.performClick()
        // Waits for either outcome, so a wrongly shown success ends the wait instead of running to
        // the timeout.
        waitFor { ShadowToast.getTextOfLatestToast() != null || activity.binding.recoveryCompletedLayout.visibility == View.VISIBLE }
        assertEquals("Failed to copy file", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.binding.recoveryCompletedLayout.visibility)
        // a.jpg's copy stays in place; the failure of b.jpg does not undo it.
        assertEquals(listOf("a.jpg"), File(Utils.rootFolder, "photos").list()!!.toList())
    }

    @Test
    fun videosShowInTwoColumns() {
        assertEquals(2, (folderView("videos").binding.recyclerView.layoutManager as GridLayoutManager).spanCount)
    }
}
